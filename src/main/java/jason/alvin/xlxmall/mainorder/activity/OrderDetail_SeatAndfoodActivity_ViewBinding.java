/*
 * Connects OrderDetail_SeatAndfoodActivity to its layout. The constructor finds each view in the
 * source view, stores it in the matching activity field and attaches a separate listener object to
 * img_ErCode, lay_Location and lay_Call. Those three views are also kept here so that unbind can
 * detach their listeners after clearing every field. It must be built after the activity's content
 * view exists, and unbind may run only once.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.widge.MultipleStatusView;

public class OrderDetail_SeatAndfoodActivity_ViewBinding implements Unbinder {
    private OrderDetail_SeatAndfoodActivity target;

    /**
     * References to the three clickable views, kept only so unbind can remove their listeners.
     */
    private View imgErCodeClickListenerView;
    private View layLocationClickListenerView;
    private View layCallClickListenerView;

    @UiThread
    public OrderDetail_SeatAndfoodActivity_ViewBinding(OrderDetail_SeatAndfoodActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetail_SeatAndfoodActivity_ViewBinding(final OrderDetail_SeatAndfoodActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is missing from the
        // layout or the view is not of the given class; the quoted text names the field in that
        // message.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.txOrderStatus = Utils.findRequiredViewAsType(source, R.id.tx_OrderStatus, "field 'txOrderStatus'", TextView.class);
        target.txMyFoodCode = Utils.findRequiredViewAsType(source, R.id.tx_MyFoodCode, "field 'txMyFoodCode'", TextView.class);
        target.txAddress = Utils.findRequiredViewAsType(source, R.id.tx_Address, "field 'txAddress'", TextView.class);
        target.txAddressDetail = Utils.findRequiredViewAsType(source, R.id.tx_AddressDetail, "field 'txAddressDetail'", TextView.class);
        target.imgLocation = Utils.findRequiredViewAsType(source, R.id.img_Location, "field 'imgLocation'", ImageView.class);
        // The clickable views are found as plain View and cast in a second step, because the
        // uncast reference is kept and given a listener.
        View view = Utils.findRequiredView(source, R.id.img_ErCode, "field 'img_ErCode' and method 'onViewClicked'");
        target.img_ErCode = Utils.castView(view, R.id.img_ErCode, "field 'img_ErCode'", ImageView.class);
        imgErCodeClickListenerView = view;
        // Each clickable view gets its own listener object, built with both this binding and the
        // activity.
        view.setOnClickListener(new SeatFoodClickListener(this,target));

        view = Utils.findRequiredView(source, R.id.lay_Location, "field 'layLocation' and method 'onViewClicked'");
        target.layLocation = Utils.castView(view, R.id.lay_Location, "field 'layLocation'", RelativeLayout.class);
        layLocationClickListenerView = view;
        // The lay_Location view gets a different listener class from img_ErCode, again built with
        // this binding and the activity.
        view.setOnClickListener(new OrderDetailSeatAndfoodClickListener(this,target));

        target.txTime = Utils.findRequiredViewAsType(source, R.id.tx_Time, "field 'txTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lay_Call, "field 'layCall' and method 'onViewClicked'");
        target.layCall = Utils.castView(view, R.id.lay_Call, "field 'layCall'", RelativeLayout.class);
        layCallClickListenerView = view;
        // lay_Call is given a third listener class, built the same way as the other two.
        view.setOnClickListener(new OrderDetailSeatAndfoodDebounceListener(this,target));
        target.txEatTime = Utils.findRequiredViewAsType(source, R.id.tx_EatTime, "field 'txEatTime'", TextView.class);
        target.txEatNumber = Utils.findRequiredViewAsType(source, R.id.tx_EatNumber, "field 'txEatNumber'", TextView.class);
        target.txEatInfo = Utils.findRequiredViewAsType(source, R.id.tx_EatInfo, "field 'txEatInfo'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.txOrderCode = Utils.findRequiredViewAsType(source, R.id.tx_OrderCode, "field 'txOrderCode'", TextView.class);
        target.txOrderTime = Utils.findRequiredViewAsType(source, R.id.tx_OrderTime, "field 'txOrderTime'", TextView.class);
        target.txOrderPhone = Utils.findRequiredViewAsType(source, R.id.tx_OrderPhone, "field 'txOrderPhone'", TextView.class);
        target.txOrderNumber = Utils.findRequiredViewAsType(source, R.id.tx_OrderNumber, "field 'txOrderNumber'", TextView.class);
        target.txOrderPrice = Utils.findRequiredViewAsType(source, R.id.tx_OrderPrice, "field 'txOrderPrice'", TextView.class);
        target.tx_buyCode = Utils.findRequiredViewAsType(source, R.id.tx_buyCode, "field 'tx_buyCode'", TextView.class);
        target.txConsumptionTime = Utils.findRequiredViewAsType(source, R.id.txConsumptionTime, "field 'txConsumptionTime'", TextView.class);
        target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetail_SeatAndfoodActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the guard above trips on any later call.
        this.target = null;

        // Each bound field in the activity is set back to null, so the activity no longer holds
        // the views.
        target.toolbarTitle = null;
        target.toolbar = null;
        target.txOrderStatus = null;
        target.txMyFoodCode = null;
        target.txAddress = null;
        target.txAddressDetail = null;
        target.imgLocation = null;
        target.img_ErCode = null;
        target.layLocation = null;
        target.txTime = null;
        target.layCall = null;
        target.txEatTime = null;
        target.txEatNumber = null;
        target.txEatInfo = null;
        target.recyclerView = null;
        target.txOrderCode = null;
        target.txOrderTime = null;
        target.txOrderPhone = null;
        target.txOrderNumber = null;
        target.txOrderPrice = null;
        target.tx_buyCode = null;
        target.txConsumptionTime = null;
        target.statusview = null;

        // The listeners hold the binding and the activity, so they are removed from the views and
        // the view references are dropped as well.
        imgErCodeClickListenerView.setOnClickListener(null);
        imgErCodeClickListenerView = null;
        layLocationClickListenerView.setOnClickListener(null);
        layLocationClickListenerView = null;
        layCallClickListenerView.setOnClickListener(null);
        layCallClickListenerView = null;
    }
}
