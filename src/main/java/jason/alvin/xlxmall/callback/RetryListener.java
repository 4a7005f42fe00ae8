/*
 * Declares a pair of no-argument callbacks: one for retrying and one for cancelling.
 */
package jason.alvin.xlxmall.callback;

public interface RetryListener {
    void onRetry();
    void onCancel();
}
