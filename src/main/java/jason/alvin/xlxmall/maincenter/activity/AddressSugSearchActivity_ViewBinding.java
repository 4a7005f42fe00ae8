/*
 * Looks up three views of AddressSugSearchActivity (the search box, the toolbar and the list) by
 * resource id and stores them in its fields, then clears those fields on unbind. The constructor
 * must run before the activity uses the fields, and unbind may run only once; after it, this
 * object no longer refers to the activity.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jason.alvin.xlxmall.R;

public class AddressSugSearchActivity_ViewBinding implements Unbinder {
  private AddressSugSearchActivity target;

  @UiThread
  public AddressSugSearchActivity_ViewBinding(AddressSugSearchActivity target) {
    // Uses the window's decor view as the root for the lookups, so the activity's content view
    // must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressSugSearchActivity_ViewBinding(AddressSugSearchActivity target, View source) {
    this.target = target;

    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_Search, "field 'editSearch'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressSugSearchActivity target = this.target;
    // A second call to unbind throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.toolbar = null;
    target.recyclerView = null;
  }
}
