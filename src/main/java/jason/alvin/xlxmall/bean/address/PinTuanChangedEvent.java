/*
 * Immutable holder of one tab position; the constructor does not range-check it, and getPosition
 * returns it.
 */
package jason.alvin.xlxmall.bean.address;

/**
 * Event: group-buy orders of this tab changed.
 */
public class PinTuanChangedEvent {

    public final int position;

    public PinTuanChangedEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
