/*
 * Connects AddressPoiSearchActivity's four annotated view fields to views found by id under a root
 * view. Each view is cast to its field's type, and the bind fails if a view is missing or has
 * another type. The one-argument constructor uses the activity window's decor view as the root.
 * unbind clears the fields and may be called only once.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;

import jason.alvin.xlxmall.R;

public class AddressPoiSearchActivity_ViewBinding implements Unbinder {
  private AddressPoiSearchActivity target;

  @UiThread
  public AddressPoiSearchActivity_ViewBinding(AddressPoiSearchActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the content view are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressPoiSearchActivity_ViewBinding(AddressPoiSearchActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", TextureMapView.class);
    // No click listeners are bound here, so unbind has only fields to clear.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressPoiSearchActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding its views after unbinding.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.mapView = null;
    target.recyclerView = null;
  }
}
