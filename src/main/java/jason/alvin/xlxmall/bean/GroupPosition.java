/*
 * Immutable holder of one int; the constructor does not check the range.
 */
package jason.alvin.xlxmall.bean;

/**
 * Event: a same-city top category was picked.
 */
public class GroupPosition {

    public final int position;

    public GroupPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
