/*
 * Binds the toolbar, segment tab bar and fragment container of OrderMToHomeActivity into its
 * fields, failing if any id is missing or has the wrong view class, and nulls them again on
 * unbind. The one-argument constructor searches the window's decor view, so it must run after
 * setContentView.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;

import jason.alvin.xlxmall.R;

public class OrderMToHomeActivity_ViewBinding implements Unbinder {
  private OrderMToHomeActivity target;

  @UiThread
  public OrderMToHomeActivity_ViewBinding(OrderMToHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderMToHomeActivity_ViewBinding(OrderMToHomeActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SegmentTabLayout.class);
    target.fl_change = Utils.findRequiredViewAsType(source, R.id.fl_change, "field 'fl_change'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderMToHomeActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.fl_change = null;
  }
}
