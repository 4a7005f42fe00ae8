/*
 * Butter Knife binding for OrderPinTuanFragment. The constructor finds the recycler view,
 * pull-to-refresh frame and status view in the inflated root and assigns them to the fragment's
 * fields, failing if an id is missing or has the wrong type. unbind nulls the fields and drops the
 * target.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.widge.MultipleStatusView;

public class OrderPinTuanFragment_ViewBinding implements Unbinder {
  private OrderPinTuanFragment target;

  @UiThread
  public OrderPinTuanFragment_ViewBinding(OrderPinTuanFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrClassicFrameLayout.class);
    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPinTuanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the views makes any second unbind hit the exception above.
    this.target = null;

    target.recyclerView = null;
    target.ptrFrame = null;
    target.statusview = null;
  }
}
