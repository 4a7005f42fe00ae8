/*
 * Butter Knife binding for WebWithBackActivity. The constructor finds the title TextView, the
 * Toolbar and the WebView by ID under a root view and stores them in the activity's fields. unbind
 * nulls those fields. The one-argument constructor uses the window's decor view as the root.
 */
package jason.alvin.xlxmall.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jason.alvin.xlxmall.R;

public class WebWithBackActivity_ViewBinding implements Unbinder {
  private WebWithBackActivity target;

  @UiThread
  public WebWithBackActivity_ViewBinding(WebWithBackActivity target) {
    // setContentView must already have run, or the required views are not found under the decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebWithBackActivity_ViewBinding(WebWithBackActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an ID is missing or its view has another type, and the
    // error names the field.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebWithBackActivity target = this.target;
    // The first unbind clears target, so a second call throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.webView = null;
  }
}
