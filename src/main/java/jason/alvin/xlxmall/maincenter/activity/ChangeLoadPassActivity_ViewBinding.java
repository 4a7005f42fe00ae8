/*
 * Fills ChangeLoadPassActivity's fields with views from its layout and wires the forgot-password
 * link to the activity's onViewClicked. The three password boxes are collected into one list, in a
 * fixed order that the activity relies on for indexing. The OK button is only stored here, because
 * the activity attaches its click listener itself. That is why only the link's view is tracked for
 * unbinding.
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

public class ChangeLoadPassActivity_ViewBinding implements Unbinder {
    private ChangeLoadPassActivity target;
    private View txForgetPassView;

    @UiThread
    public ChangeLoadPassActivity_ViewBinding(ChangeLoadPassActivity activity) {
        // Searches from the decor view, so any ID in the activity's window can be reached.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ChangeLoadPassActivity_ViewBinding(final ChangeLoadPassActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.btnOK = Utils.findRequiredViewAsType(source, R.id.btn_OK, "field 'btnOK'", Button.class);
        // A missing view, or one of the wrong type, raises an exception naming the field at bind
        // time.
        view = Utils.findRequiredView(source, R.id.tx_ForgetPass, "field 'txForgetPass' and method 'onViewClicked'");
        target.txForgetPass = Utils.castView(view, R.id.tx_ForgetPass, "field 'txForgetPass'", TextView.class);
        this.txForgetPassView = view;
        // Debounced, so a quick double tap on the link opens the phone screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The order of these lookups sets the list indexes: old password 0, first new password 1,
        // repeat 2.
        target.edits = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.edit_OldPass, "field 'edits'", EditText.class),
                Utils.findRequiredViewAsType(source, R.id.edit_OneNewPass, "field 'edits'", EditText.class),
                Utils.findRequiredViewAsType(source, R.id.edit_TwoNewPass, "field 'edits'", EditText.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeLoadPassActivity target = this.target;
        // Calling unbind twice is an error, since the first call already dropped the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.btnOK = null;
        target.txForgetPass = null;
        target.edits = null;

        // Only this view received a listener from the binding, so it is the only one to detach.
        this.txForgetPassView.setOnClickListener(null);
        this.txForgetPassView = null;
    }
}
