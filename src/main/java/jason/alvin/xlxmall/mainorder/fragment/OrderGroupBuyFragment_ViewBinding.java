/*
 * ButterKnife binding that fills OrderGroupBuyFragment's recyclerView, ptrFrame and statusview
 * from the inflated view and clears them again on unbind.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.widge.MultipleStatusView;

public class OrderGroupBuyFragment_ViewBinding implements Unbinder {
    @UiThread
    public OrderGroupBuyFragment_ViewBinding(OrderGroupBuyFragment fragment, View source) {
        this.fragment = fragment;
        fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        fragment.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrClassicFrameLayout.class);
        fragment.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Clearing the fragment reference first makes a second unbind throw instead of nulling the
        // fields again.
        OrderGroupBuyFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.fragment = null;
            fragment.recyclerView = null;
            fragment.ptrFrame = null;
            fragment.statusview = null;
        }
    }

    /**
     * Non-null only between construction and unbind.
     */
    private OrderGroupBuyFragment fragment;
}
