/*
 * Connects PinTuanSuccessActivity to its layout. The constructor finds each required view by id
 * under a source view, casts it to the field's type and stores it in the activity. For the share
 * button, location row and call row, it also keeps the view and installs a click listener built
 * with this binding and the activity. unbind reverses this by clearing every field and listener,
 * and it may be called only once. A missing or wrongly typed view makes construction fail with an
 * exception whose message carries the field description string.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.widge.MultipleStatusView;

public class PinTuanSuccessActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value here means the bindings were already cleared.
     */
    private PinTuanSuccessActivity target;

    /**
     * Kept only so unbind can detach the click listeners after the activity's own fields have been
     * nulled.
     */
    private View viewBtnShare;
    private View viewLayLocation;
    private View viewLayCall;

    @UiThread
    public PinTuanSuccessActivity_ViewBinding(PinTuanSuccessActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PinTuanSuccessActivity_ViewBinding(final PinTuanSuccessActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarFunc = Utils.findRequiredViewAsType(source, R.id.toolbar_func, "field 'toolbarFunc'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.txNumber = Utils.findRequiredViewAsType(source, R.id.txNumber, "field 'txNumber'", TextView.class);
        target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdownView, "field 'countdownView'", CountdownView.class);
        // Each clickable view is looked up untyped once, then cast into its field, retained for
        // unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.btnShare, "field 'btnShare' and method 'onViewClicked'");
        target.btnShare = Utils.castView(view, R.id.btnShare, "field 'btnShare'", Button.class);
        viewBtnShare = view;
        view.setOnClickListener(new ViewBindingClickListener(this, target));
        target.imgGodos = Utils.findRequiredViewAsType(source, R.id.imgGodos, "field 'imgGodos'", ImageView.class);
        target.txTitle = Utils.findRequiredViewAsType(source, R.id.txTitle, "field 'txTitle'", TextView.class);
        target.txPrice = Utils.findRequiredViewAsType(source, R.id.txPrice, "field 'txPrice'", TextView.class);
        target.txOldPrice = Utils.findRequiredViewAsType(source, R.id.txOldPrice, "field 'txOldPrice'", TextView.class);
        target.txAddress = Utils.findRequiredViewAsType(source, R.id.tx_Address, "field 'txAddress'", TextView.class);
        target.txAddressDetail = Utils.findRequiredViewAsType(source, R.id.tx_AddressDetail, "field 'txAddressDetail'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lay_Location, "field 'layLocation' and method 'onViewClicked'");
        target.layLocation = Utils.castView(view, R.id.lay_Location, "field 'layLocation'", RelativeLayout.class);
        viewLayLocation = view;
        view.setOnClickListener(new ViewBindingClickListener2(this, target));
        target.txTime = Utils.findRequiredViewAsType(source, R.id.tx_Time, "field 'txTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lay_Call, "field 'layCall' and method 'onViewClicked'");
        target.layCall = Utils.castView(view, R.id.lay_Call, "field 'layCall'", RelativeLayout.class);
        viewLayCall = view;
        view.setOnClickListener(new ViewBindingClickListener3(this, target));
        target.layTimeDown = Utils.findRequiredViewAsType(source, R.id.layTimeDown, "field 'layTimeDown'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.txOrderCode = Utils.findRequiredViewAsType(source, R.id.tx_OrderCode, "field 'txOrderCode'", TextView.class);
        target.txOrderTime = Utils.findRequiredViewAsType(source, R.id.tx_OrderTime, "field 'txOrderTime'", TextView.class);
        target.txTips = Utils.findRequiredViewAsType(source, R.id.txTips, "field 'txTips'", TextView.class);
        target.txcha = Utils.findRequiredViewAsType(source, R.id.txcha, "field 'txcha'", TextView.class);
        // statusview is required like the rest; initView relies on it for the loading state and
        // the retry listener.
        target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PinTuanSuccessActivity target = this.target;
        // A second call throws, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbarFunc = null;
        target.toolbar = null;
        target.txNumber = null;
        target.countdownView = null;
        target.btnShare = null;
        target.imgGodos = null;
        target.txTitle = null;
        target.txPrice = null;
        target.txOldPrice = null;
        target.txAddress = null;
        target.txAddressDetail = null;
        target.layLocation = null;
        target.txTime = null;
        target.layCall = null;
        target.layTimeDown = null;
        target.recyclerView = null;
        target.txOrderCode = null;
        target.txOrderTime = null;
        target.txTips = null;
        target.txcha = null;
        target.statusview = null;

        // Removing the listeners drops their references to this binding and the activity, so the
        // retained views no longer point back at a finished activity.
        viewBtnShare.setOnClickListener(null);
        viewBtnShare = null;
        viewLayLocation.setOnClickListener(null);
        viewLayLocation = null;
        viewLayCall.setOnClickListener(null);
        viewLayCall = null;
    }
}
