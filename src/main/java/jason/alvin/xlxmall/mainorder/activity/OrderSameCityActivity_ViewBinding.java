/*
 * Links OrderSameCityActivity's four annotated view fields to views found under a root view, and
 * clears them again on unbind. Each lookup is by id and type, and construction throws if a view is
 * missing or has the wrong type. unbind may run only once per binding.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;

import jason.alvin.xlxmall.R;

public class OrderSameCityActivity_ViewBinding implements Unbinder {
  private OrderSameCityActivity target;

  @UiThread
  public OrderSameCityActivity_ViewBinding(OrderSameCityActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSameCityActivity_ViewBinding(OrderSameCityActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SegmentTabLayout.class);
    target.fl_change = Utils.findRequiredViewAsType(source, R.id.fl_change, "field 'fl_change'", FrameLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSameCityActivity target = this.target;
    // A second unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the stored target first makes any later unbind fail the null check above.
    this.target = null;

    target.tabLayout = null;
    target.fl_change = null;
    target.toolbarTitle = null;
    target.toolbar = null;
  }
}
