/*
 * Connects the views of OrderResult_SeatAndFoodActivity's layout to its @BindView fields, and
 * attaches debounced click listeners for the four ids named in its @OnClick method;
 * ButterKnife.bind in that activity fills the fields this way. Each view is found by id under a
 * root, checked for type and stored, and the four clickable views are also kept here. unbind
 * reverses this once: it empties the activity's fields, detaches the listeners and marks the
 * binding as cleared.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.widge.MultipleStatusView;

public class OrderResult_SeatAndFoodActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A non-null value means the bindings are still live.
   */
  private OrderResult_SeatAndFoodActivity target;

  /**
   * The only references to the clickable views that survive unbind's clearing of the activity's
   * fields, which unbind needs in order to detach the listeners.
   */
  private View linkCustomView;
  private View detailView;
  private View locationView;
  private View callView;

  @UiThread
  public OrderResult_SeatAndFoodActivity_ViewBinding(OrderResult_SeatAndFoodActivity target) {
    // Uses the decor view as the search root, so the activity must have called setContentView
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderResult_SeatAndFoodActivity_ViewBinding(final OrderResult_SeatAndFoodActivity target,
      View source) {
    this.target = target;

    // A missing id or a wrong view type throws IllegalStateException with the quoted field
    // description. The failure therefore names the field, for example 'toolbarTitle', instead of
    // surfacing later as a null field.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txEatCode = Utils.findRequiredViewAsType(source, R.id.tx_EatCode, "field 'txEatCode'", TextView.class);
    View view;
    // Looked up as a plain View first, so the same object serves both the typed field and the
    // stored listener view.
    view = Utils.findRequiredView(source, R.id.btn_LinkCustom, "field 'btnLinkCustom' and method 'onViewClicked'");
    target.btnLinkCustom = Utils.castView(view, R.id.btn_LinkCustom, "field 'btnLinkCustom'", Button.class);
    linkCustomView = view;
    // The debounced listener forwards every tap to onViewClicked, and a second tap landing before
    // clicks are re-enabled is dropped.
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
    target.txStoreName = Utils.findRequiredViewAsType(source, R.id.tx_StoreName, "field 'txStoreName'", TextView.class);
    target.txEatTime = Utils.findRequiredViewAsType(source, R.id.tx_EatTime, "field 'txEatTime'", TextView.class);
    target.txEatNumber = Utils.findRequiredViewAsType(source, R.id.tx_EatNumber, "field 'txEatNumber'", TextView.class);
    target.txEatInfo = Utils.findRequiredViewAsType(source, R.id.tx_EatInfo, "field 'txEatInfo'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txAddress = Utils.findRequiredViewAsType(source, R.id.tx_Address, "field 'txAddress'", TextView.class);
    target.txAddressDetail = Utils.findRequiredViewAsType(source, R.id.tx_AddressDetail, "field 'txAddressDetail'", TextView.class);
    target.imgLocation = Utils.findRequiredViewAsType(source, R.id.img_Location, "field 'imgLocation'", ImageView.class);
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
    // The field name keeps its underscore, and the description quotes it as written, so an error
    // about this id reports tx_TotalMoney.
    target.tx_TotalMoney = Utils.findRequiredViewAsType(source, R.id.tx_TotalMoney, "field 'tx_TotalMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_Call, "field 'layCall' and method 'onViewClicked'");
    target.layCall = Utils.castView(view, R.id.lay_Call, "field 'layCall'", RelativeLayout.class);
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderResult_SeatAndFoodActivity target = this.target;
    // Calling unbind twice throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.txEatCode = null;
    target.btnLinkCustom = null;
    target.btnDetail = null;
    target.txStoreName = null;
    target.txEatTime = null;
    target.txEatNumber = null;
    target.txEatInfo = null;
    target.recyclerView = null;
    target.txAddress = null;
    target.txAddressDetail = null;
    target.imgLocation = null;
    target.layLocation = null;
    target.txTime = null;
    target.tx_TotalMoney = null;
    target.layCall = null;
    target.statusview = null;

    // Each listener holds target, so clearing the listeners before dropping the view references
    // stops these views from keeping the activity reachable.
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
