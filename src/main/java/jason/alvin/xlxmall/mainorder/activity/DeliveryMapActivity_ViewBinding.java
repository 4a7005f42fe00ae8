/*
 * Fills DeliveryMapActivity's map view, title text and toolbar fields from the layout, and nulls
 * them again on unbind. Any missing or mistyped view throws during construction.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;

import jason.alvin.xlxmall.R;

public class DeliveryMapActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards, which unbind checks.
   */
  private DeliveryMapActivity target;

  @UiThread
  public DeliveryMapActivity_ViewBinding(DeliveryMapActivity target) {
    // Uses the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryMapActivity_ViewBinding(DeliveryMapActivity target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.txTitle, "field 'txTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryMapActivity target = this.target;
    // A second unbind throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.txTitle = null;
    target.toolbar = null;
  }
}
