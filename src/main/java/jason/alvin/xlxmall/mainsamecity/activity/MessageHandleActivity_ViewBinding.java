/*
 * Assigns MessageHandleActivity's toolbar and recyclerView from a source view, and clears both
 * again in unbind; the one-argument constructor uses the window's decor view as that source.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jason.alvin.xlxmall.R;

public class MessageHandleActivity_ViewBinding implements Unbinder {
  private MessageHandleActivity target;

  @UiThread
  public MessageHandleActivity_ViewBinding(MessageHandleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageHandleActivity_ViewBinding(MessageHandleActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the requested type,
    // so a layout change fails at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageHandleActivity target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
  }
}
