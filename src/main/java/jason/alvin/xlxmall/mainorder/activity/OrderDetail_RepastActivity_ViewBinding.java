/*
 * Connects OrderDetail_RepastActivity's annotated fields to views and sends clicks on the code
 * image, the location row and the call row to its onViewClicked. The one-argument constructor
 * takes the activity's decor view as the root and passes it to the two-argument constructor, which
 * looks up and type-checks each view. Each of the three clickable views is also stored in its own
 * field so its listener can be removed later. unbind nulls the activity's fields, detaches the
 * three listeners and drops every reference, and a second call throws.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.widge.MultipleStatusView;

public class OrderDetail_RepastActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks bindings that were already released.
   */
  private OrderDetail_RepastActivity target;

  /**
   * Holds the view found for img_ErCode so unbind can remove its listener.
   */
  private View view2131755401;

  /**
   * Holds the view found for lay_Call.
   */
  private View view2131755632;

  /**
   * Holds the view found for lay_Location.
   */
  private View view2131755479;

  @UiThread
  public OrderDetail_RepastActivity_ViewBinding(OrderDetail_RepastActivity target) {
    // Searches from the window's root, so the activity must have called setContentView first, or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetail_RepastActivity_ViewBinding(final OrderDetail_RepastActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view, so one looked-up instance serves as the field, the cached
    // reference and the listener holder.
    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txOrderStatus = Utils.findRequiredViewAsType(source, R.id.tx_OrderStatus, "field 'txOrderStatus'", TextView.class);
    // Each required lookup throws if the id is missing or the view is of another class, and the
    // message names the field.
    target.txOrderLimitTime = Utils.findRequiredViewAsType(source, R.id.tx_OrderLimitTime, "field 'txOrderLimitTime'", TextView.class);
    target.txAddress = Utils.findRequiredViewAsType(source, R.id.tx_Address, "field 'txAddress'", TextView.class);
    target.txAddressDetail = Utils.findRequiredViewAsType(source, R.id.tx_AddressDetail, "field 'txAddressDetail'", TextView.class);
    // Found first and cast second, so the error text can name both the field and the click method
    // that need this view.
    view = Utils.findRequiredView(source, R.id.img_ErCode, "field 'imgErCode' and method 'onViewClicked'");
    target.imgErCode = Utils.castView(view, R.id.img_ErCode, "field 'imgErCode'", ImageView.class);
    view2131755401 = view;
    // The debouncing listener drops a repeated click until it re-enables on the main thread, so a
    // double tap shows the dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked receives the clicked view and picks its branch by that view's id.
        target.onViewClicked(p0);
      }
    });
    // The location row is bound the same way, with its own cached view.
    view = Utils.findRequiredView(source, R.id.lay_Location, "field 'layLocation' and method 'onViewClicked'");
    target.layLocation = Utils.castView(view, R.id.lay_Location, "field 'layLocation'", RelativeLayout.class);
    view2131755479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txTime = Utils.findRequiredViewAsType(source, R.id.tx_Time, "field 'txTime'", TextView.class);
    // The call row is the third clickable binding.
    view = Utils.findRequiredView(source, R.id.lay_Call, "field 'layCall' and method 'onViewClicked'");
    target.layCall = Utils.castView(view, R.id.lay_Call, "field 'layCall'", RelativeLayout.class);
    view2131755632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txOrderCode = Utils.findRequiredViewAsType(source, R.id.tx_OrderCode, "field 'txOrderCode'", TextView.class);
    target.txOrderTime = Utils.findRequiredViewAsType(source, R.id.tx_OrderTime, "field 'txOrderTime'", TextView.class);
    target.txOrderPhone = Utils.findRequiredViewAsType(source, R.id.tx_OrderPhone, "field 'txOrderPhone'", TextView.class);
    target.txOrderNumber = Utils.findRequiredViewAsType(source, R.id.tx_OrderNumber, "field 'txOrderNumber'", TextView.class);
    target.txOrderPrice = Utils.findRequiredViewAsType(source, R.id.tx_OrderPrice, "field 'txOrderPrice'", TextView.class);
    target.tx_TuanName = Utils.findRequiredViewAsType(source, R.id.tx_TuanName, "field 'tx_TuanName'", TextView.class);
    target.txbuyCode = Utils.findRequiredViewAsType(source, R.id.tx_buyCode, "field 'txbuyCode'", TextView.class);
    target.txConsumptionTime = Utils.findRequiredViewAsType(source, R.id.txConsumptionTime, "field 'txConsumptionTime'", TextView.class);
    // The status view is bound last; the activity's initView attaches its retry listener after
    // binding completes.
    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetail_RepastActivity target = this.target;
    // Guards against a second call, which would otherwise dereference fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, using the local copy, so the binding keeps no reference to the
    // activity.
    this.target = null;

    // Nulling each view field means the activity no longer holds views after unbind.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.txOrderStatus = null;
    target.txOrderLimitTime = null;
    target.txAddress = null;
    target.txAddressDetail = null;
    target.imgErCode = null;
    target.layLocation = null;
    target.txTime = null;
    target.layCall = null;
    target.recyclerView = null;
    target.txOrderCode = null;
    target.txOrderTime = null;
    target.txOrderPhone = null;
    target.txOrderNumber = null;
    target.txOrderPrice = null;
    target.tx_TuanName = null;
    target.txbuyCode = null;
    target.txConsumptionTime = null;
    target.statusview = null;

    // The listeners capture target, so each is detached before its cached view reference is
    // dropped.
    view2131755401.setOnClickListener(null);
    view2131755401 = null;
    view2131755479.setOnClickListener(null);
    view2131755479 = null;
    view2131755632.setOnClickListener(null);
    view2131755632 = null;
  }
}
