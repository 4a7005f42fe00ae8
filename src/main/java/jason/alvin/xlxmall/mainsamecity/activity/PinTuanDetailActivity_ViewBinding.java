/*
 * Links PinTuanDetailActivity's @BindView fields to views found under a root view, sends taps on
 * four of those views to its single onClick, and undoes all of this in unbind. The one-argument
 * constructor passes the window's decor view as the root, and the two-argument constructor does
 * the lookups. Each required lookup throws if its id is missing or the view has the wrong type,
 * and the error message names the field. Views with click listeners are also kept in fields so
 * unbind can detach them, and a second unbind throws IllegalStateException.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.widge.MultipleStatusView;

public class PinTuanDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value is how a repeated unbind is
   * detected.
   */
  private PinTuanDetailActivity target;

  /**
   * Kept only so that unbind can remove the click listeners attached to them.
   */
  private View viewTxMessage;
  private View viewBtnGoComment;
  private View viewBtnFunc2;
  private View viewLayDetails;

  @UiThread
  public PinTuanDetailActivity_ViewBinding(PinTuanDetailActivity target) {
    // Searches the whole window, because the decor view is the top of its view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PinTuanDetailActivity_ViewBinding(final PinTuanDetailActivity target, View source) {
    this.target = target;

    // Reused holder for each view that needs both a field and a click listener.
    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.imgHeader, "field 'imgHeader'", ImageView.class);
    target.txName = Utils.findRequiredViewAsType(source, R.id.txName, "field 'txName'", TextView.class);
    target.txStoreName = Utils.findRequiredViewAsType(source, R.id.txStoreName, "field 'txStoreName'", TextView.class);
    target.txPrice = Utils.findRequiredViewAsType(source, R.id.txPrice, "field 'txPrice'", TextView.class);
    target.txOldPrice = Utils.findRequiredViewAsType(source, R.id.txOldPrice, "field 'txOldPrice'", TextView.class);
    target.txNumber = Utils.findRequiredViewAsType(source, R.id.txNumber, "field 'txNumber'", TextView.class);
    // The view is found as a plain View first, so the same instance can get a listener and then be
    // cast; the message names the field and the onClick method.
    view = Utils.findRequiredView(source, R.id.tx_Message, "field 'txMessage' and method 'onClick'");
    target.txMessage = Utils.castView(view, R.id.tx_Message, "field 'txMessage'", TextView.class);
    viewTxMessage = view;
    // DebouncingOnClickListener drops a tap that comes too soon after one already handled, then
    // calls the activity's onClick, which picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerViewJoin = Utils.findRequiredViewAsType(source, R.id.recyclerViewJoin, "field 'recyclerViewJoin'", RecyclerView.class);
    target.layBao = Utils.findRequiredViewAsType(source, R.id.layBao, "field 'layBao'", LinearLayout.class);
    target.txCommentNumber = Utils.findRequiredViewAsType(source, R.id.tx_CommentNumber, "field 'txCommentNumber'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", FrameLayout.class);
    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
    target.editComment = Utils.findRequiredViewAsType(source, R.id.edit_Comment, "field 'editComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_GoComment, "field 'btnGoComment' and method 'onClick'");
    target.btnGoComment = Utils.castView(view, R.id.btn_GoComment, "field 'btnGoComment'", Button.class);
    viewBtnGoComment = view;
    // Routed the same way as tx_Message; onClick tells the four views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layInput = Utils.findRequiredViewAsType(source, R.id.lay_Input, "field 'layInput'", RelativeLayout.class);
    target.layMessage = Utils.findRequiredViewAsType(source, R.id.layMessage, "field 'layMessage'", RelativeLayout.class);
    target.txBuyInfo = Utils.findRequiredViewAsType(source, R.id.txBuyInfo, "field 'txBuyInfo'", TextView.class);
    target.btnFunc1 = Utils.findRequiredViewAsType(source, R.id.btn_Func1, "field 'btnFunc1'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_Func2, "field 'btnFunc2' and method 'onClick'");
    target.btnFunc2 = Utils.castView(view, R.id.btn_Func2, "field 'btnFunc2'", Button.class);
    viewBtnFunc2 = view;
    // Routed to the same onClick, which opens the comment input for a top-level comment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layFunc = Utils.findRequiredViewAsType(source, R.id.lay_Func, "field 'layFunc'", LinearLayout.class);
    target.activitySameCityDetail = Utils.findRequiredViewAsType(source, R.id.activity_same_city_detail, "field 'activitySameCityDetail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layDetails, "field 'layDetails' and method 'onClick'");
    target.layDetails = Utils.castView(view, R.id.layDetails, "field 'layDetails'", LinearLayout.class);
    viewLayDetails = view;
    // Routed to the same onClick, which opens the goods detail screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdownView, "field 'countdownView'", CountdownView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PinTuanDetailActivity target = this.target;
    // Prevents a double unbind from nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so that any later call hits the guard above.
    this.target = null;

    // Every bound field is nulled so the activity keeps no view references after unbind.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.imgHeader = null;
    target.txName = null;
    target.txStoreName = null;
    target.txPrice = null;
    target.txOldPrice = null;
    target.txNumber = null;
    target.txMessage = null;
    target.recyclerViewJoin = null;
    target.layBao = null;
    target.txCommentNumber = null;
    target.recyclerView = null;
    target.contentView = null;
    target.statusview = null;
    target.editComment = null;
    target.btnGoComment = null;
    target.layInput = null;
    target.layMessage = null;
    target.txBuyInfo = null;
    target.btnFunc1 = null;
    target.btnFunc2 = null;
    target.layFunc = null;
    target.activitySameCityDetail = null;
    target.layDetails = null;
    target.countdownView = null;

    // Detaching the listeners breaks the link from each view back to the activity through the
    // anonymous listener classes.
    viewTxMessage.setOnClickListener(null);
    viewTxMessage = null;
    viewBtnGoComment.setOnClickListener(null);
    viewBtnGoComment = null;
    viewBtnFunc2.setOnClickListener(null);
    viewBtnFunc2 = null;
    viewLayDetails.setOnClickListener(null);
    viewLayDetails = null;
  }
}
