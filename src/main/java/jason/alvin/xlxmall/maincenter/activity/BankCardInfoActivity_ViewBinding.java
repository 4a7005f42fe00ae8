/*
 * Binds BankCardInfoActivity's fields to its layout and releases them on unbind. The toolbar
 * function text and the delete button are fetched untyped, cast into their fields and given click
 * listeners that wrap this binding and the target. Both views are kept so unbind can detach those
 * listeners, and unbind nulls every field and may be called only once.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jason.alvin.xlxmall.R;

public class BankCardInfoActivity_ViewBinding implements Unbinder {
    private BankCardInfoActivity target;

    @UiThread
    public BankCardInfoActivity_ViewBinding(BankCardInfoActivity target) {
        // Uses the activity window's decor view as the lookup root, so the content view must be
        // set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BankCardInfoActivity_ViewBinding(BankCardInfoActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.toolbar_func, "field 'toolbarFunc' and method 'onViewClicked'");
        target.toolbarFunc = Utils.castView(view, R.id.toolbar_func, "field 'toolbarFunc'", TextView.class);
        funcView = view;
        // The listener receives both this binding and the activity.
        view.setOnClickListener(new BankCardInfoClickListener(this,target));
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.txType = Utils.findRequiredViewAsType(source, R.id.tx_Type, "field 'txType'", TextView.class);
        target.txBankCardName = Utils.findRequiredViewAsType(source, R.id.tx_BankCardName, "field 'txBankCardName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_Del, "field 'btnDel' and method 'onViewClicked'");
        target.btnDel = Utils.castView(view, R.id.btn_Del, "field 'btnDel'", Button.class);
        // Kept apart from funcView because each view has its own listener to remove.
        delView = view;
        view.setOnClickListener(new BankCardInfoOtherClickListener(this,target));
        target.txBankCardNumber = Utils.findRequiredViewAsType(source, R.id.tx_BankCardNumber, "field 'txBankCardNumber'", TextView.class);
        target.textTips = Utils.findRequiredViewAsType(source, R.id.textTips, "field 'textTips'", TextView.class);
    }
    private View funcView;
    private View delView;

    @Override
    @CallSuper
    public void unbind() {
        BankCardInfoActivity target = this.target;
        // Guards against a repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbarFunc = null;
        target.toolbar = null;
        target.txType = null;
        target.txBankCardName = null;
        target.btnDel = null;
        target.txBankCardNumber = null;
        target.textTips = null;

        // Listeners are removed through the views kept here, since the target's matching fields
        // are already null at this point.
        funcView.setOnClickListener(null);
        funcView = null;

        delView.setOnClickListener(null);
        delView = null;
    }
}
