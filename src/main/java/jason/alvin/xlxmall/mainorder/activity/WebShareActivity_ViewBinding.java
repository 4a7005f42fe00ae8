/*
 * Links WebShareActivity's title text, toolbar, web view and bottom button fields to views found
 * under a root view, and sends clicks on the bottom button to the activity's click handler. unbind
 * nulls the fields and removes the click listener, and may run only once. A missing or mistyped
 * view throws during construction.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jason.alvin.xlxmall.R;

public class WebShareActivity_ViewBinding implements Unbinder {
  private WebShareActivity target;

  /**
   * Kept so unbind can remove the listener from the same view it was set on.
   */
  private View layBtnView;

  @UiThread
  public WebShareActivity_ViewBinding(WebShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebShareActivity_ViewBinding(final WebShareActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // Fetched as a plain view first, so one object serves both the typed field cast and the click
    // wiring.
    View view = Utils.findRequiredView(source, R.id.lay_Btn, "field 'layBtn' and method 'onViewClicked'");
    target.layBtn = Utils.castView(view, R.id.lay_Btn, "field 'layBtn'", RelativeLayout.class);
    layBtnView = view;
    view.setOnClickListener(new WebShareClickListener(this,
        target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WebShareActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.webView = null;
    target.layBtn = null;

    // Removing the listener drops its references to this binding and the activity, so the view no
    // longer holds them.
    layBtnView.setOnClickListener(null);
    layBtnView = null;
  }
}
