package jason.alvin.xlxmall.event.message;

/**
 * Event: a phone number was bound to the account.
 */
public class BindPhoneEvent {
}
