/*
 * Binds the list, pull-to-refresh frame and status view of OrderMToHome_GroupBuy_ChildFragment
 * from the inflated view passed in, failing if any id is missing or of another class. unbind nulls
 * the three fields and throws if called a second time.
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

public class OrderMToHome_GroupBuy_ChildFragment_ViewBinding implements Unbinder {
  private OrderMToHome_GroupBuy_ChildFragment target;

  @UiThread
  public OrderMToHome_GroupBuy_ChildFragment_ViewBinding(
      OrderMToHome_GroupBuy_ChildFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrClassicFrameLayout.class);
    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderMToHome_GroupBuy_ChildFragment target = this.target;
    // Clearing target marks the binding as spent, which is what makes a repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ptrFrame = null;
    target.statusview = null;
  }
}
