/*
 * Binds BankCardActivity's annotated fields to views in its layout and undoes that on unbind. The
 * constructor looks up each required id in the source view and casts it; the bank name text also
 * gets a click listener tied to onViewClicked. The five inputs are collected into one list in the
 * order the activity's indices rely on. unbind clears every field and the stored listener view,
 * and may run only once.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jason.alvin.xlxmall.R;

public class BankCardActivity_ViewBinding implements Unbinder {
    private BankCardActivity target;

    @UiThread
    public BankCardActivity_ViewBinding(BankCardActivity target) {
        // Without an explicit source, the activity window's decor view is searched, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BankCardActivity_ViewBinding(BankCardActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        View view;
        // Looked up untyped first so the same view can both be cast into the field and receive a
        // listener.
        view = Utils.findRequiredView(source, R.id.tx_BankCardName, "field 'txBankCardName' and method 'onViewClicked'");
        target.txBankCardName = Utils.castView(view, R.id.tx_BankCardName, "field 'txBankCardName'", TextView.class);
        // Kept here so unbind can still reach the view after the target's field has been nulled.
        bankNameView = view;
        view.setOnClickListener(new ViewClickListener(this,target));
        target.cbDefault = Utils.findRequiredViewAsType(source, R.id.cb_Default, "field 'cbDefault'", CheckBox.class);
        target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_Save, "field 'btnSave'", Button.class);
        target.btnGetCheckCode = Utils.findRequiredViewAsType(source, R.id.btn_GetCheckCode, "field 'btnGetCheckCode'", Button.class);
        // List order: card number, holder name, ID number, phone, check code.
        target.edits = Utils.listOf(Utils.findRequiredViewAsType(source, R.id.edit_BankCardNumber, "field 'edits'", EditText.class),
                Utils.findRequiredViewAsType(source, R.id.edit_CardUserName, "field 'edits'", EditText.class),
                Utils.findRequiredViewAsType(source, R.id.edit_CardUserIDCard, "field 'edits'", EditText.class),
                Utils.findRequiredViewAsType(source, R.id.edit_PhoneNumber, "field 'edits'", EditText.class),
                Utils.findRequiredViewAsType(source, R.id.edit_CheckCode, "field 'edits'", EditText.class));
    }
    private View bankNameView;

    @Override
    @CallSuper
    public void unbind() {
        BankCardActivity target = this.target;
        // A second unbind fails loudly instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before the fields are cleared, so the binding counts as cleared
        // even if a later step throws.
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.txBankCardName = null;
        target.cbDefault = null;
        target.btnSave = null;
        target.btnGetCheckCode = null;
        target.edits = null;

        // Detaching the listener stops the view from holding the ViewClickListener after unbind.
        bankNameView.setOnClickListener(null);
        bankNameView = null;
    }
}
