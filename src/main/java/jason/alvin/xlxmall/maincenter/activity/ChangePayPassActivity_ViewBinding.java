/*
 * Binds ChangePayPassActivity's toolbar, title, two buttons and four text boxes from its layout,
 * and clears them again on unbind. The boxes go into one list, whose order the activity relies on
 * when it reads the phone, code and passwords by index. No listeners are attached here, because
 * the activity sets both buttons' handlers itself.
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
import butterknife.internal.Utils;

import jason.alvin.xlxmall.R;

public class ChangePayPassActivity_ViewBinding implements Unbinder {
    private ChangePayPassActivity target;

    @UiThread
    public ChangePayPassActivity_ViewBinding(ChangePayPassActivity activity) {
        // Using the decor view as the root makes every ID in the window findable.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ChangePayPassActivity_ViewBinding(ChangePayPassActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.btnGetCheckCode = Utils.findRequiredViewAsType(source, R.id.btn_GetCheckCode, "field 'btnGetCheckCode'", Button.class);
        target.btnOK = Utils.findRequiredViewAsType(source, R.id.btn_OK, "field 'btnOK'", Button.class);
        // List order is phone 0, code 1, new password 2, repeat 3. Each lookup throws at bind time
        // if its view is missing or is not an EditText.
        target.edits = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.edit_PhoneNumber, "field 'edits'", EditText.class),
                Utils.findRequiredViewAsType(source, R.id.edit_CheckCode, "field 'edits'", EditText.class),
                Utils.findRequiredViewAsType(source, R.id.edit_OneNewPass, "field 'edits'", EditText.class),
                Utils.findRequiredViewAsType(source, R.id.edit_TwoNewPass, "field 'edits'", EditText.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangePayPassActivity target = this.target;
        // Calling unbind a second time is an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.btnGetCheckCode = null;
        target.btnOK = null;
        target.edits = null;
    }
}
