/*
 * Links OrderShareActivity's tab strip, pager, title text and toolbar fields to views found under
 * a root view, and nulls them again on unbind. Every lookup is by id and expected type, and
 * construction throws on a missing or mistyped view. A binding can be unbound once only.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import jason.alvin.xlxmall.R;

public class OrderShareActivity_ViewBinding implements Unbinder {
  private OrderShareActivity target;

  @UiThread
  public OrderShareActivity_ViewBinding(OrderShareActivity target) {
    // Searches from the window's decor view, which requires setContentView to have been called
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderShareActivity_ViewBinding(OrderShareActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderShareActivity target = this.target;
    // Guards against a second unbind by throwing rather than ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields ensures a repeated call hits the check above.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.toolbarTitle = null;
    target.toolbar = null;
  }
}
