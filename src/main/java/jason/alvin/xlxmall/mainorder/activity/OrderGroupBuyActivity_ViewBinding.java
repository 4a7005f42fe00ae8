/*
 * Connects OrderGroupBuyActivity to its layout by finding the tab layout, pager, toolbar title and
 * toolbar in a root view and storing them in the activity's fields. unbind sets those fields back
 * to null and may run only once.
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

public class OrderGroupBuyActivity_ViewBinding implements Unbinder {
    private OrderGroupBuyActivity target;

    @UiThread
    public OrderGroupBuyActivity_ViewBinding(OrderGroupBuyActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderGroupBuyActivity_ViewBinding(OrderGroupBuyActivity target, View source) {
        this.target = target;

        // Throws IllegalStateException if the id is missing from the layout or the view is not of
        // the given class.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderGroupBuyActivity target = this.target;
        // A second call finds target null and throws, so unbind can succeed only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.toolbarTitle = null;
        target.toolbar = null;
    }
}
