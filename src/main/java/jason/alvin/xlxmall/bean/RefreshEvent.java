/*
 * Immutable; the int flag is set once and read either directly or through getFlag.
 */
package jason.alvin.xlxmall.bean;

/**
 * Event: the city or location changed; the tabs reload (the flag says who asked).
 */
public class RefreshEvent {

    public final int flag;

    public RefreshEvent(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }
}
