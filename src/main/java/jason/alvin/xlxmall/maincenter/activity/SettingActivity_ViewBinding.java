/*
 * Connects SettingActivity's annotated fields to views found under a layout root, and routes taps
 * on eight rows and the exit button to onViewClicked. The constructor looks up each view by id and
 * casts it to the field's type. For clickable views it also keeps the View in a private field and
 * attaches a DebouncingOnClickListener. unbind reverses this by nulling the activity's fields and
 * detaching each listener. Construction must come after setContentView, since views are searched
 * under the given root; unbind works once, and a second call throws IllegalStateException.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import jason.alvin.xlxmall.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects that it
   * already ran.
   */
  private SettingActivity target;

  /**
   * Each view field keeps the clickable View apart from the activity's typed field, so unbind can
   * still detach the listener after those fields are cleared.
   */
  private View viewLayUserIcon;

  private View viewLayUserName;

  private View viewLayUserMoreDetail;

  private View viewLayBindPhone;

  private View viewLayBindWx;

  private View viewLayChangePass;

  private View viewLayAddress;

  private View viewLayCache;

  private View viewBtnExit;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so this constructor finds views only once
    // the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // A scratch variable reused for each clickable view, between its lookup, its cast and the
    // attachment of its listener.
    View view;
    // Throws if the id is absent or the view has another type; the description string names the
    // field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgUserIcon = Utils.findRequiredViewAsType(source, R.id.img_UserIcon, "field 'imgUserIcon'", CircleImageView.class);
    // Lookup and cast are split here because the same untyped View is also stored and given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.lay_UserIcon, "field 'layUserIcon' and method 'onViewClicked'");
    target.layUserIcon = Utils.castView(view, R.id.lay_UserIcon, "field 'layUserIcon'", RelativeLayout.class);
    viewLayUserIcon = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one has been
    // handled, then forwards the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through unchanged, and its id selects the case in
        // onViewClicked.
        target.onViewClicked(p0);
      }
    });
    target.txUserName = Utils.findRequiredViewAsType(source, R.id.tx_UserName, "field 'txUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_UserName, "field 'layUserName' and method 'onViewClicked'");
    target.layUserName = Utils.castView(view, R.id.lay_UserName, "field 'layUserName'", RelativeLayout.class);
    viewLayUserName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_UserMoreDetail, "field 'layUserMoreDetail' and method 'onViewClicked'");
    target.layUserMoreDetail = Utils.castView(view, R.id.lay_UserMoreDetail, "field 'layUserMoreDetail'", RelativeLayout.class);
    viewLayUserMoreDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tx_PhoneNumber, "field 'txPhoneNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_BindPhone, "field 'layBindPhone' and method 'onViewClicked'");
    target.layBindPhone = Utils.castView(view, R.id.lay_BindPhone, "field 'layBindPhone'", RelativeLayout.class);
    viewLayBindPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txBindStatus = Utils.findRequiredViewAsType(source, R.id.tx_BindStatus, "field 'txBindStatus'", TextView.class);
    // Bound and made clickable like the other rows, so its taps also reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.lay_BindWx, "field 'layBindWx' and method 'onViewClicked'");
    target.layBindWx = Utils.castView(view, R.id.lay_BindWx, "field 'layBindWx'", RelativeLayout.class);
    viewLayBindWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_ChangePass, "field 'layChangePass' and method 'onViewClicked'");
    target.layChangePass = Utils.castView(view, R.id.lay_ChangePass, "field 'layChangePass'", RelativeLayout.class);
    viewLayChangePass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_Address, "field 'layAddress' and method 'onViewClicked'");
    target.layAddress = Utils.castView(view, R.id.lay_Address, "field 'layAddress'", RelativeLayout.class);
    viewLayAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txCache = Utils.findRequiredViewAsType(source, R.id.tx_Cache, "field 'txCache'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_Cache, "field 'layCache' and method 'onViewClicked'");
    target.layCache = Utils.castView(view, R.id.lay_Cache, "field 'layCache'", RelativeLayout.class);
    viewLayCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The exit button shares the same handler; its id selects the sign-out case.
    view = Utils.findRequiredView(source, R.id.btn_Exit, "field 'btnExit' and method 'onViewClicked'");
    target.btnExit = Utils.castView(view, R.id.btn_Exit, "field 'btnExit'", Button.class);
    viewBtnExit = view;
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
    // Copied to a local so the field can be cleared before the activity's fields are nulled
    // through the copy.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity stops holding references to its views.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.imgUserIcon = null;
    target.layUserIcon = null;
    target.txUserName = null;
    target.layUserName = null;
    target.layUserMoreDetail = null;
    target.txPhoneNumber = null;
    target.layBindPhone = null;
    target.txBindStatus = null;
    target.layBindWx = null;
    target.layChangePass = null;
    target.layAddress = null;
    target.txCache = null;
    target.layCache = null;
    target.btnExit = null;

    // Listeners are detached through the saved views, because the activity's fields are already
    // null at this point.
    viewLayUserIcon.setOnClickListener(null);
    viewLayUserIcon = null;
    viewLayUserName.setOnClickListener(null);
    viewLayUserName = null;
    viewLayUserMoreDetail.setOnClickListener(null);
    viewLayUserMoreDetail = null;
    viewLayBindPhone.setOnClickListener(null);
    viewLayBindPhone = null;
    viewLayBindWx.setOnClickListener(null);
    viewLayBindWx = null;
    viewLayChangePass.setOnClickListener(null);
    viewLayChangePass = null;
    viewLayAddress.setOnClickListener(null);
    viewLayAddress = null;
    viewLayCache.setOnClickListener(null);
    viewLayCache = null;
    viewBtnExit.setOnClickListener(null);
    viewBtnExit = null;
  }
}
