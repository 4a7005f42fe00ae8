/*
 * Shows a two-button alert and sends the user's answer to a single GroupBuyView listener. Every
 * show method builds the same dialog through showConfirm. Each button listener carries the
 * caller's type and calls answer, with true for the positive button and false for the negative
 * one. answer then fires all four callbacks on the listener in turn, so a screen overrides the one
 * it uses and the empty defaults absorb the rest.
 */
package jason.alvin.xlxmall.maingroupbuy.dialog;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

/**
 * 团购弹出框
 */

public class GroupBuyPopup {

    /** The screens name the answer three ways; each implements one of them. */
    public interface GroupBuyView {
        default void onConfirmed(boolean b, int type) {}
        default void onDialogResult(boolean b, int type) {}
        default void onConfirmResult(boolean b, int type) {}
        default void onPayResult(boolean b, int type) {}
    }

    private Activity activity;
    private String title, content;

    public GroupBuyPopup(Activity activity) {
        this.activity = activity;
    }

    public void showConfirm(String title, String content, String negative, String positive, int type) {
        // The dialog is not cancelable, so back presses and outside taps cannot close it without
        // an answer reaching the listener.
        new AlertDialog.Builder(activity).setCancelable(false).setTitle(title).setMessage(content)
            .setPositiveButton(positive, new PositiveClickListener(this, type))
            .setNegativeButton(negative, new NegativeClickListener(this, type)).create().show();
    }

    public void showDialog(String title, String content, String negative, String positive, int type) {
        showConfirm(title, content, negative, positive, type);
    }

    public void showResult(String title, String content, String negative, String positive, int type) {
        showConfirm(title, content, negative, positive, type);
    }

    public void showResultDialog(String title, String content, String negative, String positive, int type) {
        showConfirm(title, content, negative, positive, type);
    }

    public void showPayResult(String title, String content, String negative, String positive, int type) {
        showConfirm(title, content, negative, positive, type);
    }

    void answer(boolean b, int type) {
        // With no listener set, the user's choice is dropped.
        if (listener != null) {
            listener.onConfirmed(b, type);
            listener.onDialogResult(b, type);
            listener.onConfirmResult(b, type);
            listener.onPayResult(b, type);
        }
    }

    /**
     * setPayListener, attachView and setListener all store this same single field, so the latest
     * call replaces any earlier listener.
     */
    public GroupBuyView listener;

    public void setPayListener(GroupBuyView listener) {
        setListener(listener);
    }

    public void attachView(GroupBuyView listener) {
        setListener(listener);
    }

    public void setListener(GroupBuyView listener) {
        this.listener = listener;
    }
}
