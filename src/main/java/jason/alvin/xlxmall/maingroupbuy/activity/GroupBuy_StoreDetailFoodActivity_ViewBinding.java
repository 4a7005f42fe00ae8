/*
 * Connects a GroupBuy_StoreDetailFoodActivity to the views of its layout. The constructor finds
 * each view by resource id under a root view, checks its class, and stores it in the matching
 * activity field. Nine of those views are clickable layouts. Each gets a debounced listener that
 * hands the clicked view to the activity's single onClick, and the raw view is also kept in this
 * object so the listener can be removed later. unbind is meant to run once after construction: it
 * nulls every bound activity field, strips the nine listeners and drops its own references, and a
 * second call throws.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.widge.MultipleStatusView;

public class GroupBuy_StoreDetailFoodActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is cleared in unbind, and its being null is how a repeated
     * unbind is detected.
     */
    private GroupBuy_StoreDetailFoodActivity target;

    /**
     * These nine fields hold the clickable views apart from the activity's typed fields, because
     * unbind still needs them to detach listeners after it has nulled the activity's fields. Each
     * is set in the constructor right after its view is found and cast.
     */
    private View viewLayLocation;
    private View viewLayCall;
    private View viewLayPersonalInfo;
    private View viewLaySameCityDetail;
    private View viewLayAllComment;
    private View viewLaySameCityAll;
    private View viewLaySelfTakeOrder;
    private View viewLayInStorePay;
    private View viewLayMoreGoods;

    /**
     * Convenience form for an activity. It uses the window's decor view as the search root, so the
     * whole window hierarchy is searched, including the toolbar and the content set by
     * setContentView. It must run after the content view is set, or the required lookups fail.
     */
    @UiThread
    public GroupBuy_StoreDetailFoodActivity_ViewBinding(GroupBuy_StoreDetailFoodActivity target) {
        this(target,target.getWindow().getDecorView());
    }
    /**
     * Must run on the main thread, as the annotation marks. If an id is missing under source, or
     * the view there has a different class, the Utils calls throw an IllegalStateException naming
     * the field from the description string. A layout that drops or retypes one of these ids
     * therefore fails here instead of leaving a null field.
     */
    @UiThread
    public GroupBuy_StoreDetailFoodActivity_ViewBinding(final GroupBuy_StoreDetailFoodActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view. It holds the untyped view between
        // lookup and cast, so the same object can be kept in a viewLay field and given a listener.
        View view;
        // Plain bindings combine lookup and cast in one call; the string only feeds the error
        // message.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.imgStoreHeader = Utils.findRequiredViewAsType(source, R.id.img_StoreHeader, "field 'imgStoreHeader'", ImageView.class);
        target.txStoreName = Utils.findRequiredViewAsType(source, R.id.tx_StoreName, "field 'txStoreName'", TextView.class);
        target.rbStore = Utils.findRequiredViewAsType(source, R.id.rb_Store, "field 'rbStore'", RatingBar.class);
        target.txMoney = Utils.findRequiredViewAsType(source, R.id.tx_Money, "field 'txMoney'", TextView.class);
        target.txDistance = Utils.findRequiredViewAsType(source, R.id.tx_Distance, "field 'txDistance'", TextView.class);
        target.txAddress = Utils.findRequiredViewAsType(source, R.id.tx_Address, "field 'txAddress'", TextView.class);
        target.txAddressDetail = Utils.findRequiredViewAsType(source, R.id.tx_AddressDetail, "field 'txAddressDetail'", TextView.class);
        target.imgLocation = Utils.findRequiredViewAsType(source, R.id.img_Location, "field 'imgLocation'", ImageView.class);
        // Clickable bindings split lookup and cast. Their description names both the field and the
        // onClick method, so a missing view also reports that the click handler is lost.
        view = Utils.findRequiredView(source, R.id.lay_Location, "field 'layLocation' and method 'onClick'");
        target.layLocation = Utils.castView(view, R.id.lay_Location, "field 'layLocation'", RelativeLayout.class);
        viewLayLocation = view;
        // DebouncingOnClickListener shares one enabled flag across all its instances and
        // re-enables it by posting to the main thread. Two taps in the same frame, even on two
        // different layouts here, therefore reach onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is forwarded unchanged, so the activity has to tell the nine
                // layouts apart by the view itself, such as by its id.
                target.onClick(p0);
            }
        });
        target.txTime = Utils.findRequiredViewAsType(source, R.id.tx_Time, "field 'txTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lay_Call, "field 'layCall' and method 'onClick'");
        target.layCall = Utils.castView(view, R.id.lay_Call, "field 'layCall'", RelativeLayout.class);
        viewLayCall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.txOnLineNumber = Utils.findRequiredViewAsType(source, R.id.tx_OnLineNumber, "field 'txOnLineNumber'", TextView.class);
        target.txTakeOutNumber = Utils.findRequiredViewAsType(source, R.id.tx_TakeOutNumber, "field 'txTakeOutNumber'", TextView.class);
        target.recyclerViewCombo = Utils.findRequiredViewAsType(source, R.id.recyclerView_Combo, "field 'recyclerViewCombo'", RecyclerView.class);
        target.imgSameCityHeader = Utils.findRequiredViewAsType(source, R.id.img_SameCityHeader, "field 'imgSameCityHeader'", CircleImageView.class);
        target.txSameCityUsername = Utils.findRequiredViewAsType(source, R.id.tx_SameCity_Username, "field 'txSameCityUsername'", TextView.class);
        target.txSameCitySex = Utils.findRequiredViewAsType(source, R.id.tx_SameCity_Sex, "field 'txSameCitySex'", TextView.class);
        target.layoutXingbie = Utils.findRequiredViewAsType(source, R.id.layout_xingbie, "field 'layoutXingbie'", RelativeLayout.class);
        target.txSameCityStar = Utils.findRequiredViewAsType(source, R.id.tx_SameCity_Star, "field 'txSameCityStar'", TextView.class);
        // Cast to LinearLayout, unlike the RelativeLayout rows above; if the layout declares
        // another class here, castView throws.
        view = Utils.findRequiredView(source, R.id.lay_PersonalInfo, "field 'layPersonalInfo' and method 'onClick'");
        target.layPersonalInfo = Utils.castView(view, R.id.lay_PersonalInfo, "field 'layPersonalInfo'", LinearLayout.class);
        viewLayPersonalInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_SameCity_Detail, "field 'lay_SameCity_Detail' and method 'onClick'");
        target.lay_SameCity_Detail = Utils.castView(view, R.id.lay_SameCity_Detail, "field 'lay_SameCity_Detail'", LinearLayout.class);
        viewLaySameCityDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.txSameCityTitle = Utils.findRequiredViewAsType(source, R.id.tx_SameCity_Title, "field 'txSameCityTitle'", TextView.class);
        target.txSameCityTime = Utils.findRequiredViewAsType(source, R.id.tx_SameCity_Time, "field 'txSameCityTime'", TextView.class);
        target.txSameCityPayWay = Utils.findRequiredViewAsType(source, R.id.tx_SameCity_PayWay, "field 'txSameCityPayWay'", TextView.class);
        // Library views (TagFlowLayout here, CircleImageView above, MultipleStatusView below) are
        // checked against their own classes, just like platform widgets.
        target.flowlayTag = Utils.findRequiredViewAsType(source, R.id.flowlay_Tag, "field 'flowlayTag'", TagFlowLayout.class);
        target.txSameCityLookNumber = Utils.findRequiredViewAsType(source, R.id.tx_SameCity_LookNumber, "field 'txSameCityLookNumber'", TextView.class);
        target.txSameCityJoinNumber = Utils.findRequiredViewAsType(source, R.id.tx_SameCity_JoinNumber, "field 'txSameCityJoinNumber'", TextView.class);
        target.txDiscount = Utils.findRequiredViewAsType(source, R.id.txDiscount, "field 'txDiscount'", TextView.class);
        target.rbStore2 = Utils.findRequiredViewAsType(source, R.id.rb_Store2, "field 'rbStore2'", RatingBar.class);
        target.txCommentScore = Utils.findRequiredViewAsType(source, R.id.tx_CommentScore, "field 'txCommentScore'", TextView.class);
        target.txCommentNum = Utils.findRequiredViewAsType(source, R.id.tx_CommentNum, "field 'txCommentNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lay_AllComment, "field 'layAllComment' and method 'onClick'");
        target.layAllComment = Utils.castView(view, R.id.lay_AllComment, "field 'layAllComment'", RelativeLayout.class);
        viewLayAllComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recyclerViewComment = Utils.findRequiredViewAsType(source, R.id.recyclerView_Comment, "field 'recyclerViewComment'", RecyclerView.class);
        target.layMoreRecommend = Utils.findRequiredViewAsType(source, R.id.lay_MoreRecommend, "field 'layMoreRecommend'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.lay_SameCity_All, "field 'laySameCity_All' and method 'onClick'");
        target.laySameCity_All = Utils.castView(view, R.id.lay_SameCity_All, "field 'laySameCity_All'", RelativeLayout.class);
        viewLaySameCityAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recyclerViewRecommend = Utils.findRequiredViewAsType(source, R.id.recyclerView_Recommend, "field 'recyclerViewRecommend'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.lay_SelfTakeOrder, "field 'laySelfTakeOrder' and method 'onClick'");
        target.laySelfTakeOrder = Utils.castView(view, R.id.lay_SelfTakeOrder, "field 'laySelfTakeOrder'", RelativeLayout.class);
        viewLaySelfTakeOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.lay_Mai = Utils.findRequiredViewAsType(source, R.id.lay_Mai, "field 'lay_Mai'", RelativeLayout.class);
        // lay_Mai just above is bound without a listener, while lay_InStorePay is clickable. Only
        // the layouts that have a viewLay field get listeners.
        view = Utils.findRequiredView(source, R.id.lay_InStorePay, "field 'lay_InStorePay' and method 'onClick'");
        target.lay_InStorePay = Utils.castView(view, R.id.lay_InStorePay, "field 'lay_InStorePay'", RelativeLayout.class);
        viewLayInStorePay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_MoreGoods, "field 'layMoreGoods' and method 'onClick'");
        target.layMoreGoods = Utils.castView(view, R.id.lay_MoreGoods, "field 'layMoreGoods'", RelativeLayout.class);
        viewLayMoreGoods = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The remaining bindings are display-only with no listener, so unbind only nulls them.
        target.lay_SameCity_Status = Utils.findRequiredViewAsType(source, R.id.lay_SameCity_Status, "field 'lay_SameCity_Status'", RelativeLayout.class);
        target.txOrderStatus = Utils.findRequiredViewAsType(source, R.id.txOrderStatus, "field 'txOrderStatus'", TextView.class);
        target.lay_BackGround = Utils.findRequiredViewAsType(source, R.id.lay_BackGround, "field 'lay_BackGround'", RelativeLayout.class);
        target.lay_DingAndMai = Utils.findRequiredViewAsType(source, R.id.lay_DingAndMai, "field 'lay_DingAndMai'", LinearLayout.class);
        target.laySameCity = Utils.findRequiredViewAsType(source, R.id.laySameCity, "field 'laySameCity'", LinearLayout.class);
        target.img_Cellect = Utils.findRequiredViewAsType(source, R.id.img_Cellect, "field 'img_Cellect'", ImageView.class);
        target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
        // WebView is bound last. Once this line runs, every activity field that unbind clears has
        // been set.
        target.webStoreInfo = Utils.findRequiredViewAsType(source, R.id.webStoreInfo, "field 'webStoreInfo'", WebView.class);
    }

    /**
     * Subclasses that override unbind must call this implementation, as CallSuper requires.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Reads the target into a local before clearing the field, so the rest of the method can
        // still reach the activity after this.target is null.
        GroupBuy_StoreDetailFoodActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any field is touched, so even if a later line throws, the binding counts
        // as released.
        this.target = null;

        // Nulling every view field lets the activity outlive its views without holding them.
        // Activity code that reads these fields after unbind gets null.
        target.toolbarTitle = null;
        target.toolbar = null;
        target.imgStoreHeader = null;
        target.txStoreName = null;
        target.rbStore = null;
        target.txMoney = null;
        target.txDistance = null;
        target.txAddress = null;
        target.txAddressDetail = null;
        target.imgLocation = null;
        target.layLocation = null;
        target.txTime = null;
        target.layCall = null;
        target.txOnLineNumber = null;
        target.txTakeOutNumber = null;
        target.recyclerViewCombo = null;
        target.imgSameCityHeader = null;
        target.txSameCityUsername = null;
        target.txSameCitySex = null;
        target.layoutXingbie = null;
        target.txSameCityStar = null;
        target.layPersonalInfo = null;
        target.lay_SameCity_Detail = null;
        target.txSameCityTitle = null;
        target.txSameCityTime = null;
        target.txSameCityPayWay = null;
        target.flowlayTag = null;
        target.txSameCityLookNumber = null;
        target.txSameCityJoinNumber = null;
        target.txDiscount = null;
        target.rbStore2 = null;
        target.txCommentScore = null;
        target.txCommentNum = null;
        target.layAllComment = null;
        target.recyclerViewComment = null;
        target.layMoreRecommend = null;
        target.laySameCity_All = null;
        target.recyclerViewRecommend = null;
        target.laySelfTakeOrder = null;
        target.lay_Mai = null;
        target.lay_InStorePay = null;
        target.layMoreGoods = null;
        target.lay_SameCity_Status = null;
        target.txOrderStatus = null;
        target.lay_BackGround = null;
        target.lay_DingAndMai = null;
        target.laySameCity = null;
        target.img_Cellect = null;
        target.statusview = null;
        target.webStoreInfo = null;

        // Each listener is an anonymous class that captures target, so removing it breaks the link
        // from the view back to the activity. These calls rely on the constructor having set every
        // viewLay field.
        viewLayLocation.setOnClickListener(null);
        viewLayLocation = null;
        viewLayCall.setOnClickListener(null);
        viewLayCall = null;
        viewLayPersonalInfo.setOnClickListener(null);
        viewLayPersonalInfo = null;
        viewLaySameCityDetail.setOnClickListener(null);
        viewLaySameCityDetail = null;
        viewLayAllComment.setOnClickListener(null);
        viewLayAllComment = null;
        viewLaySameCityAll.setOnClickListener(null);
        viewLaySameCityAll = null;
        viewLaySelfTakeOrder.setOnClickListener(null);
        viewLaySelfTakeOrder = null;
        viewLayInStorePay.setOnClickListener(null);
        viewLayInStorePay = null;
        viewLayMoreGoods.setOnClickListener(null);
        viewLayMoreGoods = null;
    }
}
