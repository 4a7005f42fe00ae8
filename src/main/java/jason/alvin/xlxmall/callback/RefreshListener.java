/*
 * Declares one no-argument callback, onRefresh, for implementers to react to.
 */
package jason.alvin.xlxmall.callback;

public interface RefreshListener {
    void onRefresh();
}
