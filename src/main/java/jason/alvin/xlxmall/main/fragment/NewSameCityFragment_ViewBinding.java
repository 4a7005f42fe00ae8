/*
 * Looks up seven required views in the given root view and assigns them to the fragment's fields.
 * It then attaches a click listener to two more views and keeps references to those two so their
 * listeners can be detached later. The constructor must run on the UI thread, after the fragment's
 * layout exists. unbind reverses every assignment and can run only once, because the target
 * reference it nulls also marks the binding as cleared.
 */
package jason.alvin.xlxmall.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.widge.MultipleStatusView;

/**
 * Binds the fragment's annotated views and the two onViewClicked views, and clears them on unbind.
 */
public class NewSameCityFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound; unbind sets it to null and treats an existing null as already
     * cleared.
     */
    private NewSameCityFragment target;

    /**
     * Kept only so unbind can remove the listener set on this view, since the fragment has no
     * field for it.
     */
    private View viewSelectPinTuan;

    private View viewGoPinTuan;

    @UiThread
    public NewSameCityFragment_ViewBinding(final NewSameCityFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view has another type, so a layout change
        // fails here instead of leaving a null field; the quoted text names the field in that
        // error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrClassicFrameLayout.class);
        target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.imgTop = Utils.findRequiredViewAsType(source, R.id.imgTop, "field 'imgTop'", ImageView.class);
        target.layNoFunction = Utils.findRequiredViewAsType(source, R.id.layNoFunction, "field 'layNoFunction'", LinearLayout.class);
        target.layContent = Utils.findRequiredViewAsType(source, R.id.layContent, "field 'layContent'", FrameLayout.class);
        // The two click views get different listener classes, each holding this binding and the
        // target.
        view = Utils.findRequiredView(source, R.id.imgSelectPinTuan, "method 'onViewClicked'");
        viewSelectPinTuan = view;
        view.setOnClickListener(new NewSameCityClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.txGoPinTuan, "method 'onViewClicked'");
        viewGoPinTuan = view;
        view.setOnClickListener(new NewSameCityAltClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        NewSameCityFragment target = this.target;
        // A second unbind fails at once instead of nulling the fields again.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.ptrFrame = null;
        target.statusview = null;
        target.toolbar = null;
        target.imgTop = null;
        target.layNoFunction = null;
        target.layContent = null;

        // Listeners are removed before the references are dropped, so the views stop holding
        // listener objects that were given the fragment.
        viewSelectPinTuan.setOnClickListener(null);
        viewSelectPinTuan = null;
        viewGoPinTuan.setOnClickListener(null);
        viewGoPinTuan = null;
    }
}
