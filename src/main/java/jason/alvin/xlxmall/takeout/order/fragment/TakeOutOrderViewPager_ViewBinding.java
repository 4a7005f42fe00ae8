/*
 * Binds the list and the pull-to-refresh layout of TakeOutOrderViewPager under an explicit root
 * view, and unbind nulls both fields. It attaches no listeners and has no window-based
 * constructor.
 */
package jason.alvin.xlxmall.takeout.order.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import jason.alvin.xlxmall.R;

public class TakeOutOrderViewPager_ViewBinding implements Unbinder {
  private TakeOutOrderViewPager target;

  @UiThread
  public TakeOutOrderViewPager_ViewBinding(TakeOutOrderViewPager target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptrFrameLayout, "field 'ptrFrameLayout'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeOutOrderViewPager target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ptrFrameLayout = null;
  }
}
