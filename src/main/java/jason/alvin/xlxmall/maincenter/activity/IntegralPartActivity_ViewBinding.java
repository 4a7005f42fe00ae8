/*
 * Looks up the list, pull-to-refresh frame, status view, title and toolbar of IntegralPartActivity
 * by resource id and stores them in its fields, then clears the same five fields on unbind.
 * IntegralPartActivity.initView uses all five, so the binding must exist before it runs, and
 * unbind may be called only once.
 */
package jason.alvin.xlxmall.maincenter.activity;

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
import jason.alvin.xlxmall.widge.MultipleStatusView;

public class IntegralPartActivity_ViewBinding implements Unbinder {
  private IntegralPartActivity target;

  @UiThread
  public IntegralPartActivity_ViewBinding(IntegralPartActivity target) {
    // Uses the window's decor view as the root, so the activity's content view has to be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralPartActivity_ViewBinding(IntegralPartActivity target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is missing or the view's
    // type differs, so no field is left null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrClassicFrameLayout.class);
    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralPartActivity target = this.target;
    // The target is cleared before the fields, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ptrFrame = null;
    target.statusview = null;
    target.toolbarTitle = null;
    target.toolbar = null;
  }
}
