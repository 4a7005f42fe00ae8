/*
 * Connects SignUpSelectActivity's annotated fields to views in its layout and attaches a click
 * listener to each of the three clickable views. It keeps its own references to those views so
 * unbind can detach the listeners and clear the activity's fields, which releases the views.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jason.alvin.xlxmall.R;

public class SignUpSelectActivity_ViewBinding implements Unbinder {
  private SignUpSelectActivity target;

  private View viewWxLoad;
  private View viewPhoneLoad;
  private View viewXieYi;

  @UiThread
  public SignUpSelectActivity_ViewBinding(SignUpSelectActivity target) {
    // Uses the window's decor view as the root for every lookup, so all ids must exist somewhere
    // in the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUpSelectActivity_ViewBinding(final SignUpSelectActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when an id is missing or the view has the wrong type, so a layout
    // change surfaces at bind time rather than as a later null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.lay_WxLoad, "field 'lay_WxLoad' and method 'onViewClicked'");
    target.lay_WxLoad = Utils.castView(view, R.id.lay_WxLoad, "field 'lay_WxLoad'", RelativeLayout.class);
    viewWxLoad = view;
    view.setOnClickListener(new SignUpClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tx_PhoneLoad, "field 'txPhoneLoad' and method 'onViewClicked'");
    target.txPhoneLoad = Utils.castView(view, R.id.tx_PhoneLoad, "field 'txPhoneLoad'", TextView.class);
    viewPhoneLoad = view;
    view.setOnClickListener(new SignUpClickListener2(this,target));
    // The agreement link only gets a listener. The activity has no field for it, so unbind clears
    // only its listener.
    view = Utils.findRequiredView(source, R.id.tx_XieYi, "method 'onViewClicked'");
    viewXieYi = view;
    view.setOnClickListener(new SignUpClickListener3(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpSelectActivity target = this.target;
    // Setting target to null makes a second unbind call fail instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.lay_WxLoad = null;
    target.txPhoneLoad = null;

    // Removing each listener drops its reference to the activity, so the views no longer keep it
    // alive.
    viewWxLoad.setOnClickListener(null);
    viewWxLoad = null;
    viewPhoneLoad.setOnClickListener(null);
    viewPhoneLoad = null;
    viewXieYi.setOnClickListener(null);
    viewXieYi = null;
  }
}
