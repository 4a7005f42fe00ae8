/*
 * Binds OrderResult_SmallMActivity's views and buttons by resource id and clears them again. The
 * constructor looks up each required view in the given root and stores it in the matching field of
 * the target. It also wires the call-store and order-detail buttons to target.onViewClicked.
 * unbind nulls those fields and detaches the click listeners, and it may run only once per
 * binding.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.widge.MultipleStatusView;

public class OrderResult_SmallMActivity_ViewBinding implements Unbinder {
  private OrderResult_SmallMActivity target;

  private View callStoreView;

  private View orderDetailView;

  @UiThread
  public OrderResult_SmallMActivity_ViewBinding(OrderResult_SmallMActivity target) {
    // With no root given, the window's decor view is searched, which covers the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderResult_SmallMActivity_ViewBinding(final OrderResult_SmallMActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if the id is missing or the view has the
    // wrong type.
    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.txStoreName = Utils.findRequiredViewAsType(source, R.id.txStoreName, "field 'txStoreName'", TextView.class);
    target.txAddress = Utils.findRequiredViewAsType(source, R.id.txAddress, "field 'txAddress'", TextView.class);
    target.txTotalMoney = Utils.findRequiredViewAsType(source, R.id.txTotalMoney, "field 'txTotalMoney'", TextView.class);
    target.txDeliveryMoney = Utils.findRequiredViewAsType(source, R.id.txDeliveryMoney, "field 'txDeliveryMoney'", TextView.class);
    target.txSendTime = Utils.findRequiredViewAsType(source, R.id.txSendTime, "field 'txSendTime'", TextView.class);
    target.txMobile = Utils.findRequiredViewAsType(source, R.id.txMobile, "field 'txMobile'", TextView.class);
    target.txRemark = Utils.findRequiredViewAsType(source, R.id.txRemark, "field 'txRemark'", TextView.class);
    // recyclerViewGoods is bound to the layout's recyclerView id.
    target.recyclerViewGoods = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerViewGoods'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnCallStore, "method 'onViewClicked'");
    // Kept so unbind can remove the listener later.
    callStoreView = view;
    // The debounced listener stops a quick double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOrderDetail, "method 'onViewClicked'");
    orderDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderResult_SmallMActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusview = null;
    target.toolbar = null;
    target.toolbarTitle = null;
    target.txStoreName = null;
    target.txAddress = null;
    target.txTotalMoney = null;
    target.txDeliveryMoney = null;
    target.txSendTime = null;
    target.txMobile = null;
    target.txRemark = null;
    target.recyclerViewGoods = null;

    // Removing the listeners drops the anonymous classes that still reference target.
    callStoreView.setOnClickListener(null);
    callStoreView = null;
    orderDetailView.setOnClickListener(null);
    orderDetailView = null;
  }
}
