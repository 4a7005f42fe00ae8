/*
 * Wires TakeOutOrderFinishedActivity to its layout. The constructor looks up each required view
 * under a root view, stores it in the activity's fields and attaches a listener to the back, call
 * and details views. It keeps those three views so unbind can detach their listeners and null
 * every reference. The binding holds the activity until unbind, which can succeed only once.
 */
package jason.alvin.xlxmall.takeout.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jason.alvin.xlxmall.R;

public class TakeOutOrderFinishedActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a non-null value means the bindings are still live.
   */
  private TakeOutOrderFinishedActivity target;

  private View backView;

  private View detailsView;

  private View callView;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's content view can
   * be found.
   */
  @UiThread
  public TakeOutOrderFinishedActivity_ViewBinding(TakeOutOrderFinishedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeOutOrderFinishedActivity_ViewBinding(final TakeOutOrderFinishedActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted text names the field in that error.
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'textAddress'", TextView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", TextView.class);
    target.layoutAddress = Utils.findRequiredViewAsType(source, R.id.layout_address, "field 'layoutAddress'", LinearLayout.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.textContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'textContent'", TextView.class);
    target.imgStore = Utils.findRequiredViewAsType(source, R.id.img_store, "field 'imgStore'", ImageView.class);
    target.textStoreName = Utils.findRequiredViewAsType(source, R.id.text_store_name, "field 'textStoreName'", TextView.class);
    target.textGoodContent = Utils.findRequiredViewAsType(source, R.id.text_good_content, "field 'textGoodContent'", TextView.class);
    target.textPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'textPrice'", TextView.class);
    // Click-only views have no field on the activity, so they are kept here because unbind needs
    // them to remove the listeners.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new FinishedBackListener(this, target));
    view = Utils.findRequiredView(source, R.id.text_call, "method 'onViewClicked'");
    callView = view;
    view.setOnClickListener(new CallListener(this, target));
    view = Utils.findRequiredView(source, R.id.text_details, "method 'onViewClicked'");
    detailsView = view;
    view.setOnClickListener(new DetailsListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeOutOrderFinishedActivity target = this.target;
    // A second unbind fails here, because the first call already cleared target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textAddress = null;
    target.textName = null;
    target.textPhone = null;
    target.layoutAddress = null;
    target.textTime = null;
    target.textContent = null;
    target.imgStore = null;
    target.textStoreName = null;
    target.textGoodContent = null;
    target.textPrice = null;

    backView.setOnClickListener(null);
    backView = null;
    callView.setOnClickListener(null);
    callView = null;
    detailsView.setOnClickListener(null);
    detailsView = null;
  }
}
