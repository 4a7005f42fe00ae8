/*
 * Binds each of OrderResult_HotelDetailActivity's @BindView fields to the view with the matching
 * id under a source view, and attaches click listeners to the call, location, customer-service and
 * detail views. unbind reverses both steps. A lookup throws an exception naming the field when an
 * id is missing or has the wrong type, so the hotel layout must contain every id listed. The
 * clickable views are also kept in this binding, so their listeners can be removed after the
 * activity's fields are nulled. Only one unbind per binding is allowed.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class OrderResult_HotelDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null here means the bindings were already released.
   */
  private OrderResult_HotelDetailActivity target;

  /**
   * The binding's own references to the four clickable views, independent of the activity fields
   * that unbind clears first.
   */
  private View linkCustomView;
  private View detailView;
  private View locationView;
  private View callView;

  @UiThread
  public OrderResult_HotelDetailActivity_ViewBinding(OrderResult_HotelDetailActivity target) {
    // The one-argument form searches the whole window, so it is meant for use after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderResult_HotelDetailActivity_ViewBinding(OrderResult_HotelDetailActivity target,
      View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txCheckCode = Utils.findRequiredViewAsType(source, R.id.tx_CheckCode, "field 'txCheckCode'", TextView.class);
    target.txEatLimitTime = Utils.findRequiredViewAsType(source, R.id.tx_EatLimitTime, "field 'txEatLimitTime'", TextView.class);
    View view;
    // The listener type differs per view: OrderResultHotelDetailClick here, HotelDetailClick3 on
    // the detail button, HotelDetailClick2 on the location row and HotelDetailClick1 on the call
    // row. Each is built from this binding and the activity.
    view = Utils.findRequiredView(source, R.id.btn_LinkCustom, "field 'btnLinkCustom' and method 'onViewClicked'");
    target.btnLinkCustom = Utils.castView(view, R.id.btn_LinkCustom, "field 'btnLinkCustom'", Button.class);
    linkCustomView = view;
    view.setOnClickListener(new OrderResultHotelDetailClick(this,target));
    view = Utils.findRequiredView(source, R.id.btn_Detail, "field 'btnDetail' and method 'onViewClicked'");
    target.btnDetail = Utils.castView(view, R.id.btn_Detail, "field 'btnDetail'", Button.class);
    detailView = view;
    view.setOnClickListener(new HotelDetailClick3(this,target));
    target.txAddress = Utils.findRequiredViewAsType(source, R.id.tx_Address, "field 'txAddress'", TextView.class);
    target.txAddressDetail = Utils.findRequiredViewAsType(source, R.id.tx_AddressDetail, "field 'txAddressDetail'", TextView.class);
    target.imgLocation = Utils.findRequiredViewAsType(source, R.id.img_Location, "field 'imgLocation'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lay_Location, "field 'layLocation' and method 'onViewClicked'");
    target.layLocation = Utils.castView(view, R.id.lay_Location, "field 'layLocation'", RelativeLayout.class);
    locationView = view;
    view.setOnClickListener(new HotelDetailClick2(this,target));
    target.txTime = Utils.findRequiredViewAsType(source, R.id.tx_Time, "field 'txTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_Call, "field 'layCall' and method 'onViewClicked'");
    target.layCall = Utils.castView(view, R.id.lay_Call, "field 'layCall'", RelativeLayout.class);
    callView = view;
    view.setOnClickListener(new HotelDetailClick1(this,target));
    // Fields from here down have no listener. Each is only a required lookup and cast.
    target.txRoomType = Utils.findRequiredViewAsType(source, R.id.tx_RoomType, "field 'txRoomType'", TextView.class);
    target.txEnterTime = Utils.findRequiredViewAsType(source, R.id.tx_EnterTime, "field 'txEnterTime'", TextView.class);
    target.txNumber = Utils.findRequiredViewAsType(source, R.id.tx_Number, "field 'txNumber'", TextView.class);
    target.txWifi = Utils.findRequiredViewAsType(source, R.id.tx_Wifi, "field 'txWifi'", TextView.class);
    target.txEnterPerson = Utils.findRequiredViewAsType(source, R.id.tx_EnterPerson, "field 'txEnterPerson'", TextView.class);
    target.txLinkerPhone = Utils.findRequiredViewAsType(source, R.id.tx_LinkerPhone, "field 'txLinkerPhone'", TextView.class);
    target.txHotelEnterTime = Utils.findRequiredViewAsType(source, R.id.tx_HotelEnterTime, "field 'txHotelEnterTime'", TextView.class);
    target.txOrderCode = Utils.findRequiredViewAsType(source, R.id.tx_OrderCode, "field 'txOrderCode'", TextView.class);
    target.txOrderTime = Utils.findRequiredViewAsType(source, R.id.tx_OrderTime, "field 'txOrderTime'", TextView.class);
    target.txOrderPrice = Utils.findRequiredViewAsType(source, R.id.tx_OrderPrice, "field 'txOrderPrice'", TextView.class);
    target.txRemark = Utils.findRequiredViewAsType(source, R.id.txRemark, "field 'txRemark'", TextView.class);
    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderResult_HotelDetailActivity target = this.target;
    // Guards against a double release: the second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same fields in the same order they were bound, so a field added to the constructor
    // must also be added here or it stays set after unbind.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.txCheckCode = null;
    target.txEatLimitTime = null;
    target.btnLinkCustom = null;
    target.btnDetail = null;
    target.txAddress = null;
    target.txAddressDetail = null;
    target.imgLocation = null;
    target.layLocation = null;
    target.txTime = null;
    target.layCall = null;
    target.txRoomType = null;
    target.txEnterTime = null;
    target.txNumber = null;
    target.txWifi = null;
    target.txEnterPerson = null;
    target.txLinkerPhone = null;
    target.txHotelEnterTime = null;
    target.txOrderCode = null;
    target.txOrderTime = null;
    target.txOrderPrice = null;
    target.txRemark = null;
    target.statusview = null;

    // Each listener is removed from its view before the binding forgets the view, using the
    // references kept in the constructor.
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
