package jason.alvin.xlxmall.bean.address;

/**
 * Event: a seat-and-food order was submitted; the ordering screen closes.
 */
public class OrderRefreshEvent {
}
