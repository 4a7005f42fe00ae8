/*
 * Copies ten views from the inflated store-list layout into SameCityStoreListFragment's fields,
 * one lookup per id. It clears all of them on unbind. A view that is absent or of another widget
 * class makes its lookup throw, so the layout must hold each id with the matching type. unbind may
 * run only once; a second call throws IllegalStateException because the target has already been
 * cleared.
 */
package jason.alvin.xlxmall.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.widge.MultipleStatusView;

public class SameCityStoreListFragment_ViewBinding implements Unbinder {
  private SameCityStoreListFragment target;

  @UiThread
  public SameCityStoreListFragment_ViewBinding(SameCityStoreListFragment target, View source) {
    this.target = target;

    // Lookups run in field order, so the first missing id stops binding and its field description
    // appears in the failure message.
    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrClassicFrameLayout.class);
    target.rbDistance = Utils.findRequiredViewAsType(source, R.id.rbDistance, "field 'rbDistance'", RadioButton.class);
    target.rbSold = Utils.findRequiredViewAsType(source, R.id.rbSold, "field 'rbSold'", RadioButton.class);
    target.rbBusiness = Utils.findRequiredViewAsType(source, R.id.rbBusiness, "field 'rbBusiness'", RadioButton.class);
    target.rgSelect = Utils.findRequiredViewAsType(source, R.id.rgSelect, "field 'rgSelect'", RadioGroup.class);
    target.recyclerViewHeader = Utils.findRequiredViewAsType(source, R.id.recyclerViewHeader, "field 'recyclerViewHeader'", RecyclerView.class);
    target.layBusiness = Utils.findRequiredViewAsType(source, R.id.layBusiness, "field 'layBusiness'", RelativeLayout.class);
    target.imgTop = Utils.findRequiredViewAsType(source, R.id.imgTop, "field 'imgTop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SameCityStoreListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind fail at once instead of nulling the fields
    // again.
    this.target = null;

    // Nulling every field drops the fragment's references to the destroyed view hierarchy.
    target.statusview = null;
    target.recyclerView = null;
    target.ptrFrame = null;
    target.rbDistance = null;
    target.rbSold = null;
    target.rbBusiness = null;
    target.rgSelect = null;
    target.recyclerViewHeader = null;
    target.layBusiness = null;
    target.imgTop = null;
  }
}
