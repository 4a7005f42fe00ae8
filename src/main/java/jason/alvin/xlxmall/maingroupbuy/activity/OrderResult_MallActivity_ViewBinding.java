/*
 * Connects the views of OrderResult_MallActivity's layout to that activity's fields and sends taps
 * on four of them to its onViewClicked method. The constructor looks up each id under a root view,
 * casts it and stores it in the activity. For the four clickable ids it also keeps the raw view
 * here, so that unbind can detach their listeners later. unbind may run only once: it clears the
 * activity's view fields and removes the four listeners.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.widge.MultipleStatusView;

public class OrderResult_MallActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs. Afterwards it is null, and that null is how a second
   * unbind is detected.
   */
  private OrderResult_MallActivity target;

  /**
   * These four views are kept only so unbind can remove their listeners, because by that point the
   * activity's own fields have already been nulled.
   */
  private View linkCustomView;
  private View detailView;
  private View locationView;
  private View callView;

  @UiThread
  public OrderResult_MallActivity_ViewBinding(OrderResult_MallActivity target) {
    // Binds against the window's decor view, so ids anywhere in the window are found, the toolbar
    // included. The content view must already be set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderResult_MallActivity_ViewBinding(final OrderResult_MallActivity target,
      View source) {
    // Each lookup throws IllegalStateException naming the field if the id is absent or the view
    // has another type. A layout change that drops or retypes one of these ids therefore fails
    // here at bind time, not later with a NullPointerException.
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txEatLimitTime = Utils.findRequiredViewAsType(source, R.id.tx_EatLimitTime, "field 'txEatLimitTime'", TextView.class);
    View view;
    // A clickable view is fetched untyped first so that the same instance can be cast into the
    // field and also stored for unbind.
    view = Utils.findRequiredView(source, R.id.btn_LinkCustom, "field 'btnLinkCustom' and method 'onViewClicked'");
    target.btnLinkCustom = Utils.castView(view, R.id.btn_LinkCustom, "field 'btnLinkCustom'", Button.class);
    linkCustomView = view;
    // All four listeners forward to the single onViewClicked, which tells the views apart by id.
    // The debouncing listener ignores a tap that arrives before the main thread re-enables clicks,
    // so a quick double tap fires only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_Detail, "field 'btnDetail' and method 'onViewClicked'");
    target.btnDetail = Utils.castView(view, R.id.btn_Detail, "field 'btnDetail'", Button.class);
    detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txSendWay = Utils.findRequiredViewAsType(source, R.id.tx_SendWay, "field 'txSendWay'", TextView.class);
    target.txBuyerName = Utils.findRequiredViewAsType(source, R.id.tx_BuyerName, "field 'txBuyerName'", TextView.class);
    target.txBuyerAddress = Utils.findRequiredViewAsType(source, R.id.tx_BuyerAddress, "field 'txBuyerAddress'", TextView.class);
    target.laySendAddress = Utils.findRequiredViewAsType(source, R.id.lay_SendAddress, "field 'laySendAddress'", RelativeLayout.class);
    target.txAddress = Utils.findRequiredViewAsType(source, R.id.tx_Address, "field 'txAddress'", TextView.class);
    target.txAddressDetail = Utils.findRequiredViewAsType(source, R.id.tx_AddressDetail, "field 'txAddressDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_Location, "field 'layLocation' and method 'onViewClicked'");
    target.layLocation = Utils.castView(view, R.id.lay_Location, "field 'layLocation'", RelativeLayout.class);
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txTime = Utils.findRequiredViewAsType(source, R.id.tx_Time, "field 'txTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_Call, "field 'layCall' and method 'onViewClicked'");
    target.layCall = Utils.castView(view, R.id.lay_Call, "field 'layCall'", RelativeLayout.class);
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txTotalMoney = Utils.findRequiredViewAsType(source, R.id.tx_TotalMoney, "field 'txTotalMoney'", TextView.class);
    target.txNumber = Utils.findRequiredViewAsType(source, R.id.tx_Number, "field 'txNumber'", TextView.class);
    target.txOrderCode = Utils.findRequiredViewAsType(source, R.id.tx_OrderCode, "field 'txOrderCode'", TextView.class);
    target.txOrderTime = Utils.findRequiredViewAsType(source, R.id.tx_OrderTime, "field 'txOrderTime'", TextView.class);
    target.txOrderPhone = Utils.findRequiredViewAsType(source, R.id.tx_OrderPhone, "field 'txOrderPhone'", TextView.class);
    target.txOrderNumber = Utils.findRequiredViewAsType(source, R.id.tx_OrderNumber, "field 'txOrderNumber'", TextView.class);
    target.txOrderPrice = Utils.findRequiredViewAsType(source, R.id.tx_OrderPrice, "field 'txOrderPrice'", TextView.class);
    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderResult_MallActivity target = this.target;
    // A second call finds target already null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.txEatLimitTime = null;
    target.btnLinkCustom = null;
    target.btnDetail = null;
    target.txSendWay = null;
    target.txBuyerName = null;
    target.txBuyerAddress = null;
    target.laySendAddress = null;
    target.txAddress = null;
    target.txAddressDetail = null;
    target.layLocation = null;
    target.txTime = null;
    target.layCall = null;
    target.recyclerView = null;
    target.txTotalMoney = null;
    target.txNumber = null;
    target.txOrderCode = null;
    target.txOrderTime = null;
    target.txOrderPhone = null;
    target.txOrderNumber = null;
    target.txOrderPrice = null;
    target.statusview = null;

    // Each anonymous listener captures target, so removing the listeners is what stops these views
    // from keeping the activity referenced.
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
