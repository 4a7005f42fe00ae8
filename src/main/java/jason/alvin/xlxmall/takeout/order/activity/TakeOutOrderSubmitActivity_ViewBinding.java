/*
 * Binds TakeOutOrderSubmitActivity to its layout. The constructor finds each required view under a
 * root, assigns it to the activity field, and gives the store, pay, back and address views their
 * own click listeners. It also keeps those four views so unbind can remove their listeners after
 * nulling every activity field. The target reference shows whether the bindings are still live.
 */
package jason.alvin.xlxmall.takeout.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jason.alvin.xlxmall.R;

public class TakeOutOrderSubmitActivity_ViewBinding implements Unbinder {
  private TakeOutOrderSubmitActivity target;

  private View storeView;

  private View addressView;

  private View payView;

  private View backView;

  @UiThread
  public TakeOutOrderSubmitActivity_ViewBinding(TakeOutOrderSubmitActivity target) {
    // The single-argument form searches from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeOutOrderSubmitActivity_ViewBinding(final TakeOutOrderSubmitActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view is of the wrong class, and the quoted
    // text names the field in that message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.pRecyclerView = Utils.findRequiredViewAsType(source, R.id.pRecyclerView, "field 'pRecyclerView'", RecyclerView.class);
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'textAddress'", TextView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", TextView.class);
    target.textDelivery = Utils.findRequiredViewAsType(source, R.id.text_delivery, "field 'textDelivery'", TextView.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    // textStore and textPay are both a field and a click target. The view is found once, castView
    // checks its type for the field, and the raw View receives the listener.
    view = Utils.findRequiredView(source, R.id.text_store, "field 'textStore' and method 'onViewClicked'");
    target.textStore = Utils.castView(view, R.id.text_store, "field 'textStore'", TextView.class);
    storeView = view;
    view.setOnClickListener(new StoreListener(this, target));
    target.textPreferential = Utils.findRequiredViewAsType(source, R.id.text_preferential, "field 'textPreferential'", TextView.class);
    target.textNum = Utils.findRequiredViewAsType(source, R.id.text_num, "field 'textNum'", TextView.class);
    target.textPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'textPrice'", TextView.class);
    target.textTotal = Utils.findRequiredViewAsType(source, R.id.text_total, "field 'textTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_pay, "field 'textPay' and method 'onViewClicked'");
    target.textPay = Utils.castView(view, R.id.text_pay, "field 'textPay'", TextView.class);
    payView = view;
    view.setOnClickListener(new PayListener(this, target));
    // img_back and layout_address have no field on the activity, so the binding's own references
    // are the only way unbind can reach them.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new SubmitBackListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_address, "method 'onViewClicked'");
    addressView = view;
    view.setOnClickListener(new AddressListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeOutOrderSubmitActivity target = this.target;
    // Guards against a double unbind: target is cleared just below, so a second call lands here
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.pRecyclerView = null;
    target.textAddress = null;
    target.textName = null;
    target.textPhone = null;
    target.textDelivery = null;
    target.editContent = null;
    target.textStore = null;
    target.textPreferential = null;
    target.textNum = null;
    target.textPrice = null;
    target.textTotal = null;
    target.textPay = null;

    // Each click view drops its listener, which was built with this binding and the activity,
    // before the binding forgets the view. After this the views no longer deliver clicks.
    storeView.setOnClickListener(null);
    storeView = null;
    payView.setOnClickListener(null);
    payView = null;
    backView.setOnClickListener(null);
    backView = null;
    addressView.setOnClickListener(null);
    addressView = null;
  }
}
