/*
 * Gives CheckPhoneActivity its seven views from the layout. Clicks on three of them (the code
 * button, the enable button and the unenable text) go to the activity's single onViewClicked
 * method. Each clickable view is also held here, so that unbind can remove its listener and then
 * clear every field it set. A view that is missing from the layout, or has the wrong type, stops
 * binding with an exception naming the field.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jason.alvin.xlxmall.R;

public class CheckPhoneActivity_ViewBinding implements Unbinder {
    private CheckPhoneActivity target;
    /**
     * These are held only so that unbind can remove their click listeners.
     */
    private View btnGetCheckCodeView;
    private View btnEnableView;
    private View txUnenableView;

    @UiThread
    public CheckPhoneActivity_ViewBinding(CheckPhoneActivity activity) {
        // Uses the decor view, so every ID in the window can be found.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public CheckPhoneActivity_ViewBinding(final CheckPhoneActivity target, View source) {
        this.target = target;

        // Reused for each clickable view in turn: looked up, cast into the activity's field, kept
        // here, then given a listener.
        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.txPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tx_PhoneNumber, "field 'txPhoneNumber'", TextView.class);
        target.editCheckCode = Utils.findRequiredViewAsType(source, R.id.edit_CheckCode, "field 'editCheckCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_GetCheckCode, "field 'btnGetCheckCode' and method 'onViewClicked'");
        target.btnGetCheckCode = Utils.castView(view, R.id.btn_GetCheckCode, "field 'btnGetCheckCode'", Button.class);
        this.btnGetCheckCodeView = view;
        // Debounced, so a second tap that arrives before the first is handled is dropped. v is the
        // tapped view, so the handler can switch on its ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_Enable, "field 'btnEnable' and method 'onViewClicked'");
        target.btnEnable = Utils.castView(view, R.id.btn_Enable, "field 'btnEnable'", Button.class);
        this.btnEnableView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_Unenable, "field 'txUnenable' and method 'onViewClicked'");
        target.txUnenable = Utils.castView(view, R.id.tx_Unenable, "field 'txUnenable'", TextView.class);
        this.txUnenableView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckPhoneActivity target = this.target;
        // Throws on a second call, because the first call cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field the constructor set on the activity.
        target.toolbarTitle = null;
        target.toolbar = null;
        target.txPhoneNumber = null;
        target.editCheckCode = null;
        target.btnGetCheckCode = null;
        target.btnEnable = null;
        target.txUnenable = null;

        // Each listener removal uses the stored view, not the activity's field, which is already
        // null at this point. It breaks the link from the view back to the activity held by the
        // anonymous listener.
        this.btnGetCheckCodeView.setOnClickListener(null);
        this.btnGetCheckCodeView = null;
        this.btnEnableView.setOnClickListener(null);
        this.btnEnableView = null;
        this.txUnenableView.setOnClickListener(null);
        this.txUnenableView = null;
    }
}
