/*
 * Binds the single recycler view of a HomeTopFragment and clears it in unbind; the lookup throws
 * if the id is missing or the view is not a RecyclerView.
 */
package jason.alvin.xlxmall.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jason.alvin.xlxmall.R;

public class HomeTopFragment_ViewBinding implements Unbinder {
  private HomeTopFragment target;

  @UiThread
  public HomeTopFragment_ViewBinding(HomeTopFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTopFragment target = this.target;
    // Fails on a second call, since the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
