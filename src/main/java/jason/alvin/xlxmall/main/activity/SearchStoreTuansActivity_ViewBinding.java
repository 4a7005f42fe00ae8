/*
 * Every lookup is required, so a layout lacking one of these ids or using another view type fails
 * when the activity binds. unbind clears the fields and the listener and may run only once; a
 * second call throws.
 */
package jason.alvin.xlxmall.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jason.alvin.xlxmall.R;

/**
 * Binds the toolbar, the keyword field and the history list, and sends taps on the search text to
 * onViewClicked.
 */
public class SearchStoreTuansActivity_ViewBinding implements Unbinder {
  private SearchStoreTuansActivity target;

  /**
   * Held only so unbind can detach the click listener.
   */
  private View searchClickView;

  @UiThread
  public SearchStoreTuansActivity_ViewBinding(SearchStoreTuansActivity target) {
    // Uses the decor view, so binding must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchStoreTuansActivity_ViewBinding(final SearchStoreTuansActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.editSearch, "field 'editSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // txSearch has no field; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.txSearch, "method 'onViewClicked'");
    searchClickView = view;
    view.setOnClickListener(new SearchStoreTuansClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchStoreTuansActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind hits the null check above.
    this.target = null;

    target.toolbar = null;
    target.editSearch = null;
    target.recyclerView = null;

    searchClickView.setOnClickListener(null);
    searchClickView = null;
  }
}
