/*
 * Binds GroupBuy_RedPackActivity's annotated view fields by id under a source view and sets a
 * click listener on four views, each listener built from this binding and the target. layRecord
 * and layComment have no field in the activity, so the references kept here are the only ones this
 * binding holds for them. unbind nulls the activity's fields, then removes the four listeners, and
 * it throws if called twice.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.widge.MultipleStatusView;

public class GroupBuy_RedPackActivity_ViewBinding implements Unbinder {
  private GroupBuy_RedPackActivity target;

  /**
   * These saved clickable views let unbind clear the listeners after the activity's fields are
   * gone.
   */
  private View imgMoreView;
  private View btnBuyView;
  private View layRecordView;
  private View layCommentView;

  /**
   * Searches from the decor view of the activity's window, so the content view must already be
   * set.
   */
  @UiThread
  public GroupBuy_RedPackActivity_ViewBinding(GroupBuy_RedPackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a wrong view class makes the required lookups throw IllegalStateException with
   * the quoted description, which stops construction partway.
   */
  @UiThread
  public GroupBuy_RedPackActivity_ViewBinding(final GroupBuy_RedPackActivity target, View source) {
    this.target = target;

    View view;
    target.imgCellect = Utils.findRequiredViewAsType(source, R.id.img_Cellect, "field 'imgCellect'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgTuansTop = Utils.findRequiredViewAsType(source, R.id.img_TuansTop, "field 'imgTuansTop'", ImageView.class);
    target.txStatus = Utils.findRequiredViewAsType(source, R.id.txStatus, "field 'txStatus'", TextView.class);
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdownView, "field 'countdownView'", CountdownView.class);
    view = Utils.findRequiredView(source, R.id.imgMore, "field 'imgMore' and method 'onViewClicked'");
    target.imgMore = Utils.castView(view, R.id.imgMore, "field 'imgMore'", ImageView.class);
    imgMoreView = view;
    view.setOnClickListener(new BindingClickListenerA(this, target));
    target.layPriceCountDown = Utils.findRequiredViewAsType(source, R.id.layPriceCountDown, "field 'layPriceCountDown'", LinearLayout.class);
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.txTitle, "field 'txTitle'", TextView.class);
    target.txRedpack = Utils.findRequiredViewAsType(source, R.id.txRedpack, "field 'txRedpack'", TextView.class);
    target.txJifen = Utils.findRequiredViewAsType(source, R.id.txJifen, "field 'txJifen'", TextView.class);
    target.webBuyInfo = Utils.findRequiredViewAsType(source, R.id.web_BuyInfo, "field 'webBuyInfo'", WebView.class);
    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.btn_Buy, "field 'btnBuy' and method 'onViewClicked'");
    target.btnBuy = Utils.castView(view, R.id.btn_Buy, "field 'btnBuy'", Button.class);
    btnBuyView = view;
    view.setOnClickListener(new BindingClickListenerB(this, target));
    target.txCommentNum = Utils.findRequiredViewAsType(source, R.id.txCommentNum, "field 'txCommentNum'", TextView.class);
    // Only the method is named in the description because layRecord is bound to no activity field.
    // The view is fetched solely to attach its listener and remember it for unbind.
    view = Utils.findRequiredView(source, R.id.layRecord, "method 'onViewClicked'");
    layRecordView = view;
    view.setOnClickListener(new BindingClickListenerC(this, target));
    view = Utils.findRequiredView(source, R.id.layComment, "method 'onViewClicked'");
    layCommentView = view;
    view.setOnClickListener(new BindingClickListenerD(this, target));
  }

  /**
   * Clears the target first so a repeated call fails at the check, then clears every bound field,
   * then the four listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    GroupBuy_RedPackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCellect = null;
    target.toolbar = null;
    target.imgTuansTop = null;
    target.txStatus = null;
    target.countdownView = null;
    target.imgMore = null;
    target.layPriceCountDown = null;
    target.txTitle = null;
    target.txRedpack = null;
    target.txJifen = null;
    target.webBuyInfo = null;
    target.statusview = null;
    target.btnBuy = null;
    target.txCommentNum = null;

    // Listeners are detached through the saved views, because the activity's fields were nulled
    // above and two of these views never had an activity field.
    imgMoreView.setOnClickListener(null);
    imgMoreView = null;
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
    layRecordView.setOnClickListener(null);
    layRecordView = null;
    layCommentView.setOnClickListener(null);
    layCommentView = null;
  }
}
