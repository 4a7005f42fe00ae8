/*
 * Binds OrderDetail_HotelActivity's fields and its three click targets. The constructor looks up
 * every required view under a root view. For img_ErCode, lay_Location and lay_Call it also sets a
 * listener object built from this binding and the target, and keeps the raw view. unbind nulls
 * every target field and then detaches those three listeners, using the saved views because the
 * target fields are already gone by then. Bind and unbind are meant to pair once: a second unbind
 * throws.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.widge.MultipleStatusView;

public class OrderDetail_HotelActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; null means unbind has already run.
     */
    private OrderDetail_HotelActivity target;

    /**
     * These three views are kept only so unbind can remove their click listeners.
     */
    private View imgErCodeView;
    private View layLocationView;
    private View layCallView;

    @UiThread
    public OrderDetail_HotelActivity_ViewBinding(OrderDetail_HotelActivity target) {
        // Uses the decor view as the lookup root, so this requires setContentView to have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetail_HotelActivity_ViewBinding(final OrderDetail_HotelActivity target, View source) {
        this.target = target;

        // Reused holder for the views that need a listener as well as a field.
        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.txOrderStatus = Utils.findRequiredViewAsType(source, R.id.tx_OrderStatus, "field 'txOrderStatus'", TextView.class);
        target.txAddress = Utils.findRequiredViewAsType(source, R.id.tx_Address, "field 'txAddress'", TextView.class);
        target.txAddressDetail = Utils.findRequiredViewAsType(source, R.id.tx_AddressDetail, "field 'txAddressDetail'", TextView.class);
        target.imgLocation = Utils.findRequiredViewAsType(source, R.id.img_Location, "field 'imgLocation'", ImageView.class);
        // Looked up untyped first because the same view is needed for the listener; the
        // description names both the field and the onViewClicked method for the error message.
        view = Utils.findRequiredView(source, R.id.img_ErCode, "field 'imgErCode' and method 'onViewClicked'");
        // Throws if the view found is not an ImageView.
        target.imgErCode = Utils.castView(view, R.id.img_ErCode, "field 'imgErCode'", ImageView.class);
        // Saved so unbind can detach the listener after target.imgErCode is nulled.
        imgErCodeView = view;
        // Listener built with this binding and the target.
        view.setOnClickListener(new OrderDetailHotelClickListener(this, target));
        // Same lookup, cast and save pattern for the location row, stored in layLocationView.
        view = Utils.findRequiredView(source, R.id.lay_Location, "field 'layLocation' and method 'onViewClicked'");
        target.layLocation = Utils.castView(view, R.id.lay_Location, "field 'layLocation'", RelativeLayout.class);
        layLocationView = view;
        // A separate listener instance for the location row, built with the same two arguments.
        view.setOnClickListener(new OrderDetailHotelTapListener(this, target));
        target.txTime = Utils.findRequiredViewAsType(source, R.id.tx_Time, "field 'txTime'", TextView.class);
        // Same pattern again for the call row, stored in layCallView.
        view = Utils.findRequiredView(source, R.id.lay_Call, "field 'layCall' and method 'onViewClicked'");
        target.layCall = Utils.castView(view, R.id.lay_Call, "field 'layCall'", RelativeLayout.class);
        layCallView = view;
        // Third listener, for the call row.
        view.setOnClickListener(new OrderDetailHotelViewClickListener(this, target));
        target.txRoomType = Utils.findRequiredViewAsType(source, R.id.tx_RoomType, "field 'txRoomType'", TextView.class);
        target.txEnterTime = Utils.findRequiredViewAsType(source, R.id.tx_EnterTime, "field 'txEnterTime'", TextView.class);
        target.txNumber = Utils.findRequiredViewAsType(source, R.id.tx_Number, "field 'txNumber'", TextView.class);
        target.txWifi = Utils.findRequiredViewAsType(source, R.id.tx_Wifi, "field 'txWifi'", TextView.class);
        target.txEnterPerson = Utils.findRequiredViewAsType(source, R.id.tx_EnterPerson, "field 'txEnterPerson'", TextView.class);
        target.txLinkerPhone = Utils.findRequiredViewAsType(source, R.id.tx_LinkerPhone, "field 'txLinkerPhone'", TextView.class);
        target.txHotelEnterTime = Utils.findRequiredViewAsType(source, R.id.tx_HotelEnterTime, "field 'txHotelEnterTime'", TextView.class);
        target.txOrderCode = Utils.findRequiredViewAsType(source, R.id.tx_OrderCode, "field 'txOrderCode'", TextView.class);
        target.txOrderTime = Utils.findRequiredViewAsType(source, R.id.tx_OrderTime, "field 'txOrderTime'", TextView.class);
        target.txOrderPrice = Utils.findRequiredViewAsType(source, R.id.tx_OrderPrice, "field 'txOrderPrice'", TextView.class);
        target.txRemark = Utils.findRequiredViewAsType(source, R.id.txRemark, "field 'txRemark'", TextView.class);
        target.txCheckCode = Utils.findRequiredViewAsType(source, R.id.txCheckCode, "field 'txCheckCode'", TextView.class);
        // The status view is bound as MultipleStatusView; the activity calls showLoading on it.
        target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetail_HotelActivity target = this.target;
        // Calling unbind twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later call fails the guard above.
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.txOrderStatus = null;
        target.txAddress = null;
        target.txAddressDetail = null;
        target.imgLocation = null;
        target.imgErCode = null;
        target.layLocation = null;
        target.txTime = null;
        target.layCall = null;
        target.txRoomType = null;
        target.txEnterTime = null;
        target.txNumber = null;
        target.txWifi = null;
        target.txEnterPerson = null;
        target.txLinkerPhone = null;
        target.txHotelEnterTime = null;
        target.txOrderCode = null;
        target.txOrderTime = null;
        target.txOrderPrice = null;
        target.txRemark = null;
        target.txCheckCode = null;
        target.statusview = null;

        // Listeners are detached through the saved views because the target's own fields were
        // nulled just above.
        imgErCodeView.setOnClickListener(null);
        // Dropped so this binding no longer holds the view.
        imgErCodeView = null;
        layLocationView.setOnClickListener(null);
        layLocationView = null;
        layCallView.setOnClickListener(null);
        layCallView = null;
    }
}
