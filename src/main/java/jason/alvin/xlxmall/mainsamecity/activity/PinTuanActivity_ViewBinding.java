/*
 * Binds four view fields of PinTuanActivity by id, failing with the field's name if a required
 * view is absent or of the wrong type. unbind nulls the same fields and drops the target, so a
 * second call throws.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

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

public class PinTuanActivity_ViewBinding implements Unbinder {
  private PinTuanActivity target;

  @UiThread
  public PinTuanActivity_ViewBinding(PinTuanActivity target) {
    // With no root view given, lookups search the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PinTuanActivity_ViewBinding(PinTuanActivity target, View source) {
    this.target = target;

    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_Search, "field 'layoutSearch'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    target.tx_keyWords = Utils.findRequiredViewAsType(source, R.id.tx_keyWords, "field 'tx_keyWords'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PinTuanActivity target = this.target;
    // Target is cleared below, so this detects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutSearch = null;
    target.toolbar = null;
    target.mDropDownMenu = null;
    target.tx_keyWords = null;
  }
}
