/*
 * Connects NewPinTuanFragment2's annotated fields to the views under a given root, looking each up
 * by id and casting it to the field's type. It fails at once if a view is missing or has the wrong
 * type. Five of those views also get a debouncing click listener that forwards to the fragment's
 * onViewClicked; those views are kept so unbind can detach the listeners later. unbind works once:
 * it nulls every bound field and listener, and a second call throws.
 */
package jason.alvin.xlxmall.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jason.alvin.xlxmall.R;

public class NewPinTuanFragment2_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private NewPinTuanFragment2 target;

  /**
   * This and the following view fields are kept only so unbind can remove their click listeners.
   */
  private View txAreaView;

  private View imgGoVjuView;

  private View imgMoreView;

  private View imgSearchView;

  private View txSearchView;

  @UiThread
  public NewPinTuanFragment2_ViewBinding(final NewPinTuanFragment2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with the description text, if the id is absent from source, so a
    // layout without this view fails at bind time.
    view = Utils.findRequiredView(source, R.id.txArea, "field 'txArea' and method 'onViewClicked'");
    target.txArea = Utils.castView(view, R.id.txArea, "field 'txArea'", TextView.class);
    txAreaView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before calling doClick,
    // which passes the clicked view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar has no click handler, so it gets a typed lookup and keeps no view reference.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.imgGoVju, "field 'imgGoVju' and method 'onViewClicked'");
    target.imgGoVju = Utils.castView(view, R.id.imgGoVju, "field 'imgGoVju'", ImageView.class);
    imgGoVjuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgMore, "field 'imgMore' and method 'onViewClicked'");
    target.imgMore = Utils.castView(view, R.id.imgMore, "field 'imgMore'", ImageView.class);
    imgMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSearch, "field 'imgSearch' and method 'onViewClicked'");
    target.imgSearch = Utils.castView(view, R.id.imgSearch, "field 'imgSearch'", ImageView.class);
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.editSearch, "field 'editSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txSearch, "field 'txSearch' and method 'onViewClicked'");
    target.txSearch = Utils.castView(view, R.id.txSearch, "field 'txSearch'", TextView.class);
    txSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.Indicator = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_indicator, "field 'Indicator'", TabLayout.class);
    target.Viewpager = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_viewpager, "field 'Viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPinTuanFragment2 target = this.target;
    // Reading target into a local first lets the check make a second unbind call throw instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields releases the views it would otherwise still hold after its
    // view hierarchy is gone.
    target.txArea = null;
    target.toolbar = null;
    target.imgGoVju = null;
    target.imgMore = null;
    target.imgSearch = null;
    target.editSearch = null;
    target.txSearch = null;
    target.Indicator = null;
    target.Viewpager = null;

    // Removing each listener breaks the link from the view back to the fragment through the
    // anonymous click class.
    txAreaView.setOnClickListener(null);
    txAreaView = null;
    imgGoVjuView.setOnClickListener(null);
    imgGoVjuView = null;
    imgMoreView.setOnClickListener(null);
    imgMoreView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    txSearchView.setOnClickListener(null);
    txSearchView = null;
  }
}
