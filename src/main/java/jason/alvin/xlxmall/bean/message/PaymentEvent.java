package jason.alvin.xlxmall.bean.message;

/**
 * Event: a WeChat payment finished (posted by the payment result screen).
 */
public class PaymentEvent {
}
