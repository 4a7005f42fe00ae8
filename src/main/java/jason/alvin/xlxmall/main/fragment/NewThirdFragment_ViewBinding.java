/*
 * Copies the pager view into NewThirdFragment's field from the inflated layout and clears it again
 * on unbind. The lookup fails with an exception if the view is absent or of another type. A second
 * unbind throws IllegalStateException.
 */
package jason.alvin.xlxmall.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.widge.NoScrollViewPager;

public class NewThirdFragment_ViewBinding implements Unbinder {
  private NewThirdFragment target;

  @UiThread
  public NewThirdFragment_ViewBinding(NewThirdFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewThirdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
