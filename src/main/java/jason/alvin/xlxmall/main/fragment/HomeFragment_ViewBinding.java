/*
 * Binds the home screen's views to the fields of a HomeFragment, wires its click handlers, and
 * undoes both in unbind. The constructor looks up each view by id inside the inflated source view
 * and writes it straight into the target's fields. Five of these views also get a click listener
 * built from this binding and the target, and they are kept here so unbind can detach those
 * listeners. Construction happens on the UI thread after the layout is inflated, and unbind may
 * run only once.
 */
package jason.alvin.xlxmall.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.iwgang.countdownview.CountdownView;

import com.flyco.tablayout.SlidingTabLayout;
import com.gongwen.marqueen.MarqueeView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.widge.MultipleStatusView;
import jason.alvin.xlxmall.widge.StickyScrollView;

import me.relex.circleindicator.CircleIndicator;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Held only so unbind can remove this view's click listener; the other four view fields below
   * play the same role for their own views.
   */
  private View viewLayoutCity;

  private View viewLayoutSearch;

  private View viewImgHotStore;

  private View viewTxMoreSameCity;

  private View viewTxErCode;

  /**
   * Each lookup throws an IllegalStateException naming the field if the id is missing from source
   * or the view has another type, so a layout change that drops or retypes any of these ids fails
   * here rather than later in the fragment.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for every clickable view: it is found untyped first, cast for the field, stored for
    // unbind and given its listener, in that order, before the next lookup replaces it.
    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator_Sort, "field 'indicator'", CircleIndicator.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrClassicFrameLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
    target.tabLayoutHotBrand = Utils.findRequiredViewAsType(source, R.id.tabLayoutHotBrand, "field 'tabLayoutHotBrand'", SlidingTabLayout.class);
    target.viewPagerHotBrand = Utils.findRequiredViewAsType(source, R.id.viewPagerHotBrand, "field 'viewPagerHotBrand'", ViewPager.class);
    target.viewPagerSameCity = Utils.findRequiredViewAsType(source, R.id.viewPagerSameCity, "field 'viewPagerSameCity'", ViewPager.class);
    target.indicatorSameCity = Utils.findRequiredViewAsType(source, R.id.indicatorSameCity, "field 'indicatorSameCity'", CircleIndicator.class);
    target.bannerAdvertisment = Utils.findRequiredViewAsType(source, R.id.bannerAdvertisment, "field 'bannerAdvertisment'", BGABanner.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", StickyScrollView.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", FrameLayout.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.countDown = Utils.findRequiredViewAsType(source, R.id.countDown, "field 'countDown'", CountdownView.class);
    // The description names both the field and onClick, so the error for a missing view covers
    // both uses.
    view = Utils.findRequiredView(source, R.id.layout_city, "field 'layoutcity' and method 'onClick'");
    target.layoutcity = Utils.castView(view, R.id.layout_city, "field 'layoutcity'", RelativeLayout.class);
    viewLayoutCity = view;
    // Each clickable view gets a separate listener instance, all built with this binding and the
    // target as arguments.
    view.setOnClickListener(new HomeFragmentClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.layout_search, "field 'layoutSearch' and method 'onClick'");
    target.layoutSearch = Utils.castView(view, R.id.layout_search, "field 'layoutSearch'", RelativeLayout.class);
    viewLayoutSearch = view;
    view.setOnClickListener(new HomeFragmentClickListener(this,target));
    // Bound as a field only; unlike its neighbours it gets no click listener and no stored view.
    target.lay_More = Utils.findRequiredViewAsType(source, R.id.lay_More, "field 'lay_More'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_HotStore, "field 'imgHotStore' and method 'onClick'");
    target.imgHotStore = Utils.castView(view, R.id.img_HotStore, "field 'imgHotStore'", ImageView.class);
    viewImgHotStore = view;
    view.setOnClickListener(new HomeFragmentClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tx_MoreSameCity, "field 'txMoreSameCity' and method 'onClick'");
    target.txMoreSameCity = Utils.castView(view, R.id.tx_MoreSameCity, "field 'txMoreSameCity'", TextView.class);
    viewTxMoreSameCity = view;
    view.setOnClickListener(new HomeFragmentClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tx_ErCode, "field 'tx_ErCode' and method 'onClick'");
    target.tx_ErCode = Utils.castView(view, R.id.tx_ErCode, "field 'tx_ErCode'", TextView.class);
    viewTxErCode = view;
    view.setOnClickListener(new HomeFragmentClickListener(this,target));
      target.text_address = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'text_address'", TextView.class);

      target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", FrameLayout.class);
    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target before touching any field makes a second call throw at the check above
    // instead of clearing fields twice.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every reference lets the fragment release its old view tree; the fragment must not
    // read these fields after unbind.
    target.viewPager = null;
    target.indicator = null;
    target.recyclerView = null;
    target.ptrFrame = null;
    target.banner = null;
    target.tabLayoutHotBrand = null;
    target.viewPagerHotBrand = null;
    target.viewPagerSameCity = null;
    target.indicatorSameCity = null;
    target.bannerAdvertisment = null;
    target.scrollView = null;
    target.topView = null;
    target.marqueeView = null;
    target.countDown = null;
    target.layoutcity = null;
    target.layoutSearch = null;
    target.lay_More = null;
    target.imgHotStore = null;
    target.txMoreSameCity = null;
    target.tx_ErCode = null;
      target.text_address=null;

      target.contentView = null;
    target.statusview = null;

    // Detaching the listeners breaks their link back to this binding and the fragment; these
    // fields are set in the constructor, so they are non-null on the first unbind.
    viewLayoutCity.setOnClickListener(null);
    viewLayoutCity = null;
    viewLayoutSearch.setOnClickListener(null);
    viewLayoutSearch = null;
    viewImgHotStore.setOnClickListener(null);
    viewImgHotStore= null;

      viewTxMoreSameCity.setOnClickListener(null);
    viewTxMoreSameCity = null;
    viewTxErCode.setOnClickListener(null);
    viewTxErCode = null;
  }
}
