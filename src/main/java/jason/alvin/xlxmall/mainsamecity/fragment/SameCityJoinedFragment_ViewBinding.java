/*
 * Binds recyclerView, ptrFrame and statusview from the fragment's inflated layout by id and type,
 * and on unbind reverses this by nulling each field.
 */
package jason.alvin.xlxmall.mainsamecity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.widge.MultipleStatusView;

public class SameCityJoinedFragment_ViewBinding implements Unbinder {
    private SameCityJoinedFragment target;

    /**
     * Must run on the UI thread, as the annotation states, because it reads views from the
     * inflated hierarchy.
     */
    @UiThread
    public SameCityJoinedFragment_ViewBinding(SameCityJoinedFragment target, View source) {
        this.target = target;
        // A missing id or a view of another type throws at bind time, with the field name in the
        // message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrClassicFrameLayout.class);
        target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SameCityJoinedFragment target = this.target;
        // unbind clears target before the fields, so a repeat call finds null and throws
        // IllegalStateException.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.recyclerView = null;
            target.ptrFrame = null;
            target.statusview = null;
        }
    }
}
