/*
 * ButterKnife binding for the seat-and-food order screen: the two-argument constructor looks up
 * each of the activity's twenty-four annotated views by resource id and writes it into the
 * matching field, and unbind sets all twenty-four back to null. The lookups are independent of
 * each other, so their order carries no meaning. The activity's ButterKnife.bind(this) call in
 * onCreate creates this binding against the window's decor view, after setContentView.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.widge.MultipleStatusView;

public class SubmitSeatAndFoodOrderActivity_ViewBinding implements Unbinder {
    private SubmitSeatAndFoodOrderActivity target;

    /**
     * Delegates with the window's decor view as the search root, so lookups cover the whole
     * content view set by the activity.
     */
    @UiThread
    public SubmitSeatAndFoodOrderActivity_ViewBinding(SubmitSeatAndFoodOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubmitSeatAndFoodOrderActivity_ViewBinding(SubmitSeatAndFoodOrderActivity target, View source) {
        // Stored so unbind knows which activity to clear; null afterwards marks the binding as
        // spent.
        this.target = target;

        // Every lookup is required: an id missing from the inflated layout, or a view of another
        // class, aborts binding with an error naming the quoted field.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.txEatTime = Utils.findRequiredViewAsType(source, R.id.tx_EatTime, "field 'txEatTime'", TextView.class);
        target.txEatNumber = Utils.findRequiredViewAsType(source, R.id.tx_EatNumber, "field 'txEatNumber'", TextView.class);
        target.txEatInfo = Utils.findRequiredViewAsType(source, R.id.tx_EatInfo, "field 'txEatInfo'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.txTotalMoney = Utils.findRequiredViewAsType(source, R.id.tx_TotalMoney, "field 'txTotalMoney'", TextView.class);
        target.txNumber = Utils.findRequiredViewAsType(source, R.id.tx_Number, "field 'txNumber'", TextView.class);
        // Field and id names need not match: recyclerView_PayWay fills recyclerViewPayWay and
        // btn_GoPay fills btnGoPay, so a rename of the field or the id has to be matched here and
        // in the activity's annotation.
        target.recyclerViewPayWay = Utils.findRequiredViewAsType(source, R.id.recyclerView_PayWay, "field 'recyclerViewPayWay'", RecyclerView.class);
        target.tx_StoreName = Utils.findRequiredViewAsType(source, R.id.tx_StoreName, "field 'tx_StoreName'", TextView.class);
        target.editOtherInfo = Utils.findRequiredViewAsType(source, R.id.edit_OtherInfo, "field 'editOtherInfo'", EditText.class);
        target.btnGoPay = Utils.findRequiredViewAsType(source, R.id.btn_GoPay, "field 'btnGoPay'", Button.class);
        target.txPayTips = Utils.findRequiredViewAsType(source, R.id.tx_PayTips, "field 'txPayTips'", TextView.class);
        target.tx_ActualMoney = Utils.findRequiredViewAsType(source, R.id.tx_ActualMoney, "field 'tx_ActualMoney'", TextView.class);
        target.tx_ActiveStatus = Utils.findRequiredViewAsType(source, R.id.tx_ActiveStatus, "field 'tx_ActiveStatus'", TextView.class);
        target.tx_CouponStatus = Utils.findRequiredViewAsType(source, R.id.tx_CouponStatus, "field 'tx_CouponStatus'", TextView.class);
        target.tx_BindPhone = Utils.findRequiredViewAsType(source, R.id.tx_BindPhone, "field 'tx_BindPhone'", TextView.class);
        target.layActive = Utils.findRequiredViewAsType(source, R.id.lay_Active, "field 'layActive'", RelativeLayout.class);
        target.layCoupon = Utils.findRequiredViewAsType(source, R.id.lay_Coupon, "field 'layCoupon'", RelativeLayout.class);
        target.edit_Mobile = Utils.findRequiredViewAsType(source, R.id.edit_Mobile, "field 'edit_Mobile'", EditText.class);
        target.group_Select = Utils.findRequiredViewAsType(source, R.id.group_Select, "field 'group_Select'", RadioGroup.class);
        // statusview must be the project's MultipleStatusView class, since the activity calls
        // showLoading on it.
        target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
        // The active and coupon lists get their own RecyclerViews, separate from the menu list
        // bound to recyclerView above.
        target.recyclerViewActive = Utils.findRequiredViewAsType(source, R.id.recyclerViewActive, "field 'recyclerViewActive'", RecyclerView.class);
        target.recyclerViewCoupon = Utils.findRequiredViewAsType(source, R.id.recyclerViewCoupon, "field 'recyclerViewCoupon'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubmitSeatAndFoodOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated unbind fails at the check above.
        this.target = null;

        // After this, every bound field of the activity is null, and code that still touches those
        // views fails with a NullPointerException.
        target.toolbarTitle = null;
        target.toolbar = null;
        target.txEatTime = null;
        target.txEatNumber = null;
        target.txEatInfo = null;
        target.recyclerView = null;
        target.txTotalMoney = null;
        target.txNumber = null;
        target.recyclerViewPayWay = null;
        target.tx_StoreName = null;
        target.editOtherInfo = null;
        target.btnGoPay = null;
        target.txPayTips = null;
        target.tx_ActualMoney = null;
        target.tx_ActiveStatus = null;
        target.tx_CouponStatus = null;
        target.tx_BindPhone = null;
        target.layActive = null;
        target.layCoupon = null;
        target.edit_Mobile = null;
        target.group_Select = null;
        target.statusview = null;
        target.recyclerViewActive = null;
        target.recyclerViewCoupon = null;
    }
}
