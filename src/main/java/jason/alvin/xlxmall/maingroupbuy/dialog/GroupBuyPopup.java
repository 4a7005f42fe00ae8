package jason.alvin.xlxmall.maingroupbuy.dialog;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

/**
 * 团购弹出框
 */

public class GroupBuyPopup {

    public interface GroupBuyView {
        void onConfirmed(boolean b, int type);
    }

    private Activity activity;
    private String title, content;

    public GroupBuyPopup(Activity activity) {
        this.activity = activity;
    }

    public void showConfirm(String title, String content, String negative, String positive, int type) {
        new AlertDialog.Builder(activity).setCancelable(false).setTitle(title).setMessage(content)
            .setPositiveButton(positive, new PositiveClickListener(this, type))
            .setNegativeButton(negative, new NegativeClickListener(this, type)).create().show();
    }

    public void showResult(String title, String content, String negative, String positive, int type) {
        showConfirm(title, content, negative, positive, type);
    }

    public GroupBuyView listener;

    public void setListener(GroupBuyView listener) {
        this.listener = listener;
    }
}
