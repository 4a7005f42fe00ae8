/*
 * Assigns ArroundTopFragment's recyclerView from the given view by id, failing if the id is
 * absent. unbind nulls that field and drops the target reference.
 */
package jason.alvin.xlxmall.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jason.alvin.xlxmall.R;

public class ArroundTopFragment_ViewBinding implements Unbinder {
  private ArroundTopFragment target;

  @UiThread
  public ArroundTopFragment_ViewBinding(ArroundTopFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArroundTopFragment target = this.target;
    // Clearing target first makes any later unbind throw rather than touch the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
