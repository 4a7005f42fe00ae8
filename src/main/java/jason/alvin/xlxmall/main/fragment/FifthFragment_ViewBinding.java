/*
 * Connects FifthFragment's fields to the views in its layout and sends clicks on eleven of them to
 * onViewClicked. The constructor finds every view by id in source and casts it to the field's
 * type. For each clickable view it also keeps the view in a field of its own and sets a
 * DebouncingOnClickListener. unbind reverses this: it nulls the fragment's fields, then removes
 * the listeners and drops the kept views. It must be called exactly once after the constructor.
 */
package jason.alvin.xlxmall.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import jason.alvin.xlxmall.R;

public class FifthFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here marks the binding as already cleared.
   */
  private FifthFragment target;

  /**
   * Each clickable view is kept here as well as in the fragment, because unbind nulls the
   * fragment's fields first and still needs these views to remove their listeners.
   */
  private View viewLaySetting;

  private View viewImgMessage;

  private View viewLayWallet;

  private View viewLayCollect;

  private View viewLayComment;

  private View viewLayJiFen;

  private View viewLayCustomer;

  private View viewLayFriends;

  private View viewLayAbout;

  private View viewLayExtendCenter;

  private View viewLayApplyStore;

  /**
   * Must be called on the main thread, since it reads views and sets their listeners.
   */
  @UiThread
  public FifthFragment_ViewBinding(final FifthFragment target, View source) {
    this.target = target;

    // Reused for each clickable view in turn: found, cast, stored and given its listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view has
    // another type. The quoted text names the field in that message.
    target.imgUserIcon = Utils.findRequiredViewAsType(source, R.id.img_UserIcon, "field 'imgUserIcon'", CircleImageView.class);
    target.txUserName = Utils.findRequiredViewAsType(source, R.id.tx_UserName, "field 'txUserName'", TextView.class);
    // The lookup is split from the cast so the plain View can be both stored and cast. The message
    // names both the field and the click method, since each needs this view.
    view = Utils.findRequiredView(source, R.id.lay_Setting, "field 'laySetting' and method 'onViewClicked'");
    target.laySetting = Utils.castView(view, R.id.lay_Setting, "field 'laySetting'", RelativeLayout.class);
    viewLaySetting = view;
    // Each listener captures the final target, so it keeps the fragment reachable until unbind
    // removes it. DebouncingOnClickListener drops a further click that comes before the main loop
    // re-enables clicks after the first one, so a double tap can't open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and onViewClicked chooses the action from its id.
        target.onViewClicked(p0);
      }
    });
    // Display-only views get no listener and no kept field.
    target.txMoney = Utils.findRequiredViewAsType(source, R.id.tx_Money, "field 'txMoney'", TextView.class);
    target.txJiFen = Utils.findRequiredViewAsType(source, R.id.txJiFen, "field 'txJiFen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_Wallet, "field 'layWallet' and method 'onViewClicked'");
    target.layWallet = Utils.castView(view, R.id.lay_Wallet, "field 'layWallet'", RelativeLayout.class);
    viewLayWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_Collect, "field 'layCollect' and method 'onViewClicked'");
    target.layCollect = Utils.castView(view, R.id.lay_Collect, "field 'layCollect'", RelativeLayout.class);
    viewLayCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_JiFen, "field 'layJiFen' and method 'onViewClicked'");
    target.layJiFen = Utils.castView(view, R.id.lay_JiFen, "field 'layJiFen'", RelativeLayout.class);
    viewLayJiFen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_Comment, "field 'layComment' and method 'onViewClicked'");
    target.layComment = Utils.castView(view, R.id.lay_Comment, "field 'layComment'", RelativeLayout.class);
    viewLayComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_Friends, "field 'layFriends' and method 'onViewClicked'");
    target.layFriends = Utils.castView(view, R.id.lay_Friends, "field 'layFriends'", RelativeLayout.class);
    viewLayFriends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_ExtendCenter, "field 'layExtendCenter' and method 'onViewClicked'");
    target.layExtendCenter = Utils.castView(view, R.id.lay_ExtendCenter, "field 'layExtendCenter'", RelativeLayout.class);
    viewLayExtendCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_ApplyStore, "field 'layApplyStore' and method 'onViewClicked'");
    target.layApplyStore = Utils.castView(view, R.id.lay_ApplyStore, "field 'layApplyStore'", RelativeLayout.class);
    viewLayApplyStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_Customer, "field 'layCustomer' and method 'onViewClicked'");
    target.layCustomer = Utils.castView(view, R.id.lay_Customer, "field 'layCustomer'", RelativeLayout.class);
    viewLayCustomer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_About, "field 'layAbout' and method 'onViewClicked'");
    target.layAbout = Utils.castView(view, R.id.lay_About, "field 'layAbout'", RelativeLayout.class);
    viewLayAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to ImageView rather than RelativeLayout, but it shares the same onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.img_Message, "field 'imgMessage' and method 'onViewClicked'");
    target.imgMessage = Utils.castView(view, R.id.img_Message, "field 'imgMessage'", ImageView.class);
    viewImgMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // toolbar2 is bound without any click handler, so unbind only nulls it.
    target.toolbar2 = Utils.findRequiredViewAsType(source, R.id.toolbar2, "field 'toolbar2'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is nulled, so the fragment's fields can still be cleared
    // below.
    FifthFragment target = this.target;
    // A second unbind throws here instead of reaching the already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the destroyed view tree be freed while the fragment lives
    // on; any use of them after this throws NullPointerException.
    target.imgUserIcon = null;
    target.txUserName = null;
    target.laySetting = null;
    target.txMoney = null;
    target.txJiFen = null;
    target.layWallet = null;
    target.layCollect = null;
    target.layJiFen = null;
    target.layComment = null;
    target.layFriends = null;
    target.layExtendCenter = null;
    target.layApplyStore = null;
    target.layCustomer = null;
    target.layAbout = null;
    target.imgMessage = null;
    target.toolbar2 = null;

    // Removing each listener drops its hold on the fragment, and the kept view is nulled right
    // after.
    viewLaySetting.setOnClickListener(null);
    viewLaySetting = null;
    viewLayWallet.setOnClickListener(null);
    viewLayWallet = null;
    viewLayCollect.setOnClickListener(null);
    viewLayCollect = null;
    viewLayJiFen.setOnClickListener(null);
    viewLayJiFen = null;
    viewLayComment.setOnClickListener(null);
    viewLayComment = null;
    viewLayFriends.setOnClickListener(null);
    viewLayFriends = null;
    viewLayExtendCenter.setOnClickListener(null);
    viewLayExtendCenter = null;
    viewLayApplyStore.setOnClickListener(null);
    viewLayApplyStore = null;
    viewLayCustomer.setOnClickListener(null);
    viewLayCustomer = null;
    viewLayAbout.setOnClickListener(null);
    viewLayAbout = null;
    // This is the last kept view, so after this the binding holds no reference to any view or to
    // the fragment.
    viewImgMessage.setOnClickListener(null);
    viewImgMessage = null;
  }
}
