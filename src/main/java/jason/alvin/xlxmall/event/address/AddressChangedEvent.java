package jason.alvin.xlxmall.event.address;

/**
 * Event: an address was added or edited; address lists reload.
 */
public class AddressChangedEvent {
}
