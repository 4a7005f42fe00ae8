/*
 * Binds the food detail activity's views from a view tree into the activity's fields and routes
 * clicks on six views to target.onViewClicked(View). unbind undoes all of it. Construction looks
 * up each required view by id and casts it to the field's type. For each clickable view it also
 * keeps the raw View in a private field, so unbind can later detach that view's listener. The
 * activity may call unbind only once; afterwards both its fields and this object's references are
 * null.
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
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.widge.MultipleStatusView;

public class Mall_GoodsFoodDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and a second unbind call detects that.
   */
  private Mall_GoodsFoodDetailActivity target;

  /**
   * Raw views that got click listeners. They are kept only so unbind can remove those listeners
   * and are not read anywhere else.
   */
  private View layAllCommentView;
  private View layShopCarListView;
  private View layStoreDetailView;
  private View btnAddToShopCarView;
  private View btnDirectBuyView;
  private View layMoreInfoView;

  @UiThread
  public Mall_GoodsFoodDetailActivity_ViewBinding(Mall_GoodsFoodDetailActivity target) {
    // Convenience constructor for an activity. It searches the whole window decor view, so
    // setContentView must already have run or every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Mall_GoodsFoodDetailActivity_ViewBinding(final Mall_GoodsFoodDetailActivity target, View source) {
    // Binds against any root view. Each findRequired call throws IllegalStateException naming the
    // field in its quoted description if the id is absent. castView throws if the view is not of
    // the requested class, so a layout mismatch fails here rather than as a later null
    // dereference.
    this.target = target;

    // Reused for every clickable view. Each view is stored in its own field before this variable
    // is overwritten.
    View view;
    target.txToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tx_Toolbar_Title, "field 'txToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txGDTitle = Utils.findRequiredViewAsType(source, R.id.tx_GD_Title, "field 'txGDTitle'", TextView.class);
    target.txGDPrice = Utils.findRequiredViewAsType(source, R.id.tx_GD_Price, "field 'txGDPrice'", TextView.class);
    target.txGDOldPrice = Utils.findRequiredViewAsType(source, R.id.tx_GD_OldPrice, "field 'txGDOldPrice'", TextView.class);
    target.rbGDComment = Utils.findRequiredViewAsType(source, R.id.rb_GD_Comment, "field 'rbGDComment'", RatingBar.class);
    target.txGDCommentScore = Utils.findRequiredViewAsType(source, R.id.tx_GD_CommentScore, "field 'txGDCommentScore'", TextView.class);
    target.txGDCommentNum = Utils.findRequiredViewAsType(source, R.id.tx_GD_CommentNum, "field 'txGDCommentNum'", TextView.class);
    // A clickable view is looked up once as a plain View and then cast for the field. The same
    // instance therefore carries both the listener and the typed field.
    view = Utils.findRequiredView(source, R.id.lay_AllComment, "field 'layAllComment' and method 'onViewClicked'");
    target.layAllComment = Utils.castView(view, R.id.lay_AllComment, "field 'layAllComment'", RelativeLayout.class);
    layAllCommentView = view;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier one is still
    // being dispatched, so a quick double tap calls onViewClicked once. The clicked view is passed
    // on so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webBuyInfo = Utils.findRequiredViewAsType(source, R.id.web_BuyInfo, "field 'webBuyInfo'", WebView.class);
    target.txStoreNameAndOther = Utils.findRequiredViewAsType(source, R.id.tx_StoreNameAndOther, "field 'txStoreNameAndOther'", TextView.class);
    target.tx_tag1 = Utils.findRequiredViewAsType(source, R.id.tx_tag1, "field 'tx_tag1'", TextView.class);
    target.txSoldNumber = Utils.findRequiredViewAsType(source, R.id.txSoldNumber, "field 'txSoldNumber'", TextView.class);
    target.recyclerViewOtherCombo = Utils.findRequiredViewAsType(source, R.id.recyclerView_OtherCombo, "field 'recyclerViewOtherCombo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lay_ShopCarList, "field 'layShopCarList' and method 'onViewClicked'");
    target.layShopCarList = Utils.castView(view, R.id.lay_ShopCarList, "field 'layShopCarList'", RelativeLayout.class);
    layShopCarListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_StoreDetail, "field 'layStoreDetail' and method 'onViewClicked'");
    target.layStoreDetail = Utils.castView(view, R.id.lay_StoreDetail, "field 'layStoreDetail'", RelativeLayout.class);
    layStoreDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_AddToShopCar, "field 'btnAddToShopCar' and method 'onViewClicked'");
    target.btnAddToShopCar = Utils.castView(view, R.id.btn_AddToShopCar, "field 'btnAddToShopCar'", Button.class);
    btnAddToShopCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_DirectBuy, "field 'btnDirectBuy' and method 'onViewClicked'");
    target.btnDirectBuy = Utils.castView(view, R.id.btn_DirectBuy, "field 'btnDirectBuy'", Button.class);
    btnDirectBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.img_GoodsImgs = Utils.findRequiredViewAsType(source, R.id.img_GoodsImgs, "field 'img_GoodsImgs'", ImageView.class);
    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
    // lay_MoreInfo has no field in the activity and is bound only for its click. There is no cast
    // here, and unbind has no field to null for it, only the listener to remove.
    view = Utils.findRequiredView(source, R.id.lay_MoreInfo, "method 'onViewClicked'");
    layMoreInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Mall_GoodsFoodDetailActivity target = this.target;
    // The first call sets target to null, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the remaining steps, so even if one of them throws, a later call is still
    // rejected by the check above.
    this.target = null;

    target.txToolbarTitle = null;
    target.toolbar = null;
    target.txGDTitle = null;
    target.txGDPrice = null;
    target.txGDOldPrice = null;
    target.rbGDComment = null;
    target.txGDCommentScore = null;
    target.txGDCommentNum = null;
    target.layAllComment = null;
    target.webBuyInfo = null;
    target.txStoreNameAndOther = null;
    target.tx_tag1 = null;
    target.txSoldNumber = null;
    target.recyclerViewOtherCombo = null;
    target.layShopCarList = null;
    target.layStoreDetail = null;
    target.btnAddToShopCar = null;
    target.btnDirectBuy = null;
    target.img_GoodsImgs = null;
    target.statusview = null;

    // Each listener is removed before its saved view is dropped. Every anonymous listener captures
    // target, so a listener left attached would keep the activity reachable from the view.
    layAllCommentView.setOnClickListener(null);
    layAllCommentView = null;
    layShopCarListView.setOnClickListener(null);
    layShopCarListView = null;
    layStoreDetailView.setOnClickListener(null);
    layStoreDetailView = null;
    btnAddToShopCarView.setOnClickListener(null);
    btnAddToShopCarView = null;
    btnDirectBuyView.setOnClickListener(null);
    btnDirectBuyView = null;
    layMoreInfoView.setOnClickListener(null);
    layMoreInfoView = null;
  }
}
