/*
 * Connects SubmitMallOrderActivity's annotated fields to views in its layout and wires up its two
 * clickable rows. ButterKnife.bind finds this class by the target's class name plus
 * "_ViewBinding". The constructor resolves every view from a source view and fails if one is
 * missing or has the wrong type. It also keeps the two clicked views so unbind can later detach
 * their listeners. unbind clears the target first, nulls every view field, then removes both
 * listeners.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.widge.MultipleStatusView;

public class SubmitMallOrderActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to mark the bindings as
     * already cleared.
     */
    private SubmitMallOrderActivity target;
    /**
     * Kept only so unbind can remove the click listener set in the constructor.
     */
    private View sendWayView;
    private View addressView;

    @UiThread
    public SubmitMallOrderActivity_ViewBinding(SubmitMallOrderActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubmitMallOrderActivity_ViewBinding(SubmitMallOrderActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view is not the given class.
        // The quoted text names the field in that error message.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.txBuyerName = Utils.findRequiredViewAsType(source, R.id.tx_BuyerName, "field 'txBuyerName'", TextView.class);
        target.txBuyerAddress = Utils.findRequiredViewAsType(source, R.id.tx_BuyerAddress, "field 'txBuyerAddress'", TextView.class);
        target.txStoreName = Utils.findRequiredViewAsType(source, R.id.tx_StoreName, "field 'txStoreName'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.txTotalMoney = Utils.findRequiredViewAsType(source, R.id.tx_TotalMoney, "field 'txTotalMoney'", TextView.class);
        target.txNumber = Utils.findRequiredViewAsType(source, R.id.tx_Number, "field 'txNumber'", TextView.class);
        target.txSendWay = Utils.findRequiredViewAsType(source, R.id.tx_SendWay, "field 'txSendWay'", TextView.class);
        // Looked up as a plain View first, because the same view serves both the field and the
        // click binding; it is then cast separately for the field.
        view = Utils.findRequiredView(source, R.id.lay_SelectSendWay, "field 'laySelectSendWay' and method 'onViewClicked'");
        target.laySelectSendWay = Utils.castView(view, R.id.lay_SelectSendWay, "field 'laySelectSendWay'", RelativeLayout.class);
        sendWayView = view;
        // Clicks reach the activity through SubmitMallOrderBindingClickListener, which is given
        // both this binding and the target.
        view.setOnClickListener(new SubmitMallOrderBindingClickListener(this, target));
        target.txDeliveryMoney = Utils.findRequiredViewAsType(source, R.id.tx_deliveryMoney, "field 'txDeliveryMoney'", TextView.class);
        target.recyclerViewPayWay = Utils.findRequiredViewAsType(source, R.id.recyclerView_PayWay, "field 'recyclerViewPayWay'", RecyclerView.class);
        target.editOtherInfo = Utils.findRequiredViewAsType(source, R.id.edit_OtherInfo, "field 'editOtherInfo'", EditText.class);
        target.btnGoPay = Utils.findRequiredViewAsType(source, R.id.btn_GoPay, "field 'btnGoPay'", Button.class);
        target.txPayTips = Utils.findRequiredViewAsType(source, R.id.tx_PayTips, "field 'txPayTips'", TextView.class);
        target.txAddAddress = Utils.findRequiredViewAsType(source, R.id.tx_AddAddress, "field 'txAddAddress'", TextView.class);
        target.tx_BindPhone = Utils.findRequiredViewAsType(source, R.id.tx_BindPhone, "field 'tx_BindPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lay_Address, "field 'layAddress' and method 'onViewClicked'");
        target.layAddress = Utils.castView(view, R.id.lay_Address, "field 'layAddress'", RelativeLayout.class);
        addressView = view;
        view.setOnClickListener(new SubmitMallOrderBindingSecondClickListener(this, target));
        target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubmitMallOrderActivity target = this.target;
        // A second call finds target null and throws, so unbind succeeds at most once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.txBuyerName = null;
        target.txBuyerAddress = null;
        target.txStoreName = null;
        target.recyclerView = null;
        target.txTotalMoney = null;
        target.txNumber = null;
        target.txSendWay = null;
        target.laySelectSendWay = null;
        target.txDeliveryMoney = null;
        target.recyclerViewPayWay = null;
        target.editOtherInfo = null;
        target.btnGoPay = null;
        target.txPayTips = null;
        target.txAddAddress = null;
        target.tx_BindPhone = null;
        target.layAddress = null;
        target.statusview = null;

        // Removing the listeners drops the views' references to listener objects that were built
        // with the target.
        sendWayView.setOnClickListener(null);
        sendWayView = null;
        addressView.setOnClickListener(null);
        addressView = null;
    }
}
