/*
 * Binds an OrderSameCityParentFragment to its inflated layout by filling its tabLayout and
 * viewPager fields from the given root view, and clears them again on unbind. One binding serves
 * one view, and unbind may run only once.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import jason.alvin.xlxmall.R;

public class OrderSameCityParentFragment_ViewBinding implements Unbinder {
  private OrderSameCityParentFragment target;

  @UiThread
  public OrderSameCityParentFragment_ViewBinding(OrderSameCityParentFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the view tree or the view
    // there has a different type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSameCityParentFragment target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
