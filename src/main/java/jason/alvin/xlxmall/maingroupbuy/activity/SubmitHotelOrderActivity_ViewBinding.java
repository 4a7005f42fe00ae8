/*
 * Fills the hotel order activity's four annotated view fields from a view tree, and clears them on
 * unbind.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jason.alvin.xlxmall.R;

public class SubmitHotelOrderActivity_ViewBinding implements Unbinder {
  private SubmitHotelOrderActivity target;

  @UiThread
  public SubmitHotelOrderActivity_ViewBinding(SubmitHotelOrderActivity target) {
    // Uses the window's decor view, so ids are looked up across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitHotelOrderActivity_ViewBinding(SubmitHotelOrderActivity target, View source) {
    this.target = target;

    // Every lookup is required, so a missing id or a mismatched type throws at bind time.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.btnConfirmPay = Utils.findRequiredViewAsType(source, R.id.btn_ConfirmPay, "field 'btnConfirmPay'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitHotelOrderActivity target = this.target;
    // Throws on a second unbind, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound view, so the activity keeps no view references after unbinding.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.btnConfirmPay = null;
  }
}
