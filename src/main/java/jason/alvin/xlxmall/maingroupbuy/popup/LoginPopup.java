/*
 * Asks the user to log in through a two-item dialog on the given activity. The first item opens
 * SignUpActivity directly; the second is passed to the listener with type 1. Set the listener
 * before show(), or the second choice does nothing.
 */
package jason.alvin.xlxmall.maingroupbuy.popup;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import jason.alvin.xlxmall.maincenter.activity.SignUpActivity;

/**
 * 登录弹出框: the ways to log in offered where a screen needs a user. Phone log-in opens the log-in
 * screen; WeChat log-in is handed to the listener as type 1.
 */
public class LoginPopup {

    public interface OnLoginListener {
        void onShareSelected(int type);
    }

    private Activity activity;
    private OnLoginListener listener;

    public LoginPopup(Activity activity) {
        this.activity = activity;
    }

    public void setListener(OnLoginListener listener) {
        this.listener = listener;
    }

    public void show() {
        new AlertDialog.Builder(activity).setTitle("请先登录")
            .setItems(new String[]{"手机号登录", "微信登录"}, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // which is the index in the items array: 0 is the first item, and any other
                    // index takes the listener branch.
                    if (which == 0) {
                        activity.startActivity(new Intent(activity, SignUpActivity.class));
                    } else if (listener != null) {
                        listener.onShareSelected(1);
                    }
                }
            }).create().show();
    }
}
