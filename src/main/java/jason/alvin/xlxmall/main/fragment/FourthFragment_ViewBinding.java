/*
 * Connects FourthFragment to its inflated layout. The constructor looks up each view by id in
 * source, casts it to the field's type, stores it in the fragment, and attaches a separate click
 * listener to each tappable view. The lookups use the required-view helpers, so a missing id or a
 * wrong type fails during binding, and the quoted description names the field and method in the
 * error. Each view that gets a listener is also kept in a private field so unbind can detach it
 * later. unbind clears both the fragment's fields and those listeners, and may run only once per
 * binding.
 */
package jason.alvin.xlxmall.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jason.alvin.xlxmall.R;

public class FourthFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to reject a second call.
   */
  private FourthFragment target;

  /**
   * Views that carry click listeners, kept only so unbind can remove them. Views without
   * listeners, such as toolbar and recyclerView, need no entry here.
   */
  private View allView;
  private View waitPayView;
  private View waitUseView;
  private View waitCommentView;
  private View refundView;
  private View moreView;
  private View myFoodView;
  private View myOrderView;
  private View mySameCityView;
  private View myTakeOutView;
  private View myMallView;
  private View groupBuyView;
  private View inStoreView;
  private View integralView;
  private View pinTuanView;
  private View shareView;

  /**
   * Touches views, so it must run on the UI thread. view is reused for each clickable lookup: it
   * is fetched as a plain View, cast for the fragment field, remembered in its private field, then
   * given its listener.
   */
  @UiThread
  public FourthFragment_ViewBinding(FourthFragment target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.txMore = Utils.findRequiredViewAsType(source, R.id.tx_More, "field 'txMore'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.lay_OrderAll, "field 'layOrderAll' and method 'onClick'");
    target.layOrderAll = Utils.castView(view, R.id.lay_OrderAll, "field 'layOrderAll'", RelativeLayout.class);
    allView = view;
    // Each listener is built with this binding and the fragment, and the class differs per view;
    // for example, lay_OrderInStore uses FourthFragmentClickListener and lay_OrderMyTakeOut uses
    // MyTakeOutClickListener.
    view.setOnClickListener(new AllOrdersClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lay_OrderWaitPay, "field 'layOrderWaitPay' and method 'onClick'");
    target.layOrderWaitPay = Utils.castView(view, R.id.lay_OrderWaitPay, "field 'layOrderWaitPay'", RelativeLayout.class);
    waitPayView = view;
    view.setOnClickListener(new FourthFragmentClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.lay_OrderWaitUse, "field 'layOrderWaitUse' and method 'onClick'");
    target.layOrderWaitUse = Utils.castView(view, R.id.lay_OrderWaitUse, "field 'layOrderWaitUse'", RelativeLayout.class);
    waitUseView = view;
    view.setOnClickListener(new FourthFragmentClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.lay_OrderWaitComment, "field 'layOrderWaitComment' and method 'onClick'");
    target.layOrderWaitComment = Utils.castView(view, R.id.lay_OrderWaitComment, "field 'layOrderWaitComment'", RelativeLayout.class);
    waitCommentView = view;
    view.setOnClickListener(new FourthFragmentClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.lay_OrderRefund, "field 'layOrderRefund' and method 'onClick'");
    target.layOrderRefund = Utils.castView(view, R.id.lay_OrderRefund, "field 'layOrderRefund'", RelativeLayout.class);
    refundView = view;
    view.setOnClickListener(new FourthFragmentClickListener5(this, target));
    // recyclerView and txOrderMyFoodTips are bound as typed fields with no listener, so unbind
    // only has to null them.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lay_OrderMore, "field 'layOrderMore' and method 'onClick'");
    target.layOrderMore = Utils.castView(view, R.id.lay_OrderMore, "field 'layOrderMore'", RelativeLayout.class);
    moreView = view;
    view.setOnClickListener(new FourthFragmentClickListener6(this, target));
    target.txOrderMyFoodTips = Utils.findRequiredViewAsType(source, R.id.tx_OrderMyFoodTips, "field 'txOrderMyFoodTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_OrderMyFood, "field 'layOrderMyFood' and method 'onClick'");
    target.layOrderMyFood = Utils.castView(view, R.id.lay_OrderMyFood, "field 'layOrderMyFood'", RelativeLayout.class);
    myFoodView = view;
    view.setOnClickListener(new FourthFragmentClickListener7(this, target));
    view = Utils.findRequiredView(source, R.id.lay_OrderMyOrder, "field 'layOrderMyOrder' and method 'onClick'");
    target.layOrderMyOrder = Utils.castView(view, R.id.lay_OrderMyOrder, "field 'layOrderMyOrder'", RelativeLayout.class);
    myOrderView = view;
    view.setOnClickListener(new FourthFragmentClickListener8(this, target));
    view = Utils.findRequiredView(source, R.id.lay_OrderMySameCity, "field 'layOrderMySameCity' and method 'onClick'");
    target.layOrderMySameCity = Utils.castView(view, R.id.lay_OrderMySameCity, "field 'layOrderMySameCity'", RelativeLayout.class);
    mySameCityView = view;
    view.setOnClickListener(new FourthFragmentClickListener9(this, target));
    view = Utils.findRequiredView(source, R.id.lay_OrderMyTakeOut, "field 'layOrderMyTakeOut' and method 'onClick'");
    target.layOrderMyTakeOut = Utils.castView(view, R.id.lay_OrderMyTakeOut, "field 'layOrderMyTakeOut'", RelativeLayout.class);
    myTakeOutView = view;
    view.setOnClickListener(new MyTakeOutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lay_OrderMyMall, "field 'layOrderMyMall' and method 'onClick'");
    target.layOrderMyMall = Utils.castView(view, R.id.lay_OrderMyMall, "field 'layOrderMyMall'", RelativeLayout.class);
    myMallView = view;
    view.setOnClickListener(new MyMallClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lay_OrderGroupBuy, "field 'layOrderGroupBuy' and method 'onClick'");
    target.layOrderGroupBuy = Utils.castView(view, R.id.lay_OrderGroupBuy, "field 'layOrderGroupBuy'", RelativeLayout.class);
    groupBuyView = view;
    view.setOnClickListener(new GroupBuyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lay_OrderInStore, "field 'lay_OrderInStore' and method 'onClick'");
    target.lay_OrderInStore = Utils.castView(view, R.id.lay_OrderInStore, "field 'lay_OrderInStore'", RelativeLayout.class);
    inStoreView = view;
    view.setOnClickListener(new FourthFragmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lay_OrderIntegral, "field 'lay_OrderIntegral' and method 'onClick'");
    target.lay_OrderIntegral = Utils.castView(view, R.id.lay_OrderIntegral, "field 'lay_OrderIntegral'", RelativeLayout.class);
    integralView = view;
    view.setOnClickListener(new FourthFragmentClickListener10(this, target));
    view = Utils.findRequiredView(source, R.id.layOrderPinTuan, "field 'layOrderPinTuan' and method 'onClick'");
    target.layOrderPinTuan = Utils.castView(view, R.id.layOrderPinTuan, "field 'layOrderPinTuan'", RelativeLayout.class);
    pinTuanView = view;
    view.setOnClickListener(new FourthFragmentClickListener11(this, target));
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btn_share' and method 'onClick'");
    target.btn_share = Utils.castView(view, R.id.btn_share, "field 'btn_share'", Button.class);
    shareView = view;
    view.setOnClickListener(new FourthFragmentClickListener12(this, target));
  }

  /**
   * Reads target and nulls it first, so a repeated call throws before changing anything.
   * Afterwards the fragment's view fields are null, so fragment code that uses them must wait
   * until views are bound again.
   */
  @Override
  @CallSuper
  public void unbind() {
    FourthFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the old view tree be released while the fragment itself lives
    // on.
    target.toolbarTitle = null;
    target.txMore = null;
    target.toolbar = null;
    target.layOrderAll = null;
    target.layOrderWaitPay = null;
    target.layOrderWaitUse = null;
    target.layOrderWaitComment = null;
    target.layOrderRefund = null;
    target.recyclerView = null;
    target.layOrderMore = null;
    target.txOrderMyFoodTips = null;
    target.layOrderMyFood = null;
    target.layOrderMyOrder = null;
    target.layOrderMySameCity = null;
    target.layOrderMyTakeOut = null;
    target.layOrderMyMall = null;
    target.layOrderGroupBuy = null;
    target.lay_OrderInStore = null;
    target.lay_OrderIntegral = null;
    target.layOrderPinTuan = null;
    target.btn_share = null;

    // Removing each listener drops its hold on this binding and the fragment, and then the stored
    // view is forgotten. The constructor set every one of these fields, so none is null here.
    allView.setOnClickListener(null);
    allView = null;
    waitPayView.setOnClickListener(null);
    waitPayView = null;
    waitUseView.setOnClickListener(null);
    waitUseView = null;
    waitCommentView.setOnClickListener(null);
    waitCommentView = null;
    refundView.setOnClickListener(null);
    refundView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    myFoodView.setOnClickListener(null);
    myFoodView = null;
    myOrderView.setOnClickListener(null);
    myOrderView = null;
    mySameCityView.setOnClickListener(null);
    mySameCityView = null;
    myTakeOutView.setOnClickListener(null);
    myTakeOutView = null;
    myMallView.setOnClickListener(null);
    myMallView = null;
    groupBuyView.setOnClickListener(null);
    groupBuyView = null;
    inStoreView.setOnClickListener(null);
    inStoreView = null;
    integralView.setOnClickListener(null);
    integralView = null;
    pinTuanView.setOnClickListener(null);
    pinTuanView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
