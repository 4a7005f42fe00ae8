/*
 * ButterKnife binding for WithdrawMoneyActivity. The constructor fills the activity's view fields
 * from the source view and gives the two card rows and the OK button each their own listener,
 * built from this binding and the target. The three clickable views are also kept here, because
 * unbind must detach their listeners after clearing the activity's fields.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jason.alvin.xlxmall.R;

/**
 * 提现界面
 */
public class WithdrawMoneyActivity_ViewBinding implements Unbinder {
  private WithdrawMoneyActivity target;

  private View layHaveCardView;
  private View layNoHaveCardView;
  private View btnOkView;

  @UiThread
  public WithdrawMoneyActivity_ViewBinding(WithdrawMoneyActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawMoneyActivity_ViewBinding(final WithdrawMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarFunc = Utils.findRequiredViewAsType(source, R.id.toolbar_func, "field 'toolbarFunc'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tx_Tips = Utils.findRequiredViewAsType(source, R.id.tx_Tips, "field 'tx_Tips'", TextView.class);
    target.txBankCardName = Utils.findRequiredViewAsType(source, R.id.tx_BankCardName, "field 'txBankCardName'", TextView.class);
    target.txWithdrawTips = Utils.findRequiredViewAsType(source, R.id.tx_WithdrawTips, "field 'txWithdrawTips'", TextView.class);
    target.tx_TotalMoney = Utils.findRequiredViewAsType(source, R.id.tx_TotalMoney, "field 'tx_TotalMoney'", TextView.class);

      // findRequiredView followed by castView keeps the plain View, which serves both for the
      // typed field and for attaching the listener.
      view = Utils.findRequiredView(source, R.id.lay_HaveCard, "field 'layHaveCard' and method 'onViewClicked'");
    target.layHaveCard = Utils.castView(view, R.id.lay_HaveCard, "field 'layHaveCard'", RelativeLayout.class);
    // Kept so that unbind can remove the listener from this same view after the activity field has
    // been nulled.
    this.layHaveCardView = view;
    view.setOnClickListener(new WithdrawMoneyViewClickListener1(this, target));

      view = Utils.findRequiredView(source, R.id.lay_NoHaveCard, "field 'layNoHaveCard' and method 'onViewClicked'");
    target.layNoHaveCard = Utils.castView(view, R.id.lay_NoHaveCard, "field 'layNoHaveCard'", RelativeLayout.class);
    this.layNoHaveCardView = view;
    view.setOnClickListener(new WithdrawMoneyViewClickListener2(this, target));

    target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_Money, "field 'editMoney'", EditText.class);

      view = Utils.findRequiredView(source, R.id.btn_OK, "field 'btnOK' and method 'onViewClicked'");
    target.btnOK = Utils.castView(view, R.id.btn_OK, "field 'btnOK'", Button.class);
    this.btnOkView = view;
    // The activity later replaces this listener, because initView sets its own listener on btnOK
    // after binding.
    view.setOnClickListener(new WithdrawMoneyViewClickListener3(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawMoneyActivity target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarFunc = null;
    target.toolbar = null;
    target.tx_Tips = null;
    target.txBankCardName = null;
    target.txWithdrawTips = null;
    target.tx_TotalMoney = null;
    target.layHaveCard = null;
    target.layNoHaveCard = null;
    target.editMoney = null;
    target.btnOK = null;

    // Setting null drops the listener objects, which were constructed with this binding and the
    // activity.
    layHaveCardView.setOnClickListener(null);
    layHaveCardView = null;
    layNoHaveCardView.setOnClickListener(null);
    layNoHaveCardView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
