/*
 * Immutable holder of one int; the constructor does not range-check it, and getPosition returns
 * the field.
 */
package jason.alvin.xlxmall.bean;

/**
 * Event: a child category of the nearby tab was picked.
 */
public class ChildPosition {

    public final int position;

    public ChildPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
