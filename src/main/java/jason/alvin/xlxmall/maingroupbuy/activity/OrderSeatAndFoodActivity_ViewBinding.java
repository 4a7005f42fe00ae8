/*
 * Binds the views of an order screen to fields on an OrderSeatAndFoodActivity and routes ten
 * clickable views to its single onViewClicked(View) handler. The constructor looks up every view
 * by id under a root view, which is the window's decor view by default, and casts each one to the
 * type of the field it fills. Each clickable view is also kept in a private field here, so its
 * listener can be detached later. unbind() reverses the work: it nulls every target field, removes
 * each stored listener and drops the stored views, and it may run only once per binding.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.widge.PinnedHeaderListView;

public class OrderSeatAndFoodActivity_ViewBinding implements Unbinder {
    /**
     * Cleared at the start of unbind(); a null value means the bindings are already gone, and a
     * second unbind() call checks this.
     */
    private OrderSeatAndFoodActivity target;

    /**
     * These copies of the clickable views exist only so unbind() can detach their listeners. The
     * activity's own fields are nulled first, so these are the only references left to reach those
     * views.
     */
    private View layShowDialogView;
    private View btnSubmitOrderView;
    private View layBackGroundView;
    private View layTimeYMDView;
    private View layTimeHSView;
    private View layPersonNumberView;
    private View btnDaTingView;
    private View btnBaoXiangView;
    private View btnDirectOrderView;
    private View layBaoxiangNumberView;

    @UiThread
    public OrderSeatAndFoodActivity_ViewBinding(OrderSeatAndFoodActivity target) {
        // Searches from the decor view, so the activity's layout must already be set by
        // setContentView; otherwise every required lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderSeatAndFoodActivity_ViewBinding(final OrderSeatAndFoodActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent under source or if the view is of
        // another type. The quoted description only appears in that error message.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.txStoreName = Utils.findRequiredViewAsType(source, R.id.tx_StoreName, "field 'txStoreName'", TextView.class);
        target.layFlag = Utils.findRequiredViewAsType(source, R.id.lay_flag, "field 'layFlag'", RelativeLayout.class);
        target.txEatTime = Utils.findRequiredViewAsType(source, R.id.tx_EatTime, "field 'txEatTime'", TextView.class);
        target.txEatPersonNumber = Utils.findRequiredViewAsType(source, R.id.tx_EatPersonNumber, "field 'txEatPersonNumber'", TextView.class);
        target.txEatInfo = Utils.findRequiredViewAsType(source, R.id.tx_EatInfo, "field 'txEatInfo'", TextView.class);

        View view;
        // Clickable views are fetched untyped first, so the same View object can be cast into the
        // activity field and also kept here for listener removal.
        view = Utils.findRequiredView(source, R.id.lay_showDialog, "field 'layShowDialog' and method 'onViewClicked'");
        target.layShowDialog = Utils.castView(view, R.id.lay_showDialog, "field 'layShowDialog'", RelativeLayout.class);
        layShowDialogView = view;
        // DebouncingOnClickListener ignores a click that comes before clicks are re-enabled on the
        // main thread, so a double tap does not call the handler twice. All ten listeners call the
        // same onViewClicked, which has to tell the views apart by v.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the view that was actually clicked, not the field, so the handler can
                // switch on its id.
                target.onViewClicked(v);
            }
        });

        target.classifyMainlist = Utils.findRequiredViewAsType(source, R.id.classify_mainlist, "field 'classifyMainlist'", ListView.class);
        // Cast to the project's PinnedHeaderListView, so the layout must declare that class, or a
        // subclass of it, under this id; otherwise the cast throws.
        target.classifyMorelist = Utils.findRequiredViewAsType(source, R.id.classify_morelist, "field 'classifyMorelist'", PinnedHeaderListView.class);

        view = Utils.findRequiredView(source, R.id.btn_SubmitOrder, "field 'btnSubmitOrder' and method 'onViewClicked'");
        target.btnSubmitOrder = Utils.castView(view, R.id.btn_SubmitOrder, "field 'btnSubmitOrder'", Button.class);
        btnSubmitOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.txPayTips = Utils.findRequiredViewAsType(source, R.id.tx_PayTips, "field 'txPayTips'", TextView.class);

        // This is a FrameLayout, unlike the RelativeLayout clickables. The class given in the cast
        // must match the tag used in the layout.
        view = Utils.findRequiredView(source, R.id.lay_BackGround, "field 'layBackGround' and method 'onViewClicked'");
        target.layBackGround = Utils.castView(view, R.id.lay_BackGround, "field 'layBackGround'", FrameLayout.class);
        layBackGroundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.txDialogStoreName = Utils.findRequiredViewAsType(source, R.id.tx_DialogStoreName, "field 'txDialogStoreName'", TextView.class);
        target.txTimeYMD = Utils.findRequiredViewAsType(source, R.id.tx_TimeYMD, "field 'txTimeYMD'", TextView.class);

        view = Utils.findRequiredView(source, R.id.lay_TimeYMD, "field 'layTimeYMD' and method 'onViewClicked'");
        target.layTimeYMD = Utils.castView(view, R.id.lay_TimeYMD, "field 'layTimeYMD'", RelativeLayout.class);
        layTimeYMDView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.txTimeHS = Utils.findRequiredViewAsType(source, R.id.tx_TimeHS, "field 'txTimeHS'", TextView.class);

        view = Utils.findRequiredView(source, R.id.lay_TimeHS, "field 'layTimeHS' and method 'onViewClicked'");
        target.layTimeHS = Utils.castView(view, R.id.lay_TimeHS, "field 'layTimeHS'", RelativeLayout.class);
        layTimeHSView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.txPersonNumber = Utils.findRequiredViewAsType(source, R.id.tx_PersonNumber, "field 'txPersonNumber'", TextView.class);

        view = Utils.findRequiredView(source, R.id.lay_PersonNumber, "field 'layPersonNumber' and method 'onViewClicked'");
        target.layPersonNumber = Utils.castView(view, R.id.lay_PersonNumber, "field 'layPersonNumber'", RelativeLayout.class);
        layPersonNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The edit fields, radio buttons and radio group get no listeners here. Any text or
        // selection handling is wired by the activity itself.
        target.editSeatNumber = Utils.findRequiredViewAsType(source, R.id.edit_SeatNumber, "field 'editSeatNumber'", EditText.class);
        target.layPreOrder = Utils.findRequiredViewAsType(source, R.id.lay_PreOrder, "field 'layPreOrder'", LinearLayout.class);
        target.rbInStore = Utils.findRequiredViewAsType(source, R.id.rb_InStore, "field 'rbInStore'", RadioButton.class);
        target.rbOrder = Utils.findRequiredViewAsType(source, R.id.rb_Order, "field 'rbOrder'", RadioButton.class);
        target.groupSelect = Utils.findRequiredViewAsType(source, R.id.group_Select, "field 'groupSelect'", RadioGroup.class);

        view = Utils.findRequiredView(source, R.id.btn_DaTing, "field 'btnDaTing' and method 'onViewClicked'");
        target.btnDaTing = Utils.castView(view, R.id.btn_DaTing, "field 'btnDaTing'", Button.class);
        btnDaTingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_BaoXiang, "field 'btnBaoXiang' and method 'onViewClicked'");
        target.btnBaoXiang = Utils.castView(view, R.id.btn_BaoXiang, "field 'btnBaoXiang'", Button.class);
        btnBaoXiangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.editSeatInfo = Utils.findRequiredViewAsType(source, R.id.edit_SeatInfo, "field 'editSeatInfo'", EditText.class);
        target.layInStoreInfo = Utils.findRequiredViewAsType(source, R.id.lay_InStoreInfo, "field 'layInStoreInfo'", RelativeLayout.class);

        view = Utils.findRequiredView(source, R.id.btn_DirectOrder, "field 'btnDirectOrder' and method 'onViewClicked'");
        target.btnDirectOrder = Utils.castView(view, R.id.btn_DirectOrder, "field 'btnDirectOrder'", Button.class);
        btnDirectOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.txOrderTips = Utils.findRequiredViewAsType(source, R.id.tx_OrderTips, "field 'txOrderTips'", TextView.class);
        target.layDialogContent = Utils.findRequiredViewAsType(source, R.id.lay_DialogContent, "field 'layDialogContent'", LinearLayout.class);
        // The screen's root id is bound as activityRootView, so the layout's root element must be
        // a LinearLayout for this cast to succeed.
        target.activityRootView = Utils.findRequiredViewAsType(source, R.id.activity_order_seat_and_food, "field 'activityRootView'", LinearLayout.class);
        target.layDialog = Utils.findRequiredViewAsType(source, R.id.lay_Dialog, "field 'layDialog'", FrameLayout.class);
        // Underscored names such as lay_Baoxiang must match the activity's field names exactly.
        // Renaming the field on either side breaks this assignment.
        target.lay_Baoxiang = Utils.findRequiredViewAsType(source, R.id.lay_Baoxiang, "field 'lay_Baoxiang'", RelativeLayout.class);

        // This is the last of the ten clickable views. Adding another clickable view needs a new
        // private field, a listener here and a matching removal in unbind().
        view = Utils.findRequiredView(source, R.id.lay_BaoxiangNumber, "field 'lay_BaoxiangNumber' and method 'onViewClicked'");
        target.lay_BaoxiangNumber = Utils.castView(view, R.id.lay_BaoxiangNumber, "field 'lay_BaoxiangNumber'", RelativeLayout.class);
        layBaoxiangNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.lay_Seat = Utils.findRequiredViewAsType(source, R.id.lay_Seat, "field 'lay_Seat'", RelativeLayout.class);
        // Bound last. The order of lookups matters only in that the first missing id stops binding
        // with an exception, leaving the later fields unset.
        target.tx_BaxiangName = Utils.findRequiredViewAsType(source, R.id.tx_BaxiangName, "field 'tx_BaxiangName'", TextView.class);
    }

    /**
     * Clears target before touching any field, so a repeated call fails at once with
     * IllegalStateException instead of nulling the fields twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        OrderSeatAndFoodActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the activity's bound fields are null. Code that runs after unbinding
        // must not read them.
        target.toolbarTitle = null;
        target.toolbar = null;
        target.txStoreName = null;
        target.layFlag = null;
        target.txEatTime = null;
        target.txEatPersonNumber = null;
        target.txEatInfo = null;
        target.layShowDialog = null;
        target.classifyMainlist = null;
        target.classifyMorelist = null;
        target.btnSubmitOrder = null;
        target.txPayTips = null;
        target.layBackGround = null;
        target.txDialogStoreName = null;
        target.txTimeYMD = null;
        target.layTimeYMD = null;
        target.txTimeHS = null;
        target.layTimeHS = null;
        target.txPersonNumber = null;
        target.layPersonNumber = null;
        target.editSeatNumber = null;
        target.layPreOrder = null;
        target.rbInStore = null;
        target.rbOrder = null;
        target.groupSelect = null;
        target.btnDaTing = null;
        target.btnBaoXiang = null;
        target.editSeatInfo = null;
        target.layInStoreInfo = null;
        target.btnDirectOrder = null;
        target.txOrderTips = null;
        target.layDialogContent = null;
        target.activityRootView = null;
        target.layDialog = null;
        target.lay_Baoxiang = null;
        target.lay_BaoxiangNumber = null;
        target.lay_Seat = null;
        target.tx_BaxiangName = null;

        // Every anonymous listener captures target. Removing the listeners stops the view tree
        // from keeping the activity reachable once unbinding is done.
        layShowDialogView.setOnClickListener(null);
        layShowDialogView = null;
        btnSubmitOrderView.setOnClickListener(null);
        btnSubmitOrderView = null;
        layBackGroundView.setOnClickListener(null);
        layBackGroundView = null;
        layTimeYMDView.setOnClickListener(null);
        layTimeYMDView = null;
        layTimeHSView.setOnClickListener(null);
        layTimeHSView = null;
        layPersonNumberView.setOnClickListener(null);
        layPersonNumberView = null;
        btnDaTingView.setOnClickListener(null);
        btnDaTingView = null;
        btnBaoXiangView.setOnClickListener(null);
        btnBaoXiangView = null;
        btnDirectOrderView.setOnClickListener(null);
        btnDirectOrderView = null;
        layBaoxiangNumberView.setOnClickListener(null);
        layBaoxiangNumberView = null;
    }
}
