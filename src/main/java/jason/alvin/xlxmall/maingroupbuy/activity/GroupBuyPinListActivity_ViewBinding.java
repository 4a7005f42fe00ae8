/*
 * Binds the six view fields of GroupBuyPinListActivity, including toolbarFunc, to views found by
 * resource id, and nulls them on unbind. Every lookup requires the view to exist and to have the
 * field's type. unbind may be called only once per binding.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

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

public class GroupBuyPinListActivity_ViewBinding implements Unbinder {
  private GroupBuyPinListActivity target;

  @UiThread
  public GroupBuyPinListActivity_ViewBinding(GroupBuyPinListActivity target) {
    // When no source view is given, the window's decor view is used, so setContentView must have
    // been called first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupBuyPinListActivity_ViewBinding(GroupBuyPinListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the view is missing or of another
    // type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarFunc = Utils.findRequiredViewAsType(source, R.id.toolbar_func, "field 'toolbarFunc'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrClassicFrameLayout.class);
    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    GroupBuyPinListActivity target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to its views.
    target.toolbarTitle = null;
    target.toolbarFunc = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.ptrFrame = null;
    target.statusview = null;
  }
}
