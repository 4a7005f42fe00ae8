/*
 * Each lookup is required, so a missing id or a view of another type fails when the activity
 * binds. unbind nulls the three fields, removes the click listener, and throws if called again.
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
public class SearchKeyWordsActivity_ViewBinding implements Unbinder {
  private SearchKeyWordsActivity target;

  /**
   * Kept only so unbind can remove the listener from the txSearch view.
   */
  private View searchClickView;

  @UiThread
  public SearchKeyWordsActivity_ViewBinding(SearchKeyWordsActivity target) {
    // Searches the whole window, so the content view must already be set; onCreate binds after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchKeyWordsActivity_ViewBinding(final SearchKeyWordsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.editSearch, "field 'editSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Only the plain view is needed, since txSearch has no field and is looked up just for its
    // click.
    view = Utils.findRequiredView(source, R.id.txSearch, "method 'onViewClicked'");
    searchClickView = view;
    view.setOnClickListener(new SearchKeyWordsClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchKeyWordsActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.editSearch = null;
    target.recyclerView = null;

    searchClickView.setOnClickListener(null);
    searchClickView = null;
  }
}
