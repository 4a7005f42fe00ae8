/*
 * Binds NewPinTuanListActivity's fourteen view fields from a source view and attaches click
 * listeners to layout_sort and layout_search, both of which forward to onViewClicked. The two
 * clickable views are also kept in fields of this binding so unbind can detach their listeners
 * after it has nulled all fourteen fields on the activity. The one-argument constructor uses the
 * window's decor view as the source.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.widge.MultipleStatusView;

public class NewPinTuanListActivity_ViewBinding implements Unbinder {
  private NewPinTuanListActivity target;

  /**
   * Kept here because unbind nulls target.layoutSort and target.layoutSearch before removing the
   * listeners, and still needs the views to do so.
   */
  private View layoutSortView;
  private View layoutSearchView;

  @UiThread
  public NewPinTuanListActivity_ViewBinding(NewPinTuanListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPinTuanListActivity_ViewBinding(final NewPinTuanListActivity target, View source) {
    this.target = target;

    View view;
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'textAddress'", TextView.class);
    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
    // Found as a plain View first and then cast, so the same reference can receive the listener;
    // the error text names both the field and the click method that depend on this id.
    view = Utils.findRequiredView(source, R.id.layout_sort, "field 'layoutSort' and method 'onViewClicked'");
    target.layoutSort = Utils.castView(view, R.id.layout_sort, "field 'layoutSort'", RelativeLayout.class);
    layoutSortView = view;
    // DebouncingOnClickListener drops further clicks until the main thread resets its flag, so a
    // quick double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_search, "field 'layoutSearch' and method 'onViewClicked'");
    target.layoutSearch = Utils.castView(view, R.id.layout_search, "field 'layoutSearch'", RelativeLayout.class);
    layoutSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field toolbar is bound to the id toolbar17, not to an id named toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar17, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.rbDistance = Utils.findRequiredViewAsType(source, R.id.rbDistance, "field 'rbDistance'", RadioButton.class);
    target.rbSold = Utils.findRequiredViewAsType(source, R.id.rbSold, "field 'rbSold'", RadioButton.class);
    target.rbBusiness = Utils.findRequiredViewAsType(source, R.id.rbBusiness, "field 'rbBusiness'", RadioButton.class);
    target.rgSelect = Utils.findRequiredViewAsType(source, R.id.rgSelect, "field 'rgSelect'", RadioGroup.class);
    target.recyclerViewHeader = Utils.findRequiredViewAsType(source, R.id.recyclerViewHeader, "field 'recyclerViewHeader'", RecyclerView.class);
    target.layBusiness = Utils.findRequiredViewAsType(source, R.id.layBusiness, "field 'layBusiness'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.txkeyWords = Utils.findRequiredViewAsType(source, R.id.txkeyWords, "field 'txkeyWords'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPinTuanListActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textAddress = null;
    target.statusview = null;
    target.layoutSort = null;
    target.layoutSearch = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.rbDistance = null;
    target.rbSold = null;
    target.rbBusiness = null;
    target.rgSelect = null;
    target.recyclerViewHeader = null;
    target.layBusiness = null;
    target.viewPager = null;
    target.txkeyWords = null;

    // Removing the listeners drops their captured reference to the activity; layoutSortView and
    // layoutSearchView are then cleared as well.
    layoutSortView.setOnClickListener(null);
    layoutSortView = null;
    layoutSearchView.setOnClickListener(null);
    layoutSearchView = null;
  }
}
