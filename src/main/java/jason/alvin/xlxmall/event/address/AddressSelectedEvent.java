package jason.alvin.xlxmall.event.address;

/**
 * Event: an address was picked from the search results.
 */
public class AddressSelectedEvent {
}
