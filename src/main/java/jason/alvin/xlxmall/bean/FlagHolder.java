/*
 * Immutable; the boolean is public and final, and getFlag returns the same value.
 */
package jason.alvin.xlxmall.bean;

/**
 * Event: the login state changed (true: logged in, false: logged out).
 */
public class FlagHolder {

    public final boolean flag;

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() {
        return flag;
    }
}
