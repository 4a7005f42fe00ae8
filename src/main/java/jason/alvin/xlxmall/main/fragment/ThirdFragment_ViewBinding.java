/*
 * ButterKnife view binding for ThirdFragment. The constructor looks up four required views in
 * source and stores them in the fragment's fields. unbind clears those fields and can be called
 * only once.
 */
package jason.alvin.xlxmall.main.fragment;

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

public class ThirdFragment_ViewBinding implements Unbinder {
  private ThirdFragment target;

  @UiThread
  public ThirdFragment_ViewBinding(ThirdFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted text names the field in that error.
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_Search, "field 'layoutSearch'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    target.tx_keyWords = Utils.findRequiredViewAsType(source, R.id.tx_keyWords, "field 'tx_keyWords'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail at the check above instead of
    // clearing again.
    this.target = null;

    target.layoutSearch = null;
    target.toolbar = null;
    target.mDropDownMenu = null;
    target.tx_keyWords = null;
  }
}
