/*
 * Connects AuthenticationActivity's toolbar, keypad view and two six-element view lists to views
 * under a root view. It uses the window's decor view when no root is given. No listeners are
 * attached, and unbind only nulls the fields, throwing IllegalStateException on a second call.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.widge.VirtualKeyboardView;

public class AuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private AuthenticationActivity target;

  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target, View source) {
    this.target = target;

    // A missing id or mismatched view type throws here, at bind time.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.virtualKeyboardView = Utils.findRequiredViewAsType(source, R.id.virtualKeyboardView, "field 'virtualKeyboardView'", VirtualKeyboardView.class);
    // tv_pass1 through tv_pass6 become indexes 0 through 5. The activity's use of index 5 depends
    // on this order.
    target.tvList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.tv_pass1, "field 'tvList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_pass2, "field 'tvList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_pass3, "field 'tvList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_pass4, "field 'tvList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_pass5, "field 'tvList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_pass6, "field 'tvList'", TextView.class));
    // Image slots follow the same 1-to-6 order as tvList.
    target.imgList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.img_pass1, "field 'imgList'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.img_pass2, "field 'imgList'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.img_pass3, "field 'imgList'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.img_pass4, "field 'imgList'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.img_pass5, "field 'imgList'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.img_pass6, "field 'imgList'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated unbind throws instead of clearing twice.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.virtualKeyboardView = null;
    target.tvList = null;
    target.imgList = null;
  }
}
