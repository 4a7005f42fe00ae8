/*
 * Binds the views of SameCityDetailActivity's window into the activity's fields, wires five of
 * them to click delegates, and undoes all of it in unbind. The constructor looks up each id under
 * a root view, casts it to the field's type and stores it on the target. The five clickable views
 * are also kept in this object's own fields so that unbind can detach their listeners. The target
 * reference is the shared state: unbind reads it, clears it, and refuses to run once it is null,
 * so each binding can be released only once.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.widge.MultipleStatusView;

/**
 * Holds the activity being bound plus the clickable views, so unbind can still reach them after
 * the constructor has returned.
 */
public class SameCityDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; a null value means the bindings are
   * already gone.
   */
  private SameCityDetailActivity target;

  /**
   * Kept only so unbind can remove the listener set on the btn_Func2 view; the other four view
   * fields below do the same for their own views.
   */
  private View viewBtnFunc2;

  private View viewLayUserInfo;

  private View viewLayTuan;

  private View viewBtnGoComment;

  private View viewTxMessage;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's whole view tree,
   * the toolbar included, can be found; the window must already hold the content view, or the
   * lookups below throw.
   */
  @UiThread
  public SameCityDetailActivity_ViewBinding(SameCityDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The findRequired calls throw IllegalStateException, carrying the quoted description, when an
   * id is absent under source, and castView does so when the view has another type. A layout
   * missing any of these ids therefore fails here rather than later with a null field.
   */
  @UiThread
  public SameCityDetailActivity_ViewBinding(final SameCityDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_Header, "field 'imgHeader'", CircleImageView.class);
    target.txUserName = Utils.findRequiredViewAsType(source, R.id.tx_UserName, "field 'txUserName'", TextView.class);
    target.txSex = Utils.findRequiredViewAsType(source, R.id.tx_Sex, "field 'txSex'", TextView.class);
    target.layoutXingbie = Utils.findRequiredViewAsType(source, R.id.layout_Xingbie, "field 'layoutXingbie'", RelativeLayout.class);
    target.txStar = Utils.findRequiredViewAsType(source, R.id.tx_Star, "field 'txStar'", TextView.class);
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_Title, "field 'txTitle'", TextView.class);
    target.imageView8 = Utils.findRequiredViewAsType(source, R.id.imageView8, "field 'imageView8'", ImageView.class);
    target.txSameCityTime = Utils.findRequiredViewAsType(source, R.id.tx_SameCity_Time, "field 'txSameCityTime'", TextView.class);
    target.flowlayTag = Utils.findRequiredViewAsType(source, R.id.flowlay_Tag, "field 'flowlayTag'", TagFlowLayout.class);
    target.txJoinNumber = Utils.findRequiredViewAsType(source, R.id.tx_JoinNumber, "field 'txJoinNumber'", TextView.class);
    target.txStatus = Utils.findRequiredViewAsType(source, R.id.tx_Status, "field 'txStatus'", TextView.class);
    target.layPopu = Utils.findRequiredViewAsType(source, R.id.lay_popu, "field 'layPopu'", RelativeLayout.class);
    target.imgYue = Utils.findRequiredViewAsType(source, R.id.img_Yue, "field 'imgYue'", ImageView.class);
    target.txSpeakContent = Utils.findRequiredViewAsType(source, R.id.tx_SpeakContent, "field 'txSpeakContent'", TextView.class);
    target.txCommentNumber = Utils.findRequiredViewAsType(source, R.id.tx_CommentNumber, "field 'txCommentNumber'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewJoin = Utils.findRequiredViewAsType(source, R.id.recyclerViewJoin, "field 'recyclerViewJoin'", RecyclerView.class);
    target.btnFunc0 = Utils.findRequiredViewAsType(source, R.id.btn_Func0, "field 'btnFunc0'", Button.class);
    target.btnFunc1 = Utils.findRequiredViewAsType(source, R.id.btn_Func1, "field 'btnFunc1'", Button.class);
    // Clickable views are first found as plain View, so the same reference can be cast into the
    // field, kept for unbind and given its listener; the description string names both the field
    // and the handler method.
    view = Utils.findRequiredView(source, R.id.btn_Func2, "field 'btnFunc2' and method 'onClick'");
    target.btnFunc2 = Utils.castView(view, R.id.btn_Func2, "field 'btnFunc2'", Button.class);
    viewBtnFunc2 = view;
    // ClickDelegate receives both this binding and the target; the lookup text names the target's
    // onClick as the handler for this view.
    view.setOnClickListener(new ClickDelegate(this, target));
    target.activitySameCityDetail = Utils.findRequiredViewAsType(source, R.id.activity_same_city_detail, "field 'activitySameCityDetail'", LinearLayout.class);
    // lay_UserInfo and layTuan both name onClick2 in their descriptions, but each gets its own
    // delegate instance of a different class.
    view = Utils.findRequiredView(source, R.id.lay_UserInfo, "field 'layUserInfo' and method 'onClick2'");
    target.layUserInfo = Utils.castView(view, R.id.lay_UserInfo, "field 'layUserInfo'", LinearLayout.class);
    viewLayUserInfo = view;
    view.setOnClickListener(new Click2Delegate(this, target));
    view = Utils.findRequiredView(source, R.id.layTuan, "field 'layTuan' and method 'onClick2'");
    target.layTuan = Utils.castView(view, R.id.layTuan, "field 'layTuan'", LinearLayout.class);
    viewLayTuan = view;
    view.setOnClickListener(new Click2DelegateB(this, target));
    target.txType = Utils.findRequiredViewAsType(source, R.id.tx_Type, "field 'txType'", TextView.class);
    target.editComment = Utils.findRequiredViewAsType(source, R.id.edit_Comment, "field 'editComment'", EditText.class);
    // btn_GoComment and tx_Message below follow the same pattern as btn_Func2, each with its own
    // delegate class and naming onClick.
    view = Utils.findRequiredView(source, R.id.btn_GoComment, "field 'btnGoComment' and method 'onClick'");
    target.btnGoComment = Utils.castView(view, R.id.btn_GoComment, "field 'btnGoComment'", Button.class);
    viewBtnGoComment = view;
    view.setOnClickListener(new ClickDelegateB(this, target));
    target.layInput = Utils.findRequiredViewAsType(source, R.id.lay_Input, "field 'layInput'", RelativeLayout.class);
    target.layBao = Utils.findRequiredViewAsType(source, R.id.layBao, "field 'layBao'", LinearLayout.class);
    target.layFunc = Utils.findRequiredViewAsType(source, R.id.lay_Func, "field 'layFunc'", LinearLayout.class);
    target.imgStore = Utils.findRequiredViewAsType(source, R.id.img_Store, "field 'imgStore'", ImageView.class);
    target.img_Cellect = Utils.findRequiredViewAsType(source, R.id.img_Cellect, "field 'img_Cellect'", ImageView.class);
    target.txHot = Utils.findRequiredViewAsType(source, R.id.tx_Hot, "field 'txHot'", TextView.class);
    target.txStoreName = Utils.findRequiredViewAsType(source, R.id.tx_StoreName, "field 'txStoreName'", TextView.class);
    target.txDistance = Utils.findRequiredViewAsType(source, R.id.tx_Distance, "field 'txDistance'", TextView.class);
    target.txInfo = Utils.findRequiredViewAsType(source, R.id.tx_info, "field 'txInfo'", TextView.class);
    target.txSaleNumber = Utils.findRequiredViewAsType(source, R.id.tx_SaleNumber, "field 'txSaleNumber'", TextView.class);
    target.txPrice = Utils.findRequiredViewAsType(source, R.id.tx_Price, "field 'txPrice'", TextView.class);
    target.txTuanNumber = Utils.findRequiredViewAsType(source, R.id.txTuanNumber, "field 'txTuanNumber'", TextView.class);
    target.txOldPrice = Utils.findRequiredViewAsType(source, R.id.txOldPrice, "field 'txOldPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_Message, "field 'tx_Message' and method 'onClick'");
    target.tx_Message = Utils.castView(view, R.id.tx_Message, "field 'tx_Message'", TextView.class);
    viewTxMessage = view;
    view.setOnClickListener(new ClickDelegateC(this, target));
    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
    target.layConsumptionTime = Utils.findRequiredViewAsType(source, R.id.layConsumptionTime, "field 'layConsumptionTime'", RelativeLayout.class);
    target.lay_SameCity_Status = Utils.findRequiredViewAsType(source, R.id.lay_SameCity_Status, "field 'lay_SameCity_Status'", RelativeLayout.class);
    target.txConsumptionTime = Utils.findRequiredViewAsType(source, R.id.txConsumptionTime, "field 'txConsumptionTime'", TextView.class);
    target.txOrderStatus = Utils.findRequiredViewAsType(source, R.id.txOrderStatus, "field 'txOrderStatus'", TextView.class);
  }

  /**
   * Releases the target's view references and detaches the five listeners, so the views no longer
   * hold delegates that point back at the activity; a second call throws IllegalStateException
   * because target is cleared first.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying into a local before nulling the field lets the rest of the method still reach the
    // activity, while any later call sees null and stops at the check.
    SameCityDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.imgHeader = null;
    target.txUserName = null;
    target.txSex = null;
    target.layoutXingbie = null;
    target.txStar = null;
    target.txTitle = null;
    target.imageView8 = null;
    target.txSameCityTime = null;
    target.flowlayTag = null;
    target.txJoinNumber = null;
    target.txStatus = null;
    target.layPopu = null;
    target.imgYue = null;
    target.txSpeakContent = null;
    target.txCommentNumber = null;
    target.recyclerView = null;
    target.recyclerViewJoin = null;
    target.btnFunc0 = null;
    target.btnFunc1 = null;
    target.btnFunc2 = null;
    target.activitySameCityDetail = null;
    target.layUserInfo = null;
    target.layTuan = null;
    target.txType = null;
    target.editComment = null;
    target.btnGoComment = null;
    target.layInput = null;
    target.layBao = null;
    target.layFunc = null;
    target.imgStore = null;
    target.img_Cellect = null;
    target.txHot = null;
    target.txStoreName = null;
    target.txDistance = null;
    target.txInfo = null;
    target.txSaleNumber = null;
    target.txPrice = null;
    target.txTuanNumber = null;
    target.txOldPrice = null;
    target.tx_Message = null;
    target.statusview = null;
    target.layConsumptionTime = null;
    target.lay_SameCity_Status = null;
    target.txConsumptionTime = null;
    target.txOrderStatus = null;

    // Listeners are removed through the stored views rather than the target's fields, because
    // those fields were just set to null above.
    viewBtnFunc2.setOnClickListener(null);
    viewBtnFunc2 = null;
    viewLayUserInfo.setOnClickListener(null);
    viewLayUserInfo = null;
    viewLayTuan.setOnClickListener(null);
    viewLayTuan = null;
    viewBtnGoComment.setOnClickListener(null);
    viewBtnGoComment = null;
    viewTxMessage.setOnClickListener(null);
    viewTxMessage = null;
  }
}
