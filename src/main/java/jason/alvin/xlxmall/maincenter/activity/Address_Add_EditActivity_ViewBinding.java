/*
 * Connects Address_Add_EditActivity's annotated fields to views under a root view. The
 * one-argument constructor uses the window's decor view. No click listeners are attached here, so
 * unbind only nulls the fields and throws IllegalStateException if it is called twice.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jason.alvin.xlxmall.R;

public class Address_Add_EditActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind. That null is the already-cleared marker.
   */
  private Address_Add_EditActivity target;

  @UiThread
  public Address_Add_EditActivity_ViewBinding(Address_Add_EditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Address_Add_EditActivity_ViewBinding(Address_Add_EditActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the layout or the view has the wrong type, so a
    // layout change surfaces at bind time.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarFunc = Utils.findRequiredViewAsType(source, R.id.toolbar_func, "field 'toolbarFunc'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txProCityDis = Utils.findRequiredViewAsType(source, R.id.tx_ProCityDis, "field 'txProCityDis'", TextView.class);
    target.cbDefault = Utils.findRequiredViewAsType(source, R.id.cb_Default, "field 'cbDefault'", CheckBox.class);
    target.lay_Select = Utils.findRequiredViewAsType(source, R.id.lay_Select, "field 'lay_Select'", RelativeLayout.class);
    // The list is built in name, phone, detail order, which matches the indexes the activity uses.
    target.edits = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.edit_Name, "field 'edits'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.edit_Phone, "field 'edits'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.edit_AddressDetail, "field 'edits'", EditText.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    Address_Add_EditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call fails fast.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarFunc = null;
    target.toolbar = null;
    target.txProCityDis = null;
    target.cbDefault = null;
    target.lay_Select = null;
    target.edits = null;
  }
}
