/*
 * Finds OneofSortActivity's search layout, toolbar, drop-down menu and keyword text by id under a
 * root view and stores them in the activity. The default root is the window decor view. unbind
 * nulls the four fields and throws if the binding was already cleared.
 */
package jason.alvin.xlxmall.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.widge.DropDownMenu;

public class OneofSortActivity_ViewBinding implements Unbinder {
  private OneofSortActivity target;

  @UiThread
  public OneofSortActivity_ViewBinding(OneofSortActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneofSortActivity_ViewBinding(OneofSortActivity target, View source) {
    this.target = target;

    // Uses the id layout_Search with a capital S, matching the activity's own binding annotation.
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_Search, "field 'layoutSearch'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    target.tx_keyWords = Utils.findRequiredViewAsType(source, R.id.tx_keyWords, "field 'tx_keyWords'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneofSortActivity target = this.target;
    // Calling unbind a second time throws an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutSearch = null;
    target.toolbar = null;
    target.mDropDownMenu = null;
    target.tx_keyWords = null;
  }
}
