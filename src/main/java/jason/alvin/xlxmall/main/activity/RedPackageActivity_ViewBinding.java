/*
 * Connects RedPackageActivity's annotated fields to views in a view tree. It also attaches click
 * listeners to the five views covered by the @OnClick method. It keeps the target and each clicked
 * view so that unbind can clear the fields and detach the listeners. Construction must come before
 * unbind, and unbind may run only once.
 */
package jason.alvin.xlxmall.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.widge.MultipleStatusView;

public class RedPackageActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; that null is how a repeated unbind is detected.
   */
  private RedPackageActivity target;

  private View btnRecordView;

  private View btnShareView;

  private View txMoreCommentView;

  private View imgRushView;

  private View toolbarFuncView;

  @UiThread
  public RedPackageActivity_ViewBinding(RedPackageActivity target) {
    // Searches the window's decor view, which covers the whole content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPackageActivity_ViewBinding(final RedPackageActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdownView, "field 'countdownView'", CountdownView.class);
    target.txStatus = Utils.findRequiredViewAsType(source, R.id.txStatus, "field 'txStatus'", TextView.class);
    // Uses a plain lookup followed by castView rather than findRequiredViewAsType, because the
    // same view is needed both for the typed field and for the listener and saved reference.
    view = Utils.findRequiredView(source, R.id.btnRecord, "field 'btnRecord' and method 'onViewClicked'");
    target.btnRecord = Utils.castView(view, R.id.btnRecord, "field 'btnRecord'", Button.class);
    btnRecordView = view;
    // Each listener gets the binding and the target. The five listener classes are separate per
    // view.
    view.setOnClickListener(new RedPackageViewClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.btnShare, "field 'btnShare' and method 'onViewClicked'");
    target.btnShare = Utils.castView(view, R.id.btnShare, "field 'btnShare'", Button.class);
    btnShareView = view;
    view.setOnClickListener(new RedPackageViewClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.txMoreComment, "field 'txMoreComment' and method 'onViewClicked'");
    target.txMoreComment = Utils.castView(view, R.id.txMoreComment, "field 'txMoreComment'", TextView.class);
    txMoreCommentView = view;
    view.setOnClickListener(new RedPackageViewClickListener3(this, target));
    target.imgRedPackBackGroude = Utils.findRequiredViewAsType(source, R.id.imgRedPackBackGroude, "field 'imgRedPackBackGroude'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imgRush, "field 'imgRush' and method 'onViewClicked'");
    target.imgRush = Utils.castView(view, R.id.imgRush, "field 'imgRush'", ImageView.class);
    imgRushView = view;
    view.setOnClickListener(new RedPackageViewClickListener4(this, target));
    target.txNeedIntegral = Utils.findRequiredViewAsType(source, R.id.txNeedIntegral, "field 'txNeedIntegral'", TextView.class);
    target.txRemainRedpackage = Utils.findRequiredViewAsType(source, R.id.txRemainRedpackage, "field 'txRemainRedpackage'", TextView.class);
    target.txMoney = Utils.findRequiredViewAsType(source, R.id.txMoney, "field 'txMoney'", TextView.class);
    target.txTips = Utils.findRequiredViewAsType(source, R.id.txTips, "field 'txTips'", TextView.class);
    target.layhongbao = Utils.findRequiredViewAsType(source, R.id.layhongbao, "field 'layhongbao'", RelativeLayout.class);
    target.layOverRush = Utils.findRequiredViewAsType(source, R.id.layOverRush, "field 'layOverRush'", RelativeLayout.class);
    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
    // toolbar_func has no field in the activity, only a click handler, so the view is kept only so
    // that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.toolbar_func, "method 'onViewClicked'");
    toolbarFuncView = view;
    view.setOnClickListener(new RedPackageViewClickListener5(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPackageActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor so that the activity no longer holds the views
    // through them.
    target.toolbar = null;
    target.countdownView = null;
    target.txStatus = null;
    target.btnRecord = null;
    target.btnShare = null;
    target.txMoreComment = null;
    target.imgRedPackBackGroude = null;
    target.imgRush = null;
    target.txNeedIntegral = null;
    target.txRemainRedpackage = null;
    target.txMoney = null;
    target.txTips = null;
    target.layhongbao = null;
    target.layOverRush = null;
    target.statusview = null;

    // Removes each click listener before dropping the saved view, so the views no longer call into
    // the bindings.
    btnRecordView.setOnClickListener(null);
    btnRecordView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    txMoreCommentView.setOnClickListener(null);
    txMoreCommentView = null;
    imgRushView.setOnClickListener(null);
    imgRushView = null;
    toolbarFuncView.setOnClickListener(null);
    toolbarFuncView = null;
  }
}
