/*
 * Looks up four views for `HotelSelectActivity` under a root view and assigns them to its fields,
 * throwing through ButterKnife's required-view helpers if any id is missing or has another type.
 * No click listeners are attached here, so `unbind` only has to null the fields and mark the
 * binding as spent.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.widge.SlideTabLayout;

public class HotelSelectActivity_ViewBinding implements Unbinder {
  private HotelSelectActivity target;

  @UiThread
  public HotelSelectActivity_ViewBinding(HotelSelectActivity target) {
    // With only the activity given, lookups start at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelSelectActivity_ViewBinding(HotelSelectActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.layout_search = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layout_search'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlideTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelSelectActivity target = this.target;
    // A second `unbind` throws, because the first set `target` to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.layout_search = null;
    target.tabLayout = null;
  }
}
