/*
 * Wraps one address row of the user model by reference, not a copy, so a receiver sees any later
 * change made to that same row.
 */
package jason.alvin.xlxmall.bean.address;

import jason.alvin.xlxmall.model.User;

/**
 * Event: an address was picked in the address list.
 */
public class AddressEvent {

    public final User.AddressList.Data address;

    public AddressEvent(User.AddressList.Data address) {
        this.address = address;
    }

    public User.AddressList.Data getAddress() {
        return address;
    }
}
