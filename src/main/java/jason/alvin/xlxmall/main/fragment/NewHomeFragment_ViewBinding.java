/*
 * ButterKnife binding for NewHomeFragment: the constructor looks up each required view in the
 * inflated layout, assigns it to the fragment's field, and wires three of them so their clicks
 * reach the fragment's onClick. unbind clears those fields and click listeners and may run only
 * once.
 */
package jason.alvin.xlxmall.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import jason.alvin.xlxmall.R;

public class NewHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which doubles as the check against unbinding twice.
   */
  private NewHomeFragment target;

  /**
   * Clickable views kept only so unbind can remove their listeners.
   */
  private View viewLayoutCity;

  private View viewLayoutSearch;

  private View viewTxErCode;

  @UiThread
  public NewHomeFragment_ViewBinding(final NewHomeFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view is of the wrong type; the text names
    // the field in that error.
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", FrameLayout.class);
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'textAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_city, "field 'layoutCity' and method 'onClick'");
    target.layoutCity = Utils.castView(view, R.id.layout_city, "field 'layoutCity'", RelativeLayout.class);
    viewLayoutCity = view;
    // Each of the three debouncing listeners calls the same onClick, which branches on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_search, "field 'layoutSearch' and method 'onClick'");
    target.layoutSearch = Utils.castView(view, R.id.layout_search, "field 'layoutSearch'", RelativeLayout.class);
    viewLayoutSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_ErCode, "field 'txErCode' and method 'onClick'");
    target.txErCode = Utils.castView(view, R.id.tx_ErCode, "field 'txErCode'", TextView.class);
    viewTxErCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHomeFragment target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.textAddress = null;
    target.layoutCity = null;
    target.layoutSearch = null;
    target.txErCode = null;
    target.recyclerView = null;
    target.ptrFrame = null;

    // Removing the listeners stops these views from keeping a reference to the fragment after
    // unbinding.
    viewLayoutCity.setOnClickListener(null);
    viewLayoutCity = null;
    viewLayoutSearch.setOnClickListener(null);
    viewLayoutSearch = null;
    viewTxErCode.setOnClickListener(null);
    viewTxErCode = null;
  }
}
