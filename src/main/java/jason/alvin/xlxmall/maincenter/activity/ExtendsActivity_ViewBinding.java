/*
 * Connects ExtendsActivity to its layout. It assigns the toolbar title and toolbar fields and
 * wires five views to the activity's single onViewClicked, each through its own listener object.
 * Each of those views is remembered so unbind can detach it. The one-argument constructor binds
 * against the window's decor view, so it only works after setContentView. unbind clears every
 * field and listener and can run only once.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jason.alvin.xlxmall.R;

public class ExtendsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses null as its already-cleared marker.
   */
  private ExtendsActivity target;

  private View viewLayInvite;

  private View viewLayIncome;

  private View viewTxShareWx;

  private View viewTxShareCircle;

  private View viewLayRule;

  @UiThread
  public ExtendsActivity_ViewBinding(ExtendsActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExtendsActivity_ViewBinding(final ExtendsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws at bind time, with the field or method name in the
    // message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.lay_Invite, "method 'onViewClicked'");
    viewLayInvite = view;
    // Each click view gets its own listener instance holding both this binding and the activity.
    view.setOnClickListener(new ExtendsViewClickOne(this, target));
    view = Utils.findRequiredView(source, R.id.lay_Income, "method 'onViewClicked'");
    viewLayIncome = view;
    view.setOnClickListener(new ExtendsViewClickTwo(this, target));
    view = Utils.findRequiredView(source, R.id.tx_ShareWx, "method 'onViewClicked'");
    viewTxShareWx = view;
    view.setOnClickListener(new ExtendsViewClickThree(this, target));
    view = Utils.findRequiredView(source, R.id.tx_ShareCircle, "method 'onViewClicked'");
    viewTxShareCircle = view;
    view.setOnClickListener(new ExtendsViewClickFour(this, target));
    view = Utils.findRequiredView(source, R.id.lay_Rule, "method 'onViewClicked'");
    viewLayRule = view;
    view.setOnClickListener(new ExtendsViewClickFive(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtendsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;

    // Detaching first means the views no longer hold listeners that refer to the activity.
    viewLayInvite.setOnClickListener(null);
    viewLayInvite = null;
    viewLayIncome.setOnClickListener(null);
    viewLayIncome = null;
    viewTxShareWx.setOnClickListener(null);
    viewTxShareWx = null;
    viewTxShareCircle.setOnClickListener(null);
    viewTxShareCircle = null;
    viewLayRule.setOnClickListener(null);
    viewLayRule = null;
  }
}
