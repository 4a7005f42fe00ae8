/*
 * Butter Knife binding for ArroundHotStoreActivity. The constructor looks up the RecyclerView,
 * Toolbar, title TextView and pull-to-refresh frame by ID under a root view and assigns them to
 * the activity's fields. unbind nulls them all. The one-argument constructor searches the window's
 * decor view.
 */
package jason.alvin.xlxmall.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import jason.alvin.xlxmall.R;

public class ArroundHotStoreActivity_ViewBinding implements Unbinder {
  private ArroundHotStoreActivity target;

  @UiThread
  public ArroundHotStoreActivity_ViewBinding(ArroundHotStoreActivity target) {
    // The content view must already be set, or none of the required IDs can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArroundHotStoreActivity_ViewBinding(ArroundHotStoreActivity target, View source) {
    this.target = target;

    // Each lookup throws if its ID is absent or its view has a different type, and the error
    // message names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArroundHotStoreActivity target = this.target;
    // A second unbind finds target null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes this binding usable for only one unbind.
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.toolbarTitle = null;
    target.ptrFrame = null;
  }
}
