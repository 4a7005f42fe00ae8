/*
 * Looks up MainDingActivity's view fields by id under a root view and stores them in the activity.
 * It also attaches one click listener to the search layout and one to the address text, keeping
 * both views so unbind can detach them later. The one-argument constructor uses the window's decor
 * view as that root. unbind nulls every bound field and both listener references, and a binding
 * can be unbound only once.
 */
package jason.alvin.xlxmall.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.widge.MultipleStatusView;

public class MainDingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MainDingActivity target;

  /**
   * Kept so unbind can clear the listener after target.layoutSearch has already been nulled.
   */
  private View searchClickView;
  private View addressClickView;

  @UiThread
  public MainDingActivity_ViewBinding(MainDingActivity target) {
    // The decor view holds the content only after setContentView, so this must run after the
    // layout is inflated or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainDingActivity_ViewBinding(final MainDingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type; the quoted text names the field in
    // that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrClassicFrameLayout.class);
    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
    target.layBackColor = Utils.findRequiredViewAsType(source, R.id.layBackColor, "field 'layBackColor'", LinearLayout.class);
    // One lookup serves both the field and the listener, so the view is cast afterwards rather
    // than fetched twice.
    view = Utils.findRequiredView(source, R.id.layout_search, "field 'layoutSearch' and method 'onClick'");
    target.layoutSearch = Utils.castView(view, R.id.layout_search, "field 'layoutSearch'", RelativeLayout.class);
    searchClickView = view;
    // The listener gets both this binding and the activity.
    view.setOnClickListener(new MainDingBindingClickListener(this, target));
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tx_keyWords = Utils.findRequiredViewAsType(source, R.id.tx_keyWords, "field 'tx_keyWords'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_address, "field 'textAddress', method 'onClick', and method 'onViewClicked'");
    target.textAddress = Utils.castView(view, R.id.text_address, "field 'textAddress'", TextView.class);
    addressClickView = view;
    view.setOnClickListener(new MainDingBindingViewClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MainDingActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ptrFrame = null;
    target.statusview = null;
    target.layBackColor = null;
    target.layoutSearch = null;
    target.toolbar = null;
    target.tx_keyWords = null;
    target.textAddress = null;

    // Listeners are cleared through the kept views because the matching target fields were nulled
    // just above.
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    addressClickView.setOnClickListener(null);
    addressClickView = null;

  }
}
