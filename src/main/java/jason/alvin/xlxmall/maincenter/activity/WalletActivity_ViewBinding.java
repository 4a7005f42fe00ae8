/*
 * Binds WalletActivity's views with ButterKnife. The two-argument constructor finds eleven
 * required views by id and stores them on the activity. It gives the toolbar function text and the
 * four row layouts each its own listener object built with this binding and the activity. unbind
 * reverses this once, nulling the activity fields and clearing those five listeners; a second call
 * throws.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jason.alvin.xlxmall.R;

public class WalletActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private WalletActivity target;

  /**
   * The five views that received listeners, kept only so unbind can detach them.
   */
  private View toolbarFuncView;
  private View erCodePayView;
  private View bankCardView;
  private View withdrawMoneyView;
  private View payPassView;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with its quoted description if the id is absent or the view has another
    // type, so a layout that drops or retypes one of these ids fails at bind time.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_func, "field 'toolbarFunc' and method 'onViewClicked'");
    target.toolbarFunc = Utils.castView(view, R.id.toolbar_func, "field 'toolbarFunc'", TextView.class);
    toolbarFuncView = view;
    view.setOnClickListener(new WalletClickListener(this, target));
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txTotalMoney = Utils.findRequiredViewAsType(source, R.id.tx_TotalMoney, "field 'txTotalMoney'", TextView.class);
    target.txShareMoney = Utils.findRequiredViewAsType(source, R.id.tx_ShareMoney, "field 'txShareMoney'", TextView.class);
    target.txRecommendMoney = Utils.findRequiredViewAsType(source, R.id.tx_RecommendMoney, "field 'txRecommendMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_ErCodePay, "field 'layErCodePay' and method 'onViewClicked'");
    target.layErCodePay = Utils.castView(view, R.id.lay_ErCodePay, "field 'layErCodePay'", RelativeLayout.class);
    erCodePayView = view;
    view.setOnClickListener(new WalletClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.lay_BankCard, "field 'layBankCard' and method 'onViewClicked'");
    target.layBankCard = Utils.castView(view, R.id.lay_BankCard, "field 'layBankCard'", RelativeLayout.class);
    bankCardView = view;
    view.setOnClickListener(new WalletClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.lay_WithdrawMoney, "field 'layWithdrawMoney' and method 'onViewClicked'");
    target.layWithdrawMoney = Utils.castView(view, R.id.lay_WithdrawMoney, "field 'layWithdrawMoney'", RelativeLayout.class);
    withdrawMoneyView = view;
    view.setOnClickListener(new WalletClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.lay_PayPass, "field 'layPayPass' and method 'onViewClicked'");
    target.layPayPass = Utils.castView(view, R.id.lay_PayPass, "field 'layPayPass'", RelativeLayout.class);
    payPassView = view;
    view.setOnClickListener(new WalletClickListener5(this, target));
    // The root layout is bound without a listener, so unbind only nulls its field.
    target.activityWallet = Utils.findRequiredViewAsType(source, R.id.activity_wallet, "field 'activityWallet'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so a repeat call is rejected by the check above.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarFunc = null;
    target.toolbar = null;
    target.txTotalMoney = null;
    target.txShareMoney = null;
    target.txRecommendMoney = null;
    target.layErCodePay = null;
    target.layBankCard = null;
    target.layWithdrawMoney = null;
    target.layPayPass = null;
    target.activityWallet = null;

    // Detaching each listener drops the view's reference to a listener object that holds this
    // binding and the activity.
    toolbarFuncView.setOnClickListener(null);
    toolbarFuncView = null;
    erCodePayView.setOnClickListener(null);
    erCodePayView = null;
    bankCardView.setOnClickListener(null);
    bankCardView = null;
    withdrawMoneyView.setOnClickListener(null);
    withdrawMoneyView = null;
    payPassView.setOnClickListener(null);
    payPassView = null;
  }
}
