/*
 * Connects a StoreEnterActivity to the views of its layout through ButterKnife's Utils lookups.
 * The constructor finds each required view by id, casts it to the field's type and stores it on
 * the activity. Eleven clickable views also get a listener object built with this binding and the
 * activity, and those views are kept in private fields so unbind can detach the listeners later.
 * unbind may run at most once, and afterwards every bound view field on the activity is null.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jason.alvin.xlxmall.R;

public class StoreEnterActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private StoreEnterActivity target;

  /**
   * Each of these holds a view that was given a click listener, so unbind can clear that listener;
   * only the two-argument constructor assigns them.
   */
  private View upImageView;
  private View logoView;
  private View addressView;
  private View sortView;
  private View belongCenterView;
  private View businessNameView;
  private View storeMapView;
  private View endTimeView;
  private View startTimeView;
  private View okView;
  private View enterXiexiView;

  @UiThread
  public StoreEnterActivity_ViewBinding(StoreEnterActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the
    // activity's whole window and the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreEnterActivity_ViewBinding(final StoreEnterActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, which is first looked up untyped, then cast and stored on
    // the activity, then given its listener.
    View view;
    // findRequiredViewAsType throws with the quoted description if the id is missing or the view
    // has another type, so a layout that drops or retypes any of these ids fails here rather than
    // leaving a null field.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.editStoreName = Utils.findRequiredViewAsType(source, R.id.edit_StoreName, "field 'editStoreName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_UpImage, "field 'btnUpImage' and method 'onViewClicked'");
    target.btnUpImage = Utils.castView(view, R.id.btn_UpImage, "field 'btnUpImage'", ImageView.class);
    upImageView = view;
    // Each clickable view gets its own listener class, given both this binding and the activity;
    // the class numbers do not follow view order (this one has none, the OK button gets 2), so
    // match them by view.
    view.setOnClickListener(new StoreEnterClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_StoreLogo, "field 'imgStoreLogo' and method 'onViewClicked'");
    target.imgStoreLogo = Utils.castView(view, R.id.img_StoreLogo, "field 'imgStoreLogo'", ImageView.class);
    logoView = view;
    view.setOnClickListener(new StoreEnterClickListener4(this, target));
    target.txStoreDetailAddress = Utils.findRequiredViewAsType(source, R.id.tx_StoreDetailAddress, "field 'txStoreDetailAddress'", EditText.class);
    target.txAddress = Utils.findRequiredViewAsType(source, R.id.tx_Address, "field 'txAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_Address, "field 'layAddress' and method 'onViewClicked'");
    target.layAddress = Utils.castView(view, R.id.lay_Address, "field 'layAddress'", RelativeLayout.class);
    addressView = view;
    view.setOnClickListener(new StoreEnterClickListener5(this, target));
    target.layBusinessTime = Utils.findRequiredViewAsType(source, R.id.lay_BusinessTime, "field 'layBusinessTime'", RelativeLayout.class);
    target.txSort = Utils.findRequiredViewAsType(source, R.id.tx_Sort, "field 'txSort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_Sort, "field 'laySort' and method 'onViewClicked'");
    target.laySort = Utils.castView(view, R.id.lay_Sort, "field 'laySort'", RelativeLayout.class);
    sortView = view;
    view.setOnClickListener(new StoreEnterClickListener6(this, target));
    target.txBelongCenter = Utils.findRequiredViewAsType(source, R.id.tx_BelongCenter, "field 'txBelongCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_BelongCenter, "field 'layBelongCenter' and method 'onViewClicked'");
    target.layBelongCenter = Utils.castView(view, R.id.lay_BelongCenter, "field 'layBelongCenter'", RelativeLayout.class);
    belongCenterView = view;
    view.setOnClickListener(new StoreEnterClickListener7(this, target));
    target.txBusinessName = Utils.findRequiredViewAsType(source, R.id.tx_BusinessName, "field 'txBusinessName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_BusinessName, "field 'layBusinessName' and method 'onViewClicked'");
    target.layBusinessName = Utils.castView(view, R.id.lay_BusinessName, "field 'layBusinessName'", RelativeLayout.class);
    businessNameView = view;
    view.setOnClickListener(new StoreEnterClickListener8(this, target));
    target.txLinkerName = Utils.findRequiredViewAsType(source, R.id.tx_LinkerName, "field 'txLinkerName'", EditText.class);
    target.txLinkerPhone = Utils.findRequiredViewAsType(source, R.id.tx_LinkerPhone, "field 'txLinkerPhone'", EditText.class);
    target.txStorePhone = Utils.findRequiredViewAsType(source, R.id.tx_StorePhone, "field 'txStorePhone'", EditText.class);
    target.txStoreMap = Utils.findRequiredViewAsType(source, R.id.tx_StoreMap, "field 'txStoreMap'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_StoreMap, "field 'layStoreMap' and method 'onViewClicked'");
    target.layStoreMap = Utils.castView(view, R.id.lay_StoreMap, "field 'layStoreMap'", RelativeLayout.class);
    storeMapView = view;
    view.setOnClickListener(new StoreEnterClickListener9(this, target));
    target.txLng = Utils.findRequiredViewAsType(source, R.id.tx_Lng, "field 'txLng'", TextView.class);
    target.txLat = Utils.findRequiredViewAsType(source, R.id.tx_Lat, "field 'txLat'", TextView.class);
    target.txStoreInfo = Utils.findRequiredViewAsType(source, R.id.tx_StoreInfo, "field 'txStoreInfo'", EditText.class);
    target.txArroundPos = Utils.findRequiredViewAsType(source, R.id.tx_ArroundPos, "field 'txArroundPos'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_EndTime, "field 'btnEndTime' and method 'onViewClicked'");
    target.btnEndTime = Utils.castView(view, R.id.btn_EndTime, "field 'btnEndTime'", Button.class);
    endTimeView = view;
    view.setOnClickListener(new StoreEnterClickListener10(this, target));
    view = Utils.findRequiredView(source, R.id.btn_StartTime, "field 'btnStartTime' and method 'onViewClicked'");
    target.btnStartTime = Utils.castView(view, R.id.btn_StartTime, "field 'btnStartTime'", Button.class);
    startTimeView = view;
    view.setOnClickListener(new StoreEnterClickListener11(this, target));
    // The description names field 'btn_OK', matching the activity field's underscore spelling
    // rather than the camel case used elsewhere.
    view = Utils.findRequiredView(source, R.id.btn_OK, "field 'btn_OK' and method 'onViewClicked'");
    target.btn_OK = Utils.castView(view, R.id.btn_OK, "field 'btn_OK'", Button.class);
    okView = view;
    view.setOnClickListener(new StoreEnterClickListener2(this, target));
    // Bound without a click listener, so it is not among the views unbind has to detach.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tx_EnterXiexi, "field 'txEnterXiexi' and method 'onViewClicked'");
    target.txEnterXiexi = Utils.castView(view, R.id.tx_EnterXiexi, "field 'txEnterXiexi'", TextView.class);
    enterXiexiView = view;
    view.setOnClickListener(new StoreEnterClickListener3(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared so the rest of the method can still reach the
    // activity.
    StoreEnterActivity target = this.target;
    // A second call fails here because the first call cleared the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments any use of the activity's view fields throws NullPointerException,
    // so nothing may touch them once unbind has run.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.editStoreName = null;
    target.btnUpImage = null;
    target.imgStoreLogo = null;
    target.txStoreDetailAddress = null;
    target.txAddress = null;
    target.layAddress = null;
    target.layBusinessTime = null;
    target.txSort = null;
    target.laySort = null;
    target.txBelongCenter = null;
    target.layBelongCenter = null;
    target.txBusinessName = null;
    target.layBusinessName = null;
    target.txLinkerName = null;
    target.txLinkerPhone = null;
    target.txStorePhone = null;
    target.txStoreMap = null;
    target.layStoreMap = null;
    target.txLng = null;
    target.txLat = null;
    target.txStoreInfo = null;
    target.txArroundPos = null;
    target.btnEndTime = null;
    target.btnStartTime = null;
    target.btn_OK = null;
    target.checkBox = null;
    target.txEnterXiexi = null;

    // Removing each listener drops the view's reference to a listener object that holds this
    // binding and the activity, then the stored view itself is released.
    upImageView.setOnClickListener(null);
    upImageView = null;
    logoView.setOnClickListener(null);
    logoView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    sortView.setOnClickListener(null);
    sortView = null;
    belongCenterView.setOnClickListener(null);
    belongCenterView = null;
    businessNameView.setOnClickListener(null);
    businessNameView = null;
    storeMapView.setOnClickListener(null);
    storeMapView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    okView.setOnClickListener(null);
    okView = null;
    enterXiexiView.setOnClickListener(null);
    enterXiexiView = null;
  }
}
