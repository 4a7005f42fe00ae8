/*
 * Builds its whole layout in code: a vertical root holding the title, the message and a row of two
 * equal-width buttons. Both buttons route through ConfirmDialogClickListener into onButton, which
 * first dismisses the dialog and then calls whichever listeners are set. The listener fields are
 * independent, so several can fire on one confirm. Texts can be set before show or passed to the
 * show variants, which all end in Dialog.show().
 */
package jason.alvin.xlxmall.widge;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import jason.alvin.xlxmall.callback.PositionListener;
import jason.alvin.xlxmall.callback.RefreshListener;
import jason.alvin.xlxmall.callback.RetryListener;
import jason.alvin.xlxmall.listener.BuyConfirmListener;
import jason.alvin.xlxmall.listener.ItemActionListener;

/**
 * Title, message and two buttons (cancel left, confirm right). Confirm dismisses and calls every
 * listener set: onRefresh, onRetry, the buy listener, and the position/action listeners with the
 * type and position given to showConfirm. Cancel dismisses and calls onCancel of a retry listener.
 */
public class ConfirmDialog extends Dialog {

    private final TextView titleView;
    private final TextView messageView;
    private final Button leftButton;
    private final Button rightButton;
    private RefreshListener refreshListener;
    private RetryListener retryListener;
    private PositionListener positionListener;
    private BuyConfirmListener buyListener;
    private ItemActionListener actionListener;
    /**
     * type and position are kept from showConfirm until the confirm click. A dialog shown through
     * another variant keeps the values of its last showConfirm, or 0 and 0 if there was none.
     */
    private int type;
    private int position;

    public ConfirmDialog(Context context) {
        super(context);
        // Must come before setContentView, because Dialog rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(40, 30, 40, 20);
        titleView = new TextView(context);
        titleView.setTextSize(18);
        titleView.setGravity(Gravity.CENTER);
        messageView = new TextView(context);
        messageView.setPadding(0, 30, 0, 30);
        LinearLayout buttons = new LinearLayout(context);
        leftButton = new Button(context);
        leftButton.setText("取消");
        rightButton = new Button(context);
        rightButton.setText("确定");
        // Width 0 with weight 1 splits the row evenly between the two buttons.
        LinearLayout.LayoutParams half = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        buttons.addView(leftButton, half);
        // Gets its own copy of the same params, so each button has a separate LayoutParams
        // instance.
        buttons.addView(rightButton, new LinearLayout.LayoutParams(half));
        root.addView(titleView);
        root.addView(messageView);
        root.addView(buttons);
        setContentView(root);
        // false selects the cancel path in onButton and true the confirm path.
        leftButton.setOnClickListener(new ConfirmDialogClickListener(this, false));
        rightButton.setOnClickListener(new ConfirmDialogClickListener(this, true));
    }

    public ConfirmDialog(Context context, String title, String message) {
        this(context);
        setTexts(title, message);
    }

    public ConfirmDialog(Context context, BuyConfirmListener listener) {
        this(context);
        buyListener = listener;
    }

    /**
     * This setter and the three below it all fill the same refreshListener field, so the last call
     * among them wins.
     */
    public void setRefreshListener(RefreshListener listener) {
        refreshListener = listener;
    }

    public void setConfirmListener(RefreshListener listener) {
        refreshListener = listener;
    }

    public void setDualListener(RefreshListener listener) {
        refreshListener = listener;
    }

    public void setListener(RefreshListener listener) {
        refreshListener = listener;
    }

    /**
     * The overload is chosen by argument type. A RetryListener goes to its own field and also
     * receives onCancel from the cancel button.
     */
    public void setListener(RetryListener listener) {
        retryListener = listener;
    }

    public void setPositionListener(PositionListener listener) {
        positionListener = listener;
    }

    public void setOnConfirmListener(BuyConfirmListener listener) {
        buyListener = listener;
    }

    public void setActionListener(ItemActionListener listener) {
        actionListener = listener;
    }

    /**
     * Puts the title into the built view instead of a window title, which the constructor removed.
     */
    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public void setRightState(String left, String right) {
        leftButton.setText(left);
        rightButton.setText(right);
    }

    public void showDialog() {
        show();
    }

    public void showTitleMessage() {
        show();
    }

    public void showDialog(String title, String message) {
        show(title, message);
    }

    public void showMessage(String title, String message) {
        show(title, message);
    }

    public void showTips(String title, String message) {
        show(title, message);
    }

    /**
     * All two-argument show variants end here, replacing both texts before the dialog appears.
     */
    public void show(String title, String message) {
        setTexts(title, message);
        show();
    }

    /** type and position come back to the position and action listeners on confirm. */
    public void showConfirm(String title, String message, int type, int position) {
        this.type = type;
        this.position = position;
        show(title, message);
    }

    public void show(String title, String message, int type, int position) {
        showConfirm(title, message, type, position);
    }

    private void setTexts(String title, String message) {
        titleView.setText(title);
        messageView.setText(message);
    }

    /**
     * Called by the button listeners. Dismissing first means a listener that shows this dialog, or
     * another one, starts from a closed dialog.
     */
    final void onButton(boolean confirm) {
        dismiss();
        if (!confirm) {
            if (retryListener != null) {
                retryListener.onCancel();
            }
            return;
        }
        // Confirm calls the listeners in this order: refresh, retry, buy, position, action,
        // skipping any that is null. For example, after showConfirm(t, m, 2, 5) with a position
        // listener set, that listener receives onPositionChanged(2, 5).
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
        if (retryListener != null) {
            retryListener.onRetry();
        }
        if (buyListener != null) {
            buyListener.onConfirmBuy();
        }
        if (positionListener != null) {
            positionListener.onPositionChanged(type, position);
        }
        if (actionListener != null) {
            actionListener.onActionClick(type, position);
        }
    }
}
