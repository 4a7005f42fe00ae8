/*
 * Binds the goods-detail activity to its views. The constructor looks up each required id under a
 * source view and stores the typed view in a field of the target activity, and twelve of those
 * views also get a click listener. The twelve are kept in this object's own fields too, because
 * unbind clears the activity's fields before it removes the listeners. Construction and unbind are
 * marked for the UI thread. A missing or mistyped view makes construction throw, and a second
 * unbind call throws as well.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.iwgang.countdownview.CountdownView;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.widge.MultipleStatusView;
import jason.alvin.xlxmall.widge.StickyScrollView;

public class GroupBuy_GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this object fills. unbind sets it to null, and a later unbind call uses
   * that null to detect that the bindings were already cleared.
   */
  private GroupBuy_GoodsDetailActivity target;

  /**
   * These are the clickable views, one for each listener attached in the constructor. They
   * duplicate the activity's own references so that unbind can still reach each view to remove its
   * listener after the activity's fields have been nulled.
   */
  private View layAllCommentView;
  private View btnYueView;
  private View btnBuyView;
  private View layStoreDetailView;
  private View layLocationView;
  private View layCallView;
  private View layMoreInfoView;
  private View layMorePinView;
  private View imgMoreView;
  private View btnPinYellowView;
  private View btnPinRedView;
  private View layMakePinView;

  /**
   * Uses the decor view of the activity's window as the search root, so ids anywhere in the
   * window's view tree can be found. The activity's layout must already be set, or the required
   * lookups fail.
   */
  @UiThread
  public GroupBuy_GoodsDetailActivity_ViewBinding(GroupBuy_GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills the fields in a single pass. The findRequired and castView calls throw
   * IllegalStateException with the quoted description when an id is not found or the view has the
   * wrong class. One bad id therefore stops the binding partway, with earlier fields set and later
   * ones untouched.
   */
  @UiThread
  public GroupBuy_GoodsDetailActivity_ViewBinding(final GroupBuy_GoodsDetailActivity target, View source) {
    this.target = target;

    // Holds each clickable view between steps. findRequiredView returns it untyped, castView
    // stores the typed form in the activity, the same instance is saved in this binding's field,
    // and only then is the listener set.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txGDTitle = Utils.findRequiredViewAsType(source, R.id.tx_GD_Title, "field 'txGDTitle'", TextView.class);
    target.txGDPrice = Utils.findRequiredViewAsType(source, R.id.tx_GD_Price, "field 'txGDPrice'", TextView.class);
    target.tx_SubTitle = Utils.findRequiredViewAsType(source, R.id.tx_SubTitle, "field 'tx_SubTitle'", TextView.class);
    target.txGDOldPrice = Utils.findRequiredViewAsType(source, R.id.tx_GD_OldPrice, "field 'txGDOldPrice'", TextView.class);
    target.rbGDComment = Utils.findRequiredViewAsType(source, R.id.rb_GD_Comment, "field 'rbGDComment'", RatingBar.class);
    target.txGDCommentScore = Utils.findRequiredViewAsType(source, R.id.tx_GD_CommentScore, "field 'txGDCommentScore'", TextView.class);
    target.txGDCommentNum = Utils.findRequiredViewAsType(source, R.id.tx_GD_CommentNum, "field 'txGDCommentNum'", TextView.class);
    // The description names both the field and the click method, so an exception for this id
    // points a maintainer at both the field and its handler.
    view = Utils.findRequiredView(source, R.id.lay_AllComment, "field 'layAllComment' and method 'onClick'");
    target.layAllComment = Utils.castView(view, R.id.lay_AllComment, "field 'layAllComment'", RelativeLayout.class);
    layAllCommentView = view;
    // Each clickable view gets its own dispatcher object, built from this binding and the target.
    // Because the view is saved before the listener is set, every view that has a listener can
    // also be reached by unbind.
    view.setOnClickListener(new ViewClickDispatcher1(this, target));
    target.recyclerViewPin = Utils.findRequiredViewAsType(source, R.id.recyclerViewPin, "field 'recyclerViewPin'", RecyclerView.class);
    target.webBuyInfo = Utils.findRequiredViewAsType(source, R.id.web_BuyInfo, "field 'webBuyInfo'", WebView.class);
    target.recyclerViewOtherCombo = Utils.findRequiredViewAsType(source, R.id.recyclerView_OtherCombo, "field 'recyclerViewOtherCombo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_Yue, "field 'btnYue' and method 'onClick'");
    target.btnYue = Utils.castView(view, R.id.btn_Yue, "field 'btnYue'", Button.class);
    btnYueView = view;
    view.setOnClickListener(new ViewClickDispatcher2(this, target));
    view = Utils.findRequiredView(source, R.id.btn_Buy, "field 'btnBuy' and method 'onClick'");
    target.btnBuy = Utils.castView(view, R.id.btn_Buy, "field 'btnBuy'", Button.class);
    btnBuyView = view;
    view.setOnClickListener(new ViewClickDispatcher3(this, target));
    target.activityGoodsDetailFoodAcrivity = Utils.findRequiredViewAsType(source, R.id.activity_goods_detail_food_acrivity, "field 'activityGoodsDetailFoodAcrivity'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", StickyScrollView.class);
    target.txToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tx_Toolbar_Title, "field 'txToolbarTitle'", TextView.class);
    target.tx_StoreNameAndOther = Utils.findRequiredViewAsType(source, R.id.tx_StoreNameAndOther, "field 'tx_StoreNameAndOther'", TextView.class);
    target.tx_SoldNumber = Utils.findRequiredViewAsType(source, R.id.tx_SoldNumber, "field 'tx_SoldNumber'", TextView.class);
    target.img_Cellect = Utils.findRequiredViewAsType(source, R.id.img_Cellect, "field 'img_Cellect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lay_StoreDetail, "field 'layStoreDetail' and method 'onClick'");
    target.layStoreDetail = Utils.castView(view, R.id.lay_StoreDetail, "field 'layStoreDetail'", RelativeLayout.class);
    layStoreDetailView = view;
    view.setOnClickListener(new ViewClickDispatcher4(this, target));
    target.txDistance = Utils.findRequiredViewAsType(source, R.id.tx_Distance, "field 'txDistance'", TextView.class);
    target.txAddress = Utils.findRequiredViewAsType(source, R.id.tx_Address, "field 'txAddress'", TextView.class);
    target.txAddressDetail = Utils.findRequiredViewAsType(source, R.id.tx_AddressDetail, "field 'txAddressDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_Location, "field 'layLocation' and method 'onClick'");
    target.layLocation = Utils.castView(view, R.id.lay_Location, "field 'layLocation'", RelativeLayout.class);
    layLocationView = view;
    view.setOnClickListener(new ViewClickDispatcher5(this, target));
    target.txTime = Utils.findRequiredViewAsType(source, R.id.tx_Time, "field 'txTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_Call, "field 'layCall' and method 'onClick'");
    target.layCall = Utils.castView(view, R.id.lay_Call, "field 'layCall'", RelativeLayout.class);
    layCallView = view;
    view.setOnClickListener(new ViewClickDispatcher6(this, target));
    // The activity field here is named lay_MoreInfo, and the description string repeats that exact
    // name. This binding keeps its own copy under layMoreInfoView, so a rename has to touch all
    // three.
    view = Utils.findRequiredView(source, R.id.lay_MoreInfo, "field 'lay_MoreInfo' and method 'onClick'");
    target.lay_MoreInfo = Utils.castView(view, R.id.lay_MoreInfo, "field 'lay_MoreInfo'", RelativeLayout.class);
    layMoreInfoView = view;
    view.setOnClickListener(new ViewClickDispatcher7(this, target));
    target.tx_shopname = Utils.findRequiredViewAsType(source, R.id.tx_shopname, "field 'tx_shopname'", TextView.class);
    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdownView, "field 'countdownView'", CountdownView.class);
    target.txPrice1 = Utils.findRequiredViewAsType(source, R.id.txPrice1, "field 'txPrice1'", TextView.class);
    target.txOldPrice1 = Utils.findRequiredViewAsType(source, R.id.txOldPrice1, "field 'txOldPrice1'", TextView.class);
    target.layPriceCountDown = Utils.findRequiredViewAsType(source, R.id.layPriceCountDown, "field 'layPriceCountDown'", LinearLayout.class);
    target.layBtn = Utils.findRequiredViewAsType(source, R.id.layBtn, "field 'layBtn'", LinearLayout.class);
    target.layPin = Utils.findRequiredViewAsType(source, R.id.layPin, "field 'layPin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layMorePin, "field 'layMorePin' and method 'onClick'");
    target.layMorePin = Utils.castView(view, R.id.layMorePin, "field 'layMorePin'", RelativeLayout.class);
    layMorePinView = view;
    view.setOnClickListener(new ViewClickDispatcher8(this, target));
    target.layPrice = Utils.findRequiredViewAsType(source, R.id.layPrice, "field 'layPrice'", RelativeLayout.class);
    target.txRushNumber = Utils.findRequiredViewAsType(source, R.id.txRushNumber, "field 'txRushNumber'", TextView.class);
    target.txPersonGrade = Utils.findRequiredViewAsType(source, R.id.txPersonGrade, "field 'txPersonGrade'", TextView.class);
    target.txStatus = Utils.findRequiredViewAsType(source, R.id.txStatus, "field 'txStatus'", TextView.class);
    target.txPinNum = Utils.findRequiredViewAsType(source, R.id.txPinNum, "field 'txPinNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgMore, "field 'imgMore' and method 'onClick'");
    target.imgMore = Utils.castView(view, R.id.imgMore, "field 'imgMore'", ImageView.class);
    imgMoreView = view;
    view.setOnClickListener(new ViewClickDispatcher9(this, target));
    view = Utils.findRequiredView(source, R.id.btnPinYellow, "field 'btnPinYellow' and method 'onClick'");
    target.btnPinYellow = Utils.castView(view, R.id.btnPinYellow, "field 'btnPinYellow'", Button.class);
    btnPinYellowView = view;
    view.setOnClickListener(new ViewClickDispatcher10(this, target));
    view = Utils.findRequiredView(source, R.id.btnPinRed, "field 'btnPinRed' and method 'onClick'");
    target.btnPinRed = Utils.castView(view, R.id.btnPinRed, "field 'btnPinRed'", Button.class);
    btnPinRedView = view;
    view.setOnClickListener(new ViewClickDispatcher11(this, target));
    target.txPinPrice = Utils.findRequiredViewAsType(source, R.id.txPinPrice, "field 'txPinPrice'", TextView.class);
    target.txYuYue = Utils.findRequiredViewAsType(source, R.id.txYuYue, "field 'txYuYue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layMakePin, "field 'layMakePin' and method 'onClick'");
    target.layMakePin = Utils.castView(view, R.id.layMakePin, "field 'layMakePin'", RelativeLayout.class);
    layMakePinView = view;
    // layMakePin is the last of the twelve clickable views. unbind clears the saved view fields in
    // this same order.
    view.setOnClickListener(new ViewClickDispatcher12(this, target));
    // The banner is looked up last and, like the other views bound by type only, gets no listener.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
  }

  /**
   * Releases the bindings in three steps. It first detaches the target so a repeated call fails at
   * the null check, then nulls every view field of the activity, then removes the listener from
   * each saved clickable view and drops the saved reference.
   */
  @Override
  @CallSuper
  public void unbind() {
    GroupBuy_GoodsDetailActivity target = this.target;
    // A second call throws here, so each binding object must be unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these stops the activity from holding its views, so the view tree can be collected
    // even while the activity object itself is still referenced.
    target.toolbar = null;
    target.txGDTitle = null;
    target.txGDPrice = null;
    target.tx_SubTitle = null;
    target.txGDOldPrice = null;
    target.rbGDComment = null;
    target.txGDCommentScore = null;
    target.txGDCommentNum = null;
    target.layAllComment = null;
    target.recyclerViewPin = null;
    target.webBuyInfo = null;
    target.recyclerViewOtherCombo = null;
    target.btnYue = null;
    target.btnBuy = null;
    target.activityGoodsDetailFoodAcrivity = null;
    target.scrollView = null;
    target.txToolbarTitle = null;
    target.tx_StoreNameAndOther = null;
    target.tx_SoldNumber = null;
    target.img_Cellect = null;
    target.layStoreDetail = null;
    target.txDistance = null;
    target.txAddress = null;
    target.txAddressDetail = null;
    target.layLocation = null;
    target.txTime = null;
    target.layCall = null;
    target.lay_MoreInfo = null;
    target.tx_shopname = null;
    target.statusview = null;
    target.countdownView = null;
    target.txPrice1 = null;
    target.txOldPrice1 = null;
    target.layPriceCountDown = null;
    target.layBtn = null;
    target.layPin = null;
    target.layMorePin = null;
    target.layPrice = null;
    target.txRushNumber = null;
    target.txPersonGrade = null;
    target.txStatus = null;
    target.txPinNum = null;
    target.imgMore = null;
    target.btnPinYellow = null;
    target.btnPinRed = null;
    target.txPinPrice = null;
    target.txYuYue = null;
    target.layMakePin = null;
    target.banner = null;

    // Listeners are removed through this binding's saved views, since the activity's fields were
    // just cleared. Setting null drops each view's reference to its dispatcher, which was created
    // with the target activity.
    layAllCommentView.setOnClickListener(null);
    layAllCommentView = null;
    btnYueView.setOnClickListener(null);
    btnYueView = null;
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
    layStoreDetailView.setOnClickListener(null);
    layStoreDetailView = null;
    layLocationView.setOnClickListener(null);
    layLocationView = null;
    layCallView.setOnClickListener(null);
    layCallView = null;
    layMoreInfoView.setOnClickListener(null);
    layMoreInfoView = null;
    layMorePinView.setOnClickListener(null);
    layMorePinView = null;
    imgMoreView.setOnClickListener(null);
    imgMoreView = null;
    btnPinYellowView.setOnClickListener(null);
    btnPinYellowView = null;
    btnPinRedView.setOnClickListener(null);
    btnPinRedView = null;
    layMakePinView.setOnClickListener(null);
    layMakePinView = null;
  }
}
