/*
 * Binds the views of the group-buy order result screen into the fields of an
 * OrderResult_GroupBuyDetailActivity and later releases them. The constructor looks up each view
 * by resource id under a source view, casts it to the field's type and stores it on the activity.
 * Four of those views also get a click listener built from this binding and the activity. The
 * binding keeps its own references to those four views, so unbind can still detach their listeners
 * after it has nulled the activity's fields.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.widge.MultipleStatusView;

public class OrderResult_GroupBuyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private OrderResult_GroupBuyDetailActivity target;

  /**
   * Views that carry click listeners, held here so unbind can remove each listener even though the
   * matching activity fields are already cleared.
   */
  private View linkCustomView;
  private View detailView;
  private View locationView;
  private View callView;

  @UiThread
  public OrderResult_GroupBuyDetailActivity_ViewBinding(
      OrderResult_GroupBuyDetailActivity target) {
    // Uses the window's decor view as the lookup root, so every id searched below must be in the
    // activity's content, and that content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderResult_GroupBuyDetailActivity_ViewBinding(OrderResult_GroupBuyDetailActivity target,
      View source) {
    this.target = target;

    // A required lookup throws an exception naming the quoted field when the id is missing or the
    // view has the wrong type, so the layout must hold every id bound here.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txEatLimitTime = Utils.findRequiredViewAsType(source, R.id.tx_EatLimitTime, "field 'txEatLimitTime'", TextView.class);
    View view;
    // Each clickable view is found once, cast into its field, kept in its own reference and then
    // given a listener. The description string names both the field and onViewClicked for the
    // error text.
    view = Utils.findRequiredView(source, R.id.btn_LinkCustom, "field 'btnLinkCustom' and method 'onViewClicked'");
    target.btnLinkCustom = Utils.castView(view, R.id.btn_LinkCustom, "field 'btnLinkCustom'", Button.class);
    linkCustomView = view;
    view.setOnClickListener(new GroupBuyDetailClick1(this,target));
    view = Utils.findRequiredView(source, R.id.btn_Detail, "field 'btnDetail' and method 'onViewClicked'");
    target.btnDetail = Utils.castView(view, R.id.btn_Detail, "field 'btnDetail'", Button.class);
    detailView = view;
    view.setOnClickListener(new GroupBuyDetailClick2(this,target));
    target.txAddress = Utils.findRequiredViewAsType(source, R.id.tx_Address, "field 'txAddress'", TextView.class);
    target.txAddressDetail = Utils.findRequiredViewAsType(source, R.id.tx_AddressDetail, "field 'txAddressDetail'", TextView.class);
    target.imgLocation = Utils.findRequiredViewAsType(source, R.id.img_Location, "field 'imgLocation'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lay_Location, "field 'layLocation' and method 'onViewClicked'");
    target.layLocation = Utils.castView(view, R.id.lay_Location, "field 'layLocation'", RelativeLayout.class);
    locationView = view;
    view.setOnClickListener(new GroupBuyDetailClick3(this,target));
    target.txTime = Utils.findRequiredViewAsType(source, R.id.tx_Time, "field 'txTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_Call, "field 'layCall' and method 'onViewClicked'");
    target.layCall = Utils.castView(view, R.id.lay_Call, "field 'layCall'", RelativeLayout.class);
    callView = view;
    view.setOnClickListener(new GroupBuyDetailClick4(this,target));
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txOrderCode = Utils.findRequiredViewAsType(source, R.id.tx_OrderCode, "field 'txOrderCode'", TextView.class);
    target.txOrderTime = Utils.findRequiredViewAsType(source, R.id.tx_OrderTime, "field 'txOrderTime'", TextView.class);
    target.txOrderPhone = Utils.findRequiredViewAsType(source, R.id.tx_OrderPhone, "field 'txOrderPhone'", TextView.class);
    target.txOrderNumber = Utils.findRequiredViewAsType(source, R.id.tx_OrderNumber, "field 'txOrderNumber'", TextView.class);
    target.txOrderPrice = Utils.findRequiredViewAsType(source, R.id.tx_OrderPrice, "field 'txOrderPrice'", TextView.class);
    target.txCheckCode = Utils.findRequiredViewAsType(source, R.id.tx_CheckCode, "field 'txCheckCode'", TextView.class);
    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderResult_GroupBuyDetailActivity target = this.target;
    // A second call, or a call after the target was cleared, throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent, so any later call hits the check above.
    this.target = null;

    // Nulls each field the constructor set so the activity no longer refers to these views.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.txEatLimitTime = null;
    target.btnLinkCustom = null;
    target.btnDetail = null;
    target.txAddress = null;
    target.txAddressDetail = null;
    target.imgLocation = null;
    target.layLocation = null;
    target.txTime = null;
    target.layCall = null;
    target.recyclerView = null;
    target.txOrderCode = null;
    target.txOrderTime = null;
    target.txOrderPhone = null;
    target.txOrderNumber = null;
    target.txOrderPrice = null;
    target.txCheckCode = null;
    target.statusview = null;

    // Detaches the listener set in the constructor from each of the four clickable views, then
    // drops the binding's own reference to that view.
    linkCustomView.setOnClickListener(null);
    linkCustomView = null;
    detailView.setOnClickListener(null);
    detailView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    callView.setOnClickListener(null);
    callView = null;
  }
}
