/*
 * Immutable holder of one page index; the constructor does not check it against the number of
 * pages.
 */
package jason.alvin.xlxmall.bean;

/**
 * Event: show this page of the third tab.
 */
public class PositionHolder {

    public final int position;

    public PositionHolder(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
