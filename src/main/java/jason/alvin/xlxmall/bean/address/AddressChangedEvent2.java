package jason.alvin.xlxmall.bean.address;

/**
 * Event: the user's profile (name) changed.
 */
public class AddressChangedEvent2 {
}
