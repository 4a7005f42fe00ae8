/*
 * The dialog hands back both values it was given, so one listener can serve many rows and actions.
 */
package jason.alvin.xlxmall.listener;

/**
 * Called with the action and the list position a ConfirmDialog was shown for, once confirmed.
 */
public interface ItemActionListener {
    void onActionClick(int action, int position);
}
