/*
 * Binds the hotel list screen's toolbar, drop-down menu, time labels and keyword label to the
 * activity's fields. It routes taps on the time selector and the search bar to the activity's
 * onClick. unbind clears those fields and removes both click listeners, and it may run only once.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.widge.DropDownMenu;

public class HotelListActivity_ViewBinding implements Unbinder {
  private HotelListActivity target;

  /**
   * The two clickable views are held here so unbind can remove their listeners after nulling the
   * activity's fields.
   */
  private View viewLayTimeSelect;

  private View viewLayoutSearch;

  @UiThread
  public HotelListActivity_ViewBinding(HotelListActivity target) {
    // The decor view is the lookup root, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelListActivity_ViewBinding(final HotelListActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    // Found untyped first so the raw view can be kept for listener removal, then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.lay_TimeSelect, "field 'layTimeSelect' and method 'onClick'");
    target.layTimeSelect = Utils.castView(view, R.id.lay_TimeSelect, "field 'layTimeSelect'", RelativeLayout.class);
    viewLayTimeSelect = view;
    // Both clickable layouts share target.onClick, which branches on the view id. Quick repeated
    // taps are suppressed by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_Search, "field 'layoutSearch' and method 'onClick'");
    target.layoutSearch = Utils.castView(view, R.id.layout_Search, "field 'layoutSearch'", RelativeLayout.class);
    viewLayoutSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txEnterTime = Utils.findRequiredViewAsType(source, R.id.tx_EnterTime, "field 'txEnterTime'", TextView.class);
    target.tx_keyWords = Utils.findRequiredViewAsType(source, R.id.tx_keyWords, "field 'tx_keyWords'", TextView.class);
    target.txExitTime = Utils.findRequiredViewAsType(source, R.id.tx_ExitTime, "field 'txExitTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelListActivity target = this.target;
    // A second unbind throws. target is cleared first so the binding counts as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mDropDownMenu = null;
    target.layTimeSelect = null;
    target.layoutSearch = null;
    target.txEnterTime = null;
    target.tx_keyWords = null;
    target.txExitTime = null;

    // Uses the references kept in this class, since the activity's fields were nulled just above.
    viewLayTimeSelect.setOnClickListener(null);
    viewLayTimeSelect = null;
    viewLayoutSearch.setOnClickListener(null);
    viewLayoutSearch = null;
  }
}
