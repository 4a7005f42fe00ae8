/*
 * Binds the views of a HomeSameCityFragment, gives three of them click listeners, and removes both
 * in unbind. Eleven views are only looked up and assigned. The personal-info layout, the detail
 * layout and the address text are also stored here, and each is given its own
 * HomeSameCityClickListener made from this binding and the target. unbind must run once, after the
 * fragment is done with its views.
 */
package jason.alvin.xlxmall.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import jason.alvin.xlxmall.R;

public class HomeSameCityFragment_ViewBinding implements Unbinder {
  private HomeSameCityFragment target;

  /**
   * Kept only so unbind can detach the listener; the two fields below do the same for the detail
   * layout and the address text.
   */
  private View viewPersonalInfo;

  private View viewSameCityDetail;

  private View viewSameCityAddress;

  @UiThread
  public HomeSameCityFragment_ViewBinding(final HomeSameCityFragment target, View source) {
    this.target = target;

    // Holds each clickable view through its untyped lookup, the cast into the fragment field, the
    // save for unbind and the listener setup.
    View view;
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.flowlay_Tag, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.imgSameCityHeader = Utils.findRequiredViewAsType(source, R.id.img_SameCityHeader, "field 'imgSameCityHeader'", CircleImageView.class);
    target.txSameCityUsername = Utils.findRequiredViewAsType(source, R.id.tx_SameCity_Username, "field 'txSameCityUsername'", TextView.class);
    target.txSameCitySex = Utils.findRequiredViewAsType(source, R.id.tx_SameCity_Sex, "field 'txSameCitySex'", TextView.class);
    target.layoutXingbie = Utils.findRequiredViewAsType(source, R.id.layout_xingbie, "field 'layoutXingbie'", RelativeLayout.class);
    target.txSameCityStar = Utils.findRequiredViewAsType(source, R.id.tx_SameCity_Star, "field 'txSameCityStar'", TextView.class);
    target.txSameCityTitle = Utils.findRequiredViewAsType(source, R.id.tx_SameCity_Title, "field 'txSameCityTitle'", TextView.class);
    target.txSameCityDistance = Utils.findRequiredViewAsType(source, R.id.tx_SameCity_Distance, "field 'txSameCityDistance'", TextView.class);
    target.txSameCityTime = Utils.findRequiredViewAsType(source, R.id.tx_SameCity_Time, "field 'txSameCityTime'", TextView.class);
    target.txSameCityLookNumber = Utils.findRequiredViewAsType(source, R.id.tx_SameCity_LookNumber, "field 'txSameCityLookNumber'", TextView.class);
    target.txSameCityJoinNumber = Utils.findRequiredViewAsType(source, R.id.tx_SameCity_JoinNumber, "field 'txSameCityJoinNumber'", TextView.class);
    // The description names the onClick method as well, so a missing view reports both the field
    // and the handler that needed it.
    view = Utils.findRequiredView(source, R.id.lay_PersonalInfo, "field 'layPersonalInfo' and method 'onClick'");
    target.layPersonalInfo = Utils.castView(view, R.id.lay_PersonalInfo, "field 'layPersonalInfo'", LinearLayout.class);
    viewPersonalInfo = view;
    view.setOnClickListener(new HomeSameCityClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.lay_SameCity_Detail, "field 'laySameCity_Detail' and method 'onClick'");
    target.laySameCity_Detail = Utils.castView(view, R.id.lay_SameCity_Detail, "field 'laySameCity_Detail'", LinearLayout.class);
    viewSameCityDetail = view;
    view.setOnClickListener(new HomeSameCityClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tx_SameCity_Address, "field 'txSameCityAddress' and method 'onClick'");
    target.txSameCityAddress = Utils.castView(view, R.id.tx_SameCity_Address, "field 'txSameCityAddress'", TextView.class);
    viewSameCityAddress = view;
    view.setOnClickListener(new HomeSameCityClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSameCityFragment target = this.target;
    // The target is cleared before any field, so calling unbind twice fails here and leaves
    // nothing half-cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields releases the old views; the fragment must not use them after
    // unbind.
    target.tagFlowLayout = null;
    target.imgSameCityHeader = null;
    target.txSameCityUsername = null;
    target.txSameCitySex = null;
    target.layoutXingbie = null;
    target.txSameCityStar = null;
    target.txSameCityTitle = null;
    target.txSameCityDistance = null;
    target.txSameCityTime = null;
    target.txSameCityLookNumber = null;
    target.txSameCityJoinNumber = null;
    target.layPersonalInfo = null;
    target.laySameCity_Detail = null;
    target.txSameCityAddress = null;

    // Removing the listeners drops their references back to the binding and the fragment.
    viewPersonalInfo.setOnClickListener(null);
    viewPersonalInfo = null;
    viewSameCityDetail.setOnClickListener(null);
    viewSameCityDetail = null;
    viewSameCityAddress.setOnClickListener(null);
    viewSameCityAddress = null;
  }
}
