/*
 * ButterKnife view binding for the store list screen. The constructors look up the search bar,
 * toolbar, tab strip and pager by id and assign them to the activity's fields, and unbind clears
 * those fields again.
 */
package jason.alvin.xlxmall.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import jason.alvin.xlxmall.R;

public class StoreListActivity_ViewBinding implements Unbinder {
  private StoreListActivity activity;

  @UiThread
  public StoreListActivity_ViewBinding(StoreListActivity activity) {
    // Without an explicit root, views are searched from the window's decor view, so the activity's
    // content view must already be set when this runs.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public StoreListActivity_ViewBinding(StoreListActivity activity, View source) {
    this.activity = activity;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // quoted field name appears in that error.
    activity.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layoutSearch'", RelativeLayout.class);
    activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    activity.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreListActivity activity = this.activity;
    // A second unbind throws, because the first one nulls the stored activity.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.layoutSearch = null;
    activity.toolbar = null;
    activity.tabLayout = null;
    activity.viewPager = null;
  }
}
