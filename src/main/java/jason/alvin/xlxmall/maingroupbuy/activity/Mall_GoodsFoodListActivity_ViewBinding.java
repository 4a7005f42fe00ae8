/*
 * Binds the goods list activity's ten view fields from its layout and connects a click on
 * toolbar_func to the activity's no-argument onViewClicked, which opens the sort popup. Lookups
 * throw if an id is missing or the view has the wrong type, so the layout and the field types must
 * agree. unbind nulls the fields, detaches the one listener and throws if called a second time.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.widge.MultipleStatusView;

public class Mall_GoodsFoodListActivity_ViewBinding implements Unbinder {
  private Mall_GoodsFoodListActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View toolbarFuncView;

  @UiThread
  public Mall_GoodsFoodListActivity_ViewBinding(Mall_GoodsFoodListActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Mall_GoodsFoodListActivity_ViewBinding(final Mall_GoodsFoodListActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_Search, "field 'editSearch'", EditText.class);
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layoutSearch'", RelativeLayout.class);
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrClassicFrameLayout.class);
    // Looked up once as a View, saved for unbind, and cast for the typed field.
    view = Utils.findRequiredView(source, R.id.toolbar_func, "field 'toolbarFunc' and method 'onViewClicked'");
    target.toolbarFunc = Utils.castView(view, R.id.toolbar_func, "field 'toolbarFunc'", TextView.class);
    toolbarFuncView = view;
    // The clicked view is dropped because the target method takes no argument. The debouncing
    // listener ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.floatingActionButton = Utils.findRequiredViewAsType(source, R.id.floatingActionButton, "field 'floatingActionButton'", FloatingActionButton.class);
    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Mall_GoodsFoodListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a repeated call fails the check above.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.editSearch = null;
    target.layoutSearch = null;
    target.recyclerViewTitle = null;
    target.recyclerView = null;
    target.ptrFrame = null;
    target.toolbarFunc = null;
    target.floatingActionButton = null;
    target.statusview = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    toolbarFuncView.setOnClickListener(null);
    toolbarFuncView = null;
  }
}
