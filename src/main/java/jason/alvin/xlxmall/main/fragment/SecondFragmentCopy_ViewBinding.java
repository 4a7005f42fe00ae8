/*
 * Connects SecondFragmentCopy's four view fields to views found in an inflated layout, and later
 * releases them. The constructor looks up each id in source and checks its class, and unbind nulls
 * the fields and may succeed only once.
 */
package jason.alvin.xlxmall.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.widge.NoScrollViewPager;
import jason.alvin.xlxmall.widge.StickyNavLayout;

public class SecondFragmentCopy_ViewBinding implements Unbinder {
  private SecondFragmentCopy target;

  @UiThread
  public SecondFragmentCopy_ViewBinding(SecondFragmentCopy target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id is
    // missing or the view has another class. The layout must therefore contain all four ids.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_indicator, "field 'tabLayout'", CommonTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_viewpager, "field 'viewPager'", NoScrollViewPager.class);
    target.stickyNavLayout = Utils.findRequiredViewAsType(source, R.id.stickyNavLayout, "field 'stickyNavLayout'", StickyNavLayout.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondFragmentCopy target = this.target;
    // A second call finds target already null and throws, so each binding is unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so this binding stops holding the fragment even though the fields
    // are reset afterwards.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.stickyNavLayout = null;
    target.ptrFrame = null;
  }
}
