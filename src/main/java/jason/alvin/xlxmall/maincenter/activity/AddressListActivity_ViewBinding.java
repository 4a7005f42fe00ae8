/*
 * Connects AddressListActivity's annotated fields to views found under a root view. It also routes
 * taps on the toolbar function text and the add button to onViewClicked. The one-argument
 * constructor uses the window's decor view as that root. unbind reverses the work once by nulling
 * the activity's view fields and removing both click listeners, and a second call throws
 * IllegalStateException.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jason.alvin.xlxmall.R;

public class AddressListActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind. That null is how a repeated unbind is detected.
   */
  private AddressListActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View toolbarFuncView;

  private View addAddressView;

  @UiThread
  public AddressListActivity_ViewBinding(AddressListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not the
    // requested type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The view is fetched once and cast separately because it serves both as a field and as the
    // click source.
    view = Utils.findRequiredView(source, R.id.toolbar_func, "field 'toolbarFunc' and method 'onViewClicked'");
    target.toolbarFunc = Utils.castView(view, R.id.toolbar_func, "field 'toolbarFunc'", TextView.class);
    toolbarFuncView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_addAddress, "field 'btnAddAddress' and method 'onViewClicked'");
    target.btnAddAddress = Utils.castView(view, R.id.btn_addAddress, "field 'btnAddAddress'", Button.class);
    addAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityAddress = Utils.findRequiredViewAsType(source, R.id.activity_address, "field 'activityAddress'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so the state is already marked cleared while the rest
    // of the teardown runs.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarFunc = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.btnAddAddress = null;
    target.activityAddress = null;

    // Removing the listeners drops their references to the activity held by the anonymous click
    // classes.
    toolbarFuncView.setOnClickListener(null);
    toolbarFuncView = null;
    addAddressView.setOnClickListener(null);
    addAddressView = null;
  }
}
