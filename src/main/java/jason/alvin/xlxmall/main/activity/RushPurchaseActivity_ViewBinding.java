/*
 * Looks up seven views of the activity's layout by id and stores them into its fields; a missing
 * id or wrong view type fails at bind time. text_address also gets a click listener. unbind nulls
 * the fields and removes that listener, and may run only once; the one-argument constructor
 * searches the whole window's decor view.
 */
package jason.alvin.xlxmall.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.widge.MultipleStatusView;

public class RushPurchaseActivity_ViewBinding implements Unbinder {
  private RushPurchaseActivity target;

  /**
   * Kept only so unbind can clear the click listener set on this view.
   */
  private View view2131755311;

  @UiThread
  public RushPurchaseActivity_ViewBinding(RushPurchaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RushPurchaseActivity_ViewBinding(RushPurchaseActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredView and then castView, rather than findRequiredViewAsType, because the plain
    // View is also needed for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.text_address, "field 'textAddress' and method 'onViewClicked'");
    target.textAddress = Utils.castView(view, R.id.text_address, "field 'textAddress'", TextView.class);
    view2131755311 = view;
    view.setOnClickListener(new RushPurchaseClickListener(this, target));
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrClassicFrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
    target.imgTop = Utils.findRequiredViewAsType(source, R.id.imgTop, "field 'imgTop'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RushPurchaseActivity target = this.target;
    // A second unbind finds target null and throws, so each binding is cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.textAddress = null;
    target.ptrFrame = null;
    target.recyclerView = null;
    target.statusview = null;
    target.imgTop = null;
    target.toolbarTitle = null;

    view2131755311.setOnClickListener(null);
    view2131755311 = null;
  }
}
