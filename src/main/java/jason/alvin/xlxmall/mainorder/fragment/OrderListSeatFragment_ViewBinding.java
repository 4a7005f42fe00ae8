/*
 * ButterKnife binding for OrderListSeatFragment: the constructor finds recyclerView, ptrFrame and
 * statusview in the inflated view, and unbind nulls them again.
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

public class OrderListSeatFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are already released.
     */
    private OrderListSeatFragment seatFoodFragment;

    @UiThread
    public OrderListSeatFragment_ViewBinding(OrderListSeatFragment fragment, View v) {
        this.seatFoodFragment = fragment;
        // Each lookup throws if the id is missing from the layout or the view is of another type.
        fragment.recyclerView = Utils.findRequiredViewAsType(v, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        fragment.ptrFrame = Utils.findRequiredViewAsType(v, R.id.ptr_frame, "field 'ptrFrame'", PtrClassicFrameLayout.class);
        fragment.statusview = Utils.findRequiredViewAsType(v, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderListSeatFragment seatFoodFragment = this.seatFoodFragment;
        // A second unbind throws rather than clearing the fields again.
        if (seatFoodFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.seatFoodFragment = null;
        seatFoodFragment.recyclerView = null;
        seatFoodFragment.ptrFrame = null;
        seatFoodFragment.statusview = null;
    }
}
