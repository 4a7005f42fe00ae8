/*
 * Binds the sliding tab strip and view pager of OrderMToHome_GroupBuyFragment from the inflated
 * view passed in, failing if either id is missing or of another class. unbind clears both fields
 * and may run only once.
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

public class OrderMToHome_GroupBuyFragment_ViewBinding implements Unbinder {
  private OrderMToHome_GroupBuyFragment target;

  @UiThread
  public OrderMToHome_GroupBuyFragment_ViewBinding(OrderMToHome_GroupBuyFragment target,
      View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderMToHome_GroupBuyFragment target = this.target;
    // A cleared target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
