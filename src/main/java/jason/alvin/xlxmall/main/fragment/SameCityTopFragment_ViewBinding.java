/*
 * Copies the grid's RecyclerView into SameCityTopFragment's field from the inflated layout and
 * clears it on unbind. The lookup throws if the view is missing or of another type, and a second
 * unbind throws IllegalStateException.
 */
package jason.alvin.xlxmall.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jason.alvin.xlxmall.R;

public class SameCityTopFragment_ViewBinding implements Unbinder {
  private SameCityTopFragment target;

  @UiThread
  public SameCityTopFragment_ViewBinding(SameCityTopFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SameCityTopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
