/*
 * Binds the hotel detail screen's views to the activity's fields and sends taps on four layouts to
 * the activity's single onClick handler. The constructor finds each view by resource id under a
 * root view and casts it to the field's type; a missing id or a wrong type makes it fail at once.
 * unbind nulls those fields and detaches the four click listeners, and it may run only once per
 * binding.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhy.view.flowlayout.TagFlowLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.widge.MultipleStatusView;

public class HotelDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private HotelDetailActivity target;

  /**
   * The clickable views are also held here, apart from the activity's fields, so unbind can still
   * remove their listeners after it has cleared the activity's references.
   */
  private View viewLayLookMap;

  private View viewLayCall;

  private View viewLayDate;

  private View viewLayAllComment;

  @UiThread
  public HotelDetailActivity_ViewBinding(HotelDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelDetailActivity_ViewBinding(final HotelDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txAddress = Utils.findRequiredViewAsType(source, R.id.tx_Address, "field 'txAddress'", TextView.class);
    target.txDistance = Utils.findRequiredViewAsType(source, R.id.tx_Distance, "field 'txDistance'", TextView.class);
    // Clickable views are found untyped first, kept for later listener removal, and then cast for
    // the field. The error text names both the field and the method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.lay_LookMap, "field 'layLookMap' and method 'onClick'");
    target.layLookMap = Utils.castView(view, R.id.lay_LookMap, "field 'layLookMap'", RelativeLayout.class);
    viewLayLookMap = view;
    // The debouncing listener suppresses repeated clicks that arrive in quick succession. All four
    // layouts share target.onClick, so that method must branch on the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_Call, "field 'layCall' and method 'onClick'");
    target.layCall = Utils.castView(view, R.id.lay_Call, "field 'layCall'", RelativeLayout.class);
    viewLayCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerViewInfo = Utils.findRequiredViewAsType(source, R.id.recyclerView_Info, "field 'recyclerViewInfo'", RecyclerView.class);
    target.txEnterTime = Utils.findRequiredViewAsType(source, R.id.tx_EnterTime, "field 'txEnterTime'", TextView.class);
    target.txNumberDay = Utils.findRequiredViewAsType(source, R.id.tx_NumberDay, "field 'txNumberDay'", TextView.class);
    target.txExitTime = Utils.findRequiredViewAsType(source, R.id.tx_ExitTime, "field 'txExitTime'", TextView.class);
    target.img_Hotel = Utils.findRequiredViewAsType(source, R.id.img_Hotel, "field 'img_Hotel'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lay_Date, "field 'layDate' and method 'onClick'");
    target.layDate = Utils.castView(view, R.id.lay_Date, "field 'layDate'", LinearLayout.class);
    viewLayDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerViewProduct = Utils.findRequiredViewAsType(source, R.id.recyclerView_Product, "field 'recyclerViewProduct'", RecyclerView.class);
    target.rbGDComment = Utils.findRequiredViewAsType(source, R.id.rb_GD_Comment, "field 'rbGDComment'", RatingBar.class);
    target.txGDCommentScore = Utils.findRequiredViewAsType(source, R.id.tx_GD_CommentScore, "field 'txGDCommentScore'", TextView.class);
    target.txGDCommentNum = Utils.findRequiredViewAsType(source, R.id.tx_GD_CommentNum, "field 'txGDCommentNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_AllComment, "field 'layAllComment' and method 'onClick'");
    target.layAllComment = Utils.castView(view, R.id.lay_AllComment, "field 'layAllComment'", RelativeLayout.class);
    viewLayAllComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.flowlayGood = Utils.findRequiredViewAsType(source, R.id.flowlay_Good, "field 'flowlayGood'", TagFlowLayout.class);
    target.flowlayBad = Utils.findRequiredViewAsType(source, R.id.flowlay_Bad, "field 'flowlayBad'", TagFlowLayout.class);
    target.recyclerViewComment = Utils.findRequiredViewAsType(source, R.id.recyclerView_Comment, "field 'recyclerViewComment'", RecyclerView.class);
    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelDetailActivity target = this.target;
    // Throws on a second unbind instead of passing silently. target is cleared before the fields
    // so the binding is marked as used from here on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references into the view hierarchy.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.txAddress = null;
    target.txDistance = null;
    target.layLookMap = null;
    target.layCall = null;
    target.recyclerViewInfo = null;
    target.txEnterTime = null;
    target.txNumberDay = null;
    target.txExitTime = null;
    target.img_Hotel = null;
    target.layDate = null;
    target.recyclerViewProduct = null;
    target.rbGDComment = null;
    target.txGDCommentScore = null;
    target.txGDCommentNum = null;
    target.layAllComment = null;
    target.flowlayGood = null;
    target.flowlayBad = null;
    target.recyclerViewComment = null;
    target.statusview = null;

    // Listeners are removed through the references kept in this class, because the activity's own
    // fields were already nulled above.
    viewLayLookMap.setOnClickListener(null);
    viewLayLookMap = null;
    viewLayCall.setOnClickListener(null);
    viewLayCall = null;
    viewLayDate.setOnClickListener(null);
    viewLayDate = null;
    viewLayAllComment.setOnClickListener(null);
    viewLayAllComment = null;
  }
}
