/*
 * Binds the eight required views of NewArroundFragment and attaches click listener objects to the
 * sort and search containers. References to those two containers are kept so unbind can detach the
 * listeners after clearing the fields.
 */
package jason.alvin.xlxmall.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gongwen.marqueen.MarqueeView;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.widge.StickyNavLayout;

import me.relex.circleindicator.CircleIndicator;

public class NewArroundFragment_ViewBinding implements Unbinder {
  private NewArroundFragment target;

  /**
   * Held only so unbind can remove the click listener attached in the constructor.
   */
  private View layoutSortView;

  private View layoutSearchView;

  @UiThread
  public NewArroundFragment_ViewBinding(final NewArroundFragment target, View source) {
    this.target = target;

    // Reused for both click targets; each lookup is saved to its field before the local is
    // overwritten.
    View view;
    target.Indicator = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_indicator, "field 'Indicator'", TabLayout.class);
    target.Viewpager = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_viewpager, "field 'Viewpager'", ViewPager.class);
    target.idStick = Utils.findRequiredViewAsType(source, R.id.id_stick, "field 'idStick'", StickyNavLayout.class);
    target.text_address = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'text_address'", TextView.class);
    target.viewPagerSort = Utils.findRequiredViewAsType(source, R.id.viewPager_Sort, "field 'viewPagerSort'", ViewPager.class);
    target.indicatorSort = Utils.findRequiredViewAsType(source, R.id.indicator_Sort, "field 'indicatorSort'", CircleIndicator.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.layNotice = Utils.findRequiredViewAsType(source, R.id.layNotice, "field 'layNotice'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_sort, "method 'onViewClicked'");
    layoutSortView = view;
    // Each listener is built with both this binding and the target, one object for each of the two
    // containers.
    view.setOnClickListener(new ArroundBindingClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.layout_search, "method 'onViewClicked'");
    layoutSearchView = view;
    view.setOnClickListener(new ArroundBindingClickListener2(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    NewArroundFragment target = this.target;
    // Guards against a second unbind: target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Indicator = null;
    target.Viewpager = null;
    target.idStick = null;
    target.text_address = null;
    target.viewPagerSort = null;
    target.indicatorSort = null;
    target.marqueeView = null;
    target.layNotice = null;

    // Clearing the listeners stops the views from holding the binding and target after unbind.
    layoutSortView.setOnClickListener(null);
    layoutSortView = null;
    layoutSearchView.setOnClickListener(null);
    layoutSearchView = null;
  }
}
