/*
 * Connects NewPinTuanFragment's annotated view fields to views found under a given root and routes
 * clicks on imgSelectSameCity to the fragment's click handler. unbind clears these fields and the
 * listener.
 */
package jason.alvin.xlxmall.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.widge.MultipleStatusView;

public class NewPinTuanFragment_ViewBinding implements Unbinder {
    private NewPinTuanFragment target;

    /**
     * Kept so unbind can detach the click listener from this view.
     */
    private View viewSelectSameCity;

    @UiThread
    public NewPinTuanFragment_ViewBinding(final NewPinTuanFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails at bind time if the id is missing from source or the view has
        // a different type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrClassicFrameLayout.class);
        target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
        target.txArea = Utils.findRequiredViewAsType(source, R.id.txArea, "field 'txArea'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.imgTop = Utils.findRequiredViewAsType(source, R.id.imgTop, "field 'imgTop'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.imgSelectSameCity, "method 'onViewClicked'");
        viewSelectSameCity = view;
        // The listener is given both this binding and the target fragment.
        view.setOnClickListener(new PinTuanViewClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        NewPinTuanFragment target = this.target;
        // A second unbind call fails here because target was cleared by the first.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // target is cleared before the fields, so any later unbind call fails at the check above.
        this.target = null;

        target.recyclerView = null;
        target.ptrFrame = null;
        target.statusview = null;
        target.txArea = null;
        target.toolbar = null;
        target.imgTop = null;

        viewSelectSameCity.setOnClickListener(null);
        viewSelectSameCity = null;
    }
}
