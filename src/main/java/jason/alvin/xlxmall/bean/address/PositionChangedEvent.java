/*
 * Immutable holder of one tab index, set once; read it directly or through getPosition, both give
 * the same value.
 */
package jason.alvin.xlxmall.bean.address;

/**
 * Event: the shared-orders tab at this position was shown.
 */
public class PositionChangedEvent {

    public final int position;

    public PositionChangedEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
