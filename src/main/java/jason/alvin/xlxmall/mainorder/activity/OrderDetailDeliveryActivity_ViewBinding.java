/*
 * Binds the delivery order detail screen's views into OrderDetailDeliveryActivity fields and sends
 * taps on five views to the activity's single onViewClicked(View), which has to tell them apart by
 * id. The constructor looks up each id in the source view and fails at once if any view is missing
 * or of the wrong type. unbind later nulls every field and detaches the five listeners. The
 * binding holds the activity until unbind, and unbind may run only once.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.widge.MultipleStatusView;

public class OrderDetailDeliveryActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private OrderDetailDeliveryActivity target;

  /**
   * The clickable views are kept here, apart from the activity fields, so unbind can still remove
   * their listeners after the activity's fields are cleared; callStoreView is the only reference
   * to layCallStore, which has no activity field.
   */
  private View btnFuncView;

  private View btnConfirmView;

  private View horseManMapView;

  private View callHorseManView;

  private View callStoreView;

  @UiThread
  public OrderDetailDeliveryActivity_ViewBinding(OrderDetailDeliveryActivity target) {
    // Uses the window's decor view as the search root, so this must run after setContentView or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailDeliveryActivity_ViewBinding(final OrderDetailDeliveryActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view is not of the given
    // class; the quoted text names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txStatus = Utils.findRequiredViewAsType(source, R.id.txStatus, "field 'txStatus'", TextView.class);
    // The button is first found as a plain View so the same reference can be cast into the field,
    // kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.btnFunc, "field 'btnFunc' and method 'onViewClicked'");
    target.btnFunc = Utils.castView(view, R.id.btnFunc, "field 'btnFunc'", Button.class);
    btnFuncView = view;
    // DebouncingOnClickListener drops a repeat tap that arrives before the main thread gets back
    // to it, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txAddress = Utils.findRequiredViewAsType(source, R.id.txAddress, "field 'txAddress'", TextView.class);
    target.txMobile = Utils.findRequiredViewAsType(source, R.id.txMobile, "field 'txMobile'", TextView.class);
    target.txDeliveryTime = Utils.findRequiredViewAsType(source, R.id.txDeliveryTime, "field 'txDeliveryTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txHorseManMap, "field 'txHorseManMap' and method 'onViewClicked'");
    target.txHorseManMap = Utils.castView(view, R.id.txHorseManMap, "field 'txHorseManMap'", TextView.class);
    horseManMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txCallHorseMan, "field 'txCallHorseMan' and method 'onViewClicked'");
    target.txCallHorseMan = Utils.castView(view, R.id.txCallHorseMan, "field 'txCallHorseMan'", TextView.class);
    callHorseManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txStoreName = Utils.findRequiredViewAsType(source, R.id.txStoreName, "field 'txStoreName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txDeliveryMoney = Utils.findRequiredViewAsType(source, R.id.txDeliveryMoney, "field 'txDeliveryMoney'", TextView.class);
    target.txOrderCode = Utils.findRequiredViewAsType(source, R.id.txOrderCode, "field 'txOrderCode'", TextView.class);
    target.txOrderTime = Utils.findRequiredViewAsType(source, R.id.txOrderTime, "field 'txOrderTime'", TextView.class);
    target.txRemark = Utils.findRequiredViewAsType(source, R.id.txRemark, "field 'txRemark'", TextView.class);
    target.txHorseManName = Utils.findRequiredViewAsType(source, R.id.txHorseManName, "field 'txHorseManName'", TextView.class);
    target.layHorseInfo = Utils.findRequiredViewAsType(source, R.id.layHorseInfo, "field 'layHorseInfo'", RelativeLayout.class);
    target.txTipsInfo = Utils.findRequiredViewAsType(source, R.id.txTipsInfo, "field 'txTipsInfo'", TextView.class);
    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
    target.txStoreConfirmTime = Utils.findRequiredViewAsType(source, R.id.txStoreConfirmTime, "field 'txStoreConfirmTime'", TextView.class);
    target.txHourserAcceptTime = Utils.findRequiredViewAsType(source, R.id.txHourserAcceptTime, "field 'txHourserAcceptTime'", TextView.class);
    target.txDeliveryFinishTime = Utils.findRequiredViewAsType(source, R.id.txDeliveryFinishTime, "field 'txDeliveryFinishTime'", TextView.class);
    // layCallStore only gets a click listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.layCallStore, "method 'onViewClicked'");
    callStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken before the field is nulled, so the rest of the method can still clear
    // the activity's views.
    OrderDetailDeliveryActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.txStatus = null;
    target.btnFunc = null;
    target.btnConfirm = null;
    target.txAddress = null;
    target.txMobile = null;
    target.txDeliveryTime = null;
    target.txHorseManMap = null;
    target.txCallHorseMan = null;
    target.txStoreName = null;
    target.recyclerView = null;
    target.txDeliveryMoney = null;
    target.txOrderCode = null;
    target.txOrderTime = null;
    target.txRemark = null;
    target.txHorseManName = null;
    target.layHorseInfo = null;
    target.txTipsInfo = null;
    target.statusview = null;
    target.txStoreConfirmTime = null;
    target.txHourserAcceptTime = null;
    target.txDeliveryFinishTime = null;

    // Each anonymous listener captures the activity, so the listeners are removed to stop the
    // views from keeping it reachable.
    btnFuncView.setOnClickListener(null);
    btnFuncView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    horseManMapView.setOnClickListener(null);
    horseManMapView = null;
    callHorseManView.setOnClickListener(null);
    callHorseManView = null;
    callStoreView.setOnClickListener(null);
    callStoreView = null;
  }
}
