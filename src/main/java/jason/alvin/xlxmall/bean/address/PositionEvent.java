/*
 * Immutable holder of one main-tab index; the public final field and getPosition give the same
 * value.
 */
package jason.alvin.xlxmall.bean.address;

/**
 * Event (sticky): the main tab at this position was shown.
 */
public class PositionEvent {

    public final int position;

    public PositionEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
