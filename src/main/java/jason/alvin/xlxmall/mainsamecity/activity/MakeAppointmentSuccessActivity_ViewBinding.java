/*
 * Binds the success screen's views to the activity's fields and sends clicks on the invite button
 * and the detail row to the activity's onViewClicked. Construction looks up each view by id under
 * a root view and throws if any is missing or of the wrong class. The two clickable views are also
 * kept here, so unbind can detach their listeners after the activity's fields are nulled. unbind
 * works once per instance.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.widge.MultipleStatusView;

public class MakeAppointmentSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings are cleared, and a further unbind
   * throws.
   */
  private MakeAppointmentSuccessActivity target;

  /**
   * These two fields hold the views given listeners, because the activity's btnSameCityInvite and
   * layGoDetail fields are already null by the time unbind removes the listeners.
   */
  private View viewBtnSameCityInvite;

  private View viewLayGoDetail;

  /**
   * Looks up views in the window's decor view, so it must run after setContentView.
   */
  @UiThread
  public MakeAppointmentSuccessActivity_ViewBinding(MakeAppointmentSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeAppointmentSuccessActivity_ViewBinding(final MakeAppointmentSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txSameCityTitle = Utils.findRequiredViewAsType(source, R.id.tx_SameCity_Title, "field 'txSameCityTitle'", TextView.class);
    target.txSameCityTime = Utils.findRequiredViewAsType(source, R.id.tx_SameCity_Time, "field 'txSameCityTime'", TextView.class);
    target.txSameCityJoinNumber = Utils.findRequiredViewAsType(source, R.id.tx_SameCity_JoinNumber, "field 'txSameCityJoinNumber'", TextView.class);
    // The cast fails unless the layout declares flowlayTag as a TagFlowLayout or a subclass; the
    // same holds for imgUserHeader and CircleImageView below.
    target.flowlayTag = Utils.findRequiredViewAsType(source, R.id.flowlayTag, "field 'flowlayTag'", TagFlowLayout.class);
    target.imgGoodsImgs = Utils.findRequiredViewAsType(source, R.id.img_GoodsImgs, "field 'imgGoodsImgs'", ImageView.class);
    target.txSameCityGoodsName = Utils.findRequiredViewAsType(source, R.id.tx_SameCity_GoodsName, "field 'txSameCityGoodsName'", TextView.class);
    target.txSameCityLimitTime = Utils.findRequiredViewAsType(source, R.id.tx_SameCity_LimitTime, "field 'txSameCityLimitTime'", TextView.class);
    target.imgYue = Utils.findRequiredViewAsType(source, R.id.img_Yue, "field 'imgYue'", ImageView.class);
    target.txNowPrice = Utils.findRequiredViewAsType(source, R.id.tx_NowPrice, "field 'txNowPrice'", TextView.class);
    target.txOldPrice = Utils.findRequiredViewAsType(source, R.id.tx_OldPrice, "field 'txOldPrice'", TextView.class);
    target.txSameCityInfo = Utils.findRequiredViewAsType(source, R.id.tx_SameCity_Info, "field 'txSameCityInfo'", TextView.class);
    target.imgUserHeader = Utils.findRequiredViewAsType(source, R.id.img_UserHeader, "field 'imgUserHeader'", CircleImageView.class);
    target.txSameCityUsername = Utils.findRequiredViewAsType(source, R.id.tx_SameCity_Username, "field 'txSameCityUsername'", TextView.class);
    // The description names onViewClicked as well as the field, so a failed lookup reports both
    // bindings.
    view = Utils.findRequiredView(source, R.id.btn_SameCity_Invite, "field 'btnSameCityInvite' and method 'onViewClicked'");
    target.btnSameCityInvite = Utils.castView(view, R.id.btn_SameCity_Invite, "field 'btnSameCityInvite'", Button.class);
    viewBtnSameCityInvite = view;
    // Debounced like the other listener, so a fast double tap on invite reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
    // The detail row must be a LinearLayout; both clickable views feed the same onViewClicked,
    // which switches on the view id.
    view = Utils.findRequiredView(source, R.id.layGoDetail, "field 'layGoDetail' and method 'onViewClicked'");
    target.layGoDetail = Utils.castView(view, R.id.layGoDetail, "field 'layGoDetail'", LinearLayout.class);
    viewLayGoDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeAppointmentSuccessActivity target = this.target;
    // Throws if called again after the bindings have been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the activity drop its views; the activity must not use them after
    // this point.
    target.toolbar = null;
    target.txSameCityTitle = null;
    target.txSameCityTime = null;
    target.txSameCityJoinNumber = null;
    target.flowlayTag = null;
    target.imgGoodsImgs = null;
    target.txSameCityGoodsName = null;
    target.txSameCityLimitTime = null;
    target.imgYue = null;
    target.txNowPrice = null;
    target.txOldPrice = null;
    target.txSameCityInfo = null;
    target.imgUserHeader = null;
    target.txSameCityUsername = null;
    target.btnSameCityInvite = null;
    target.statusview = null;
    target.layGoDetail = null;

    // Each removed listener had captured target, so detaching it stops the views from keeping the
    // activity reachable.
    viewBtnSameCityInvite.setOnClickListener(null);
    viewBtnSameCityInvite = null;
    viewLayGoDetail.setOnClickListener(null);
    viewLayGoDetail = null;
  }
}
