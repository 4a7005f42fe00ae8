/*
 * Binds SecondFragment's tab layout, pager, sort and search containers, and address text to views
 * in source. It also attaches a click listener to the sort container and to the search container.
 * Those two views are kept in fields so that unbind can detach their listeners after clearing the
 * fragment's fields.
 */
package jason.alvin.xlxmall.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import jason.alvin.xlxmall.R;

public class SecondFragment_ViewBinding implements Unbinder {
  private SecondFragment target;

  private View layoutSortView;

  private View layoutSearchView;

  @UiThread
  public SecondFragment_ViewBinding(final SecondFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // Clickable views are first found as plain View, then cast to RelativeLayout for the field.
    // The uncast reference is kept so its listener can be removed later.
    View view;
    view = Utils.findRequiredView(source, R.id.layout_sort, "field 'layoutSort' and method 'onViewClicked'");
    target.layoutSort = Utils.castView(view, R.id.layout_sort, "field 'layoutSort'", RelativeLayout.class);
    layoutSortView = view;
    // Each clickable container gets its own listener object, built from this binding and the
    // fragment.
    view.setOnClickListener(new SecondFragmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_search, "field 'layout_search' and method 'onViewClicked'");
    target.layout_search = Utils.castView(view, R.id.layout_search, "field 'layout_search'", RelativeLayout.class);
    layoutSearchView = view;
    view.setOnClickListener(new SecondFragmentAltClickListener(this, target));
    target.text_address = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'text_address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondFragment target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.layoutSort = null;
    target.layout_search = null;
    target.text_address = null;

    // Detaching the listeners stops clicks on views that still exist from reaching a fragment
    // whose fields are now null.
    layoutSortView.setOnClickListener(null);
    layoutSortView = null;
    layoutSearchView.setOnClickListener(null);
    layoutSearchView = null;
  }
}
