/*
 * Connects PaySettingActivity's toolbar, title and two settings rows to its layout, and sends
 * clicks on the change-password and find-password rows to its onViewClicked, which receives the
 * tapped view. The row views are kept so unbind can detach their listeners. unbind also clears the
 * activity's fields and throws if called a second time.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jason.alvin.xlxmall.R;

public class PaySettingActivity_ViewBinding implements Unbinder {
  private PaySettingActivity target;
  private View viewChangePass;
  private View viewFindPass;

  @UiThread
  public PaySettingActivity_ViewBinding(PaySettingActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySettingActivity_ViewBinding(PaySettingActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // A missing or wrongly typed view fails here, when binding, rather than later at first use.
    View view = Utils.findRequiredView(source, R.id.lay_ChangePass, "field 'layChangePass' and method 'onViewClicked'");
    target.layChangePass = Utils.castView(view, R.id.lay_ChangePass, "field 'layChangePass'", RelativeLayout.class);
    viewChangePass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_FindPass, "field 'layFindPass' and method 'onViewClicked'");
    target.layFindPass = Utils.castView(view, R.id.lay_FindPass, "field 'layFindPass'", RelativeLayout.class);
    viewFindPass = view;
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
    PaySettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before anything else so that a repeated unbind is caught by the check above.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.layChangePass = null;
    target.layFindPass = null;

    viewChangePass.setOnClickListener(null);
    viewChangePass = null;
    viewFindPass.setOnClickListener(null);
    viewFindPass = null;
  }
}
