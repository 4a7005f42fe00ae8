/*
 * Connects SignUpActivity's annotated fields to views found under a layout root, and sends taps on
 * the login button, the forgot-password text and the WEIXIN icon to onViewClicked. The constructor
 * looks up and casts each view, and keeps those three clickable views in private fields with
 * debouncing listeners. unbind nulls the activity's fields and detaches those listeners, and it
 * works once only. The views must already be present under the root when the binding is built.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jason.alvin.xlxmall.R;

public class SignUpActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; the guard in unbind relies on this.
   */
  private SignUpActivity target;

  private View viewBtnLoad;

  private View viewTxForgetPass;

  private View viewImgWxin;

  @UiThread
  public SignUpActivity_ViewBinding(SignUpActivity target) {
    // Searches the window's decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is absent or has another type.
    target.editPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edit_PhoneNumber, "field 'editPhoneNumber'", EditText.class);
    target.editPass = Utils.findRequiredViewAsType(source, R.id.edit_Pass, "field 'editPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_Load, "field 'btnLoad' and method 'onViewClicked'");
    target.btnLoad = Utils.castView(view, R.id.btn_Load, "field 'btnLoad'", Button.class);
    viewBtnLoad = view;
    // Repeat taps that come before the previous one is handled are dropped; the tapped view goes
    // to onViewClicked, where its id picks the case.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_ForgetPass, "field 'txForgetPass' and method 'onViewClicked'");
    target.txForgetPass = Utils.castView(view, R.id.tx_ForgetPass, "field 'txForgetPass'", TextView.class);
    viewTxForgetPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_Wxin, "field 'imgWxin' and method 'onViewClicked'");
    target.imgWxin = Utils.castView(view, R.id.img_Wxin, "field 'imgWxin'", ImageView.class);
    viewImgWxin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // frameLayout is bound but gets no listener, so only the three views above respond to taps.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpActivity target = this.target;
    // A second unbind fails here rather than on the listener detach calls below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPhoneNumber = null;
    target.editPass = null;
    target.btnLoad = null;
    target.txForgetPass = null;
    target.imgWxin = null;
    target.frameLayout = null;
    target.toolbarTitle = null;
    target.toolbar = null;

    // Listeners are removed through the saved views, since the activity's fields are already null.
    viewBtnLoad.setOnClickListener(null);
    viewBtnLoad = null;
    viewTxForgetPass.setOnClickListener(null);
    viewTxForgetPass = null;
    viewImgWxin.setOnClickListener(null);
    viewImgWxin = null;
  }
}
