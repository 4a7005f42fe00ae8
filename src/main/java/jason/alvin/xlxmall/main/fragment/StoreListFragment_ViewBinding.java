/*
 * Connects StoreListFragment's RecyclerView and pull-to-refresh frame to views in source. A
 * missing id or a view of the wrong class throws IllegalStateException, and unbind nulls both
 * fields.
 */
package jason.alvin.xlxmall.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import jason.alvin.xlxmall.R;

public class StoreListFragment_ViewBinding implements Unbinder {
  private StoreListFragment target;

  @UiThread
  public StoreListFragment_ViewBinding(StoreListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreListFragment target = this.target;
    // A second unbind throws, since the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ptrFrame = null;
  }
}
