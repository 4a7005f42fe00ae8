/*
 * Connects OrderDetail_MyMallActivity's annotated fields to views in a view tree and sends clicks
 * on the location and call rows to its onViewClicked. The one-argument constructor uses the
 * activity's window decor view as the root and passes it to the two-argument constructor. That
 * constructor finds each id, checks the view's type and stores it on the target. It also keeps
 * both clickable views in fields so unbind can detach their listeners. unbind clears every bound
 * field and both listeners, and works once only. After it, the binding no longer references the
 * activity.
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

public class OrderDetail_MyMallActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were already cleared.
   */
  private OrderDetail_MyMallActivity target;

  /**
   * Holds the view found for lay_Call so unbind can remove its click listener.
   */
  private View view2131755632;

  /**
   * Holds the view found for lay_Location so unbind can remove its click listener.
   */
  private View view2131755479;

  @UiThread
  public OrderDetail_MyMallActivity_ViewBinding(OrderDetail_MyMallActivity target) {
    // The decor view is the window's root, so ids in the content layout are found only if
    // setContentView ran before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetail_MyMallActivity_ViewBinding(final OrderDetail_MyMallActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view. The view is found once, then cast, so the same instance goes
    // into the target field, the cache field and the listener.
    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted description names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txOrderStatus = Utils.findRequiredViewAsType(source, R.id.tx_OrderStatus, "field 'txOrderStatus'", TextView.class);
    target.txSendWay = Utils.findRequiredViewAsType(source, R.id.tx_SendWay, "field 'txSendWay'", TextView.class);
    target.txBuyerName = Utils.findRequiredViewAsType(source, R.id.tx_BuyerName, "field 'txBuyerName'", TextView.class);
    target.txBuyerAddress = Utils.findRequiredViewAsType(source, R.id.tx_BuyerAddress, "field 'txBuyerAddress'", TextView.class);
    target.laySendAddress = Utils.findRequiredViewAsType(source, R.id.lay_SendAddress, "field 'laySendAddress'", RelativeLayout.class);
    target.txAddress = Utils.findRequiredViewAsType(source, R.id.tx_Address, "field 'txAddress'", TextView.class);
    target.txAddressDetail = Utils.findRequiredViewAsType(source, R.id.tx_AddressDetail, "field 'txAddressDetail'", TextView.class);
    target.imgLocation = Utils.findRequiredViewAsType(source, R.id.img_Location, "field 'imgLocation'", ImageView.class);
    // This description names both the field and the method, so the error for a missing view says
    // which click binding needs it.
    view = Utils.findRequiredView(source, R.id.lay_Location, "field 'layLocation' and method 'onViewClicked'");
    target.layLocation = Utils.castView(view, R.id.lay_Location, "field 'layLocation'", RelativeLayout.class);
    view2131755479 = view;
    // DebouncingOnClickListener ignores a second click that arrives before it re-enables on the
    // main thread, so a quick double tap opens the map screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, and onViewClicked picks its branch by that view's id.
        target.onViewClicked(p0);
      }
    });
    target.txTime = Utils.findRequiredViewAsType(source, R.id.tx_Time, "field 'txTime'", TextView.class);
    // Bound the same way as the location row, with its own cached view and debouncing listener.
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
    target.txTotalMoney = Utils.findRequiredViewAsType(source, R.id.tx_TotalMoney, "field 'txTotalMoney'", TextView.class);
    target.txNumber = Utils.findRequiredViewAsType(source, R.id.tx_Number, "field 'txNumber'", TextView.class);
    target.tx_buyCode = Utils.findRequiredViewAsType(source, R.id.tx_buyCode, "field 'tx_buyCode'", TextView.class);
    target.txConsumptionTime = Utils.findRequiredViewAsType(source, R.id.txConsumptionTime, "field 'txConsumptionTime'", TextView.class);
    // Binding finishes here; the activity's initView uses the status view, so bind must run before
    // it.
    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetail_MyMallActivity target = this.target;
    // A second unbind throws, so each binding instance can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the target reachable while its fields are nulled, after the binding's
    // own reference is dropped.
    this.target = null;

    // Each bound field is nulled so the activity holds no views after unbind.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.txOrderStatus = null;
    target.txSendWay = null;
    target.txBuyerName = null;
    target.txBuyerAddress = null;
    target.laySendAddress = null;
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
    target.txTotalMoney = null;
    target.txNumber = null;
    target.tx_buyCode = null;
    target.txConsumptionTime = null;
    target.statusview = null;

    // The anonymous listeners capture target, so they are detached from the views before the
    // cached references are dropped.
    view2131755479.setOnClickListener(null);
    view2131755479 = null;
    view2131755632.setOnClickListener(null);
    view2131755632 = null;
  }
}
