/*
 * Connects ArroundFragment's three @BindView fields to views found by id in the given layout view,
 * and clears them again on unbind. Each lookup is required, so a layout that lacks one of the ids
 * fails when the binding is made instead of leaving a null field.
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
import jason.alvin.xlxmall.widge.MultipleStatusView;

public class ArroundFragment_ViewBinding implements Unbinder {
  private ArroundFragment target;

  @UiThread
  public ArroundFragment_ViewBinding(ArroundFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrClassicFrameLayout.class);
    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArroundFragment target = this.target;
    // A second unbind finds target already null and throws. Nulling target before the fields means
    // the fragment is released even though its views are cleared afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ptrFrame = null;
    target.statusview = null;
  }
}
