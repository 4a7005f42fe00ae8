/*
 * Binds the order-submission screen's views into the activity's fields and wires three clickable
 * views to click listeners, then undoes all of it in unbind. The constructor looks up every
 * required view by id in the source hierarchy. A missing view, or one of the wrong type, throws at
 * once, with the quoted description naming the field or method. The three clicked views are also
 * kept in this object's own fields so that unbind can detach their listeners after the target's
 * fields are nulled. unbind may run only once.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.widge.MultipleStatusView;

public class SubmitGroupToMOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value here is how a second unbind is
   * detected.
   */
  private SubmitGroupToMOrderActivity target;

  /**
   * Views that received click listeners, held separately because btnPay has no field on the target
   * and the other two target fields are cleared before the listeners are detached.
   */
  private View layAddressView;
  private View layDeliveryCouponView;
  private View btnPayView;

  @UiThread
  public SubmitGroupToMOrderActivity_ViewBinding(SubmitGroupToMOrderActivity target) {
    // Uses the window's decor view as the source, so any id in the activity's content is
    // reachable; setContentView must already have run or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitGroupToMOrderActivity_ViewBinding(final SubmitGroupToMOrderActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for the three clickable lookups, each of which needs the raw View
    // both for a cast and for attaching a listener.
    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txAddress = Utils.findRequiredViewAsType(source, R.id.txAddress, "field 'txAddress'", TextView.class);
    target.txMobile = Utils.findRequiredViewAsType(source, R.id.txMobile, "field 'txMobile'", TextView.class);
    // Looked up first as a plain View and cast afterwards; the description names both the field
    // and the click method, so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.layAddress, "field 'layAddress' and method 'onViewClicked'");
    target.layAddress = Utils.castView(view, R.id.layAddress, "field 'layAddress'", RelativeLayout.class);
    layAddressView = view;
    // The listener is created with both this binding and the target activity.
    view.setOnClickListener(new AddressClickListener(this, target));
    target.txTime = Utils.findRequiredViewAsType(source, R.id.txTime, "field 'txTime'", TextView.class);
    target.txDeliveryMoney = Utils.findRequiredViewAsType(source, R.id.txDeliveryMoney, "field 'txDeliveryMoney'", TextView.class);
    target.txDeliveryCoupon = Utils.findRequiredViewAsType(source, R.id.txDeliveryCoupon, "field 'txDeliveryCoupon'", TextView.class);
    target.editRemark = Utils.findRequiredViewAsType(source, R.id.editRemark, "field 'editRemark'", EditText.class);
    target.laySendInfo = Utils.findRequiredViewAsType(source, R.id.laySendInfo, "field 'laySendInfo'", LinearLayout.class);
    target.txStoreName = Utils.findRequiredViewAsType(source, R.id.txStoreName, "field 'txStoreName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewGoods = Utils.findRequiredViewAsType(source, R.id.recyclerViewGoods, "field 'recyclerViewGoods'", RecyclerView.class);
    target.txPayMoney = Utils.findRequiredViewAsType(source, R.id.txPayMoney, "field 'txPayMoney'", TextView.class);
    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.layDeliveryCoupon, "field 'layDeliveryCoupon' and method 'onViewClicked'");
    target.layDeliveryCoupon = Utils.castView(view, R.id.layDeliveryCoupon, "field 'layDeliveryCoupon'", RelativeLayout.class);
    layDeliveryCouponView = view;
    view.setOnClickListener(new DeliveryCouponClickListener(this, target));
    // Found only for its click; no field on the target receives this view, so btnPayView is its
    // only reference here.
    view = Utils.findRequiredView(source, R.id.btnPay, "method 'onViewClicked'");
    btnPayView = view;
    view.setOnClickListener(new PayClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitGroupToMOrderActivity target = this.target;
    // A second call fails fast instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a later step fails, this binding counts as already unbound.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.txAddress = null;
    target.txMobile = null;
    target.layAddress = null;
    target.txTime = null;
    target.txDeliveryMoney = null;
    target.txDeliveryCoupon = null;
    target.editRemark = null;
    target.laySendInfo = null;
    target.txStoreName = null;
    target.recyclerView = null;
    target.recyclerViewGoods = null;
    target.txPayMoney = null;
    target.statusview = null;
    target.layDeliveryCoupon = null;

    // Detaching the listeners means these views no longer reference listeners that were created
    // with the target.
    layAddressView.setOnClickListener(null);
    layAddressView = null;
    layDeliveryCouponView.setOnClickListener(null);
    layDeliveryCouponView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
