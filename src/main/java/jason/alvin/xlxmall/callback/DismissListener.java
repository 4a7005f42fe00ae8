/*
 * Declares one no-argument callback, onDismiss, that implementers receive when notified.
 */
package jason.alvin.xlxmall.callback;

public interface DismissListener {
    void onDismiss();
}
