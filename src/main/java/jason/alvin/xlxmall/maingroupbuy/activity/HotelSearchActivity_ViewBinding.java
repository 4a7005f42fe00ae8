/*
 * Connects `HotelSearchActivity`'s annotated fields to views found under a root view, and attaches
 * a separate click listener to each of six views; each listener is built with this binding and the
 * activity. Every lookup uses ButterKnife's required-view helpers, which throw if the id is absent
 * or the view has another type; the quoted descriptions appear in that error. The binding keeps
 * its own references to the clickable views. This lets `unbind` remove their listeners after it
 * has nulled the activity's fields.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jason.alvin.xlxmall.R;

public class HotelSearchActivity_ViewBinding implements Unbinder {
  private HotelSearchActivity target;

  /**
   * Separate references to the clicked views, kept so `unbind` can detach listeners even after the
   * activity fields are nulled.
   */
  private View viewLaySelect;

  private View viewBtnSearch;

  private View viewLayHighHotel;

  private View viewLayApartmentHotel;

  private View viewLayLowCostHotel;

  private View viewLayDate;

  @UiThread
  public HotelSearchActivity_ViewBinding(HotelSearchActivity target) {
    // With no root given, the window's decor view is searched, which covers the whole content the
    // activity inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelSearchActivity_ViewBinding(HotelSearchActivity target, View source) {
    this.target = target;

    // Reused as a temporary for each view that needs both a field and a listener.
    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    target.txPosition = Utils.findRequiredViewAsType(source, R.id.tx_Position, "field 'txPosition'", TextView.class);
    target.txEnterTime = Utils.findRequiredViewAsType(source, R.id.tx_EnterTime, "field 'txEnterTime'", TextView.class);
    target.txNumberDay = Utils.findRequiredViewAsType(source, R.id.tx_NumberDay, "field 'txNumberDay'", TextView.class);
    target.txExitTime = Utils.findRequiredViewAsType(source, R.id.tx_ExitTime, "field 'txExitTime'", TextView.class);
    // Clickable views are looked up untyped first, then cast for the field, so the same object can
    // also receive the listener.
    view = Utils.findRequiredView(source, R.id.lay_Select, "field 'laySelect' and method 'onClick'");
    target.laySelect = Utils.castView(view, R.id.lay_Select, "field 'laySelect'", RelativeLayout.class);
    viewLaySelect = view;
    // Each of the six clickable views gets its own listener class, built with this binding and the
    // activity.
    view.setOnClickListener(new HotelSearchClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_Search, "field 'btnSearch' and method 'onClick'");
    target.btnSearch = Utils.castView(view, R.id.btn_Search, "field 'btnSearch'", Button.class);
    viewBtnSearch = view;
    view.setOnClickListener(new HotelSearchClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.lay_HighHotel, "field 'layHighHotel' and method 'onClick'");
    target.layHighHotel = Utils.castView(view, R.id.lay_HighHotel, "field 'layHighHotel'", RelativeLayout.class);
    viewLayHighHotel = view;
    view.setOnClickListener(new HotelSearchClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.lay_ApartmentHotel, "field 'layApartmentHotel' and method 'onClick'");
    target.layApartmentHotel = Utils.castView(view, R.id.lay_ApartmentHotel, "field 'layApartmentHotel'", RelativeLayout.class);
    viewLayApartmentHotel = view;
    view.setOnClickListener(new HotelSearchClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.lay_LowCostHotel, "field 'layLowCostHotel' and method 'onClick'");
    target.layLowCostHotel = Utils.castView(view, R.id.lay_LowCostHotel, "field 'layLowCostHotel'", RelativeLayout.class);
    viewLayLowCostHotel = view;
    view.setOnClickListener(new HotelSearchClickListener5(this, target));
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.activityHotelSearch = Utils.findRequiredViewAsType(source, R.id.activity_hotel_search, "field 'activityHotelSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lay_Date, "field 'layDate' and method 'onClick'");
    target.layDate = Utils.castView(view, R.id.lay_Date, "field 'layDate'", LinearLayout.class);
    viewLayDate = view;
    view.setOnClickListener(new HotelSearchClickListener6(this, target));
    target.layPosition = Utils.findRequiredViewAsType(source, R.id.lay_Position, "field 'layPosition'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelSearchActivity target = this.target;
    // Calling `unbind` twice throws here, because the first call left `target` null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so that state marks the binding as spent.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.banner = null;
    target.txPosition = null;
    target.txEnterTime = null;
    target.txNumberDay = null;
    target.txExitTime = null;
    target.laySelect = null;
    target.btnSearch = null;
    target.layHighHotel = null;
    target.layApartmentHotel = null;
    target.layLowCostHotel = null;
    target.recyclerView = null;
    target.activityHotelSearch = null;
    target.layDate = null;
    target.layPosition = null;

    // Removing the listeners drops the views' hold on listener objects that were built with the
    // activity.
    viewLaySelect.setOnClickListener(null);
    viewLaySelect = null;
    viewBtnSearch.setOnClickListener(null);
    viewBtnSearch = null;
    viewLayHighHotel.setOnClickListener(null);
    viewLayHighHotel = null;
    viewLayApartmentHotel.setOnClickListener(null);
    viewLayApartmentHotel = null;
    viewLayLowCostHotel.setOnClickListener(null);
    viewLayLowCostHotel = null;
    viewLayDate.setOnClickListener(null);
    viewLayDate = null;
  }
}
