/*
 * Declares one callback that reports the index of the selected tab.
 */
package jason.alvin.xlxmall.callback;

public interface TabListener {
    void onTabSelected(int index);
}
