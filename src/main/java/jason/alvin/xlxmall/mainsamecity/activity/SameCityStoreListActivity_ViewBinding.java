/*
 * Connects SameCityStoreListActivity's annotated fields to views found under a source view. It
 * installs SameCityStoreViewClickListener on layoutSearch2 and
 * SameCityStoreSecondViewClickListener on txArea. unbind undoes both steps and may run only once.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.widge.MultipleStatusView;

public class SameCityStoreListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null to mark the binding as cleared.
   */
  private SameCityStoreListActivity target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the target's
   * fields are nulled.
   */
  private View layoutSearchView;
  private View txAreaView;

  @UiThread
  public SameCityStoreListActivity_ViewBinding(SameCityStoreListActivity target) {
    // Searches the window's decor view, so every id must be somewhere in the activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SameCityStoreListActivity_ViewBinding(final SameCityStoreListActivity target,
      View source) {
    this.target = target;

    View view;
    // The findRequired and castView helpers throw IllegalStateException, quoting the description
    // string, when an id is missing or has the wrong type.
    target.txKeyWords2 = Utils.findRequiredViewAsType(source, R.id.tx_keyWords2, "field 'txKeyWords2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutSearch2, "field 'layoutSearch2' and method 'onViewClicked'");
    target.layoutSearch2 = Utils.castView(view, R.id.layoutSearch2, "field 'layoutSearch2'", RelativeLayout.class);
    layoutSearchView = view;
    // The listener receives both this binding and the target activity.
    view.setOnClickListener(new SameCityStoreViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.txArea, "field 'txArea' and method 'onViewClicked'");
    target.txArea = Utils.castView(view, R.id.txArea, "field 'txArea'", TextView.class);
    txAreaView = view;
    view.setOnClickListener(new SameCityStoreSecondViewClickListener(this, target));
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SameCityStoreListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txKeyWords2 = null;
    target.layoutSearch2 = null;
    target.txArea = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.statusview = null;

    // Listeners are cleared through the saved references, because the target's fields were already
    // nulled above.
    layoutSearchView.setOnClickListener(null);
    layoutSearchView = null;
    txAreaView.setOnClickListener(null);
    txAreaView = null;
  }
}
