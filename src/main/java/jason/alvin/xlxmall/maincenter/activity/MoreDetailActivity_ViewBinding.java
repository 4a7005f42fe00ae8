/*
 * Connects MoreDetailActivity's annotated fields to the views of its inflated layout and routes
 * clicks on nine views to its onViewClicked. The one-argument constructor uses the activity
 * window's decor view as the search root, so the content view must already be set. Each lookup
 * fails at once if a required id is absent or has the wrong type. unbind reverses all of this
 * exactly once: it clears the activity's view fields, detaches the click listeners, and refuses a
 * second call.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jason.alvin.xlxmall.R;

public class MoreDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses a null value here to detect a repeated
   * call.
   */
  private MoreDetailActivity target;
  /**
   * Each clickable view is also kept here so unbind can remove its listener, because the
   * activity's own field for it is cleared first.
   */
  private View viewBirthDay;
  private View viewStar;
  private View viewSex;
  private View viewAddress;
  private View viewJob;
  private View viewEmotion;
  private View viewSmoking;
  private View viewOk;
  private View viewDrinking;

  @UiThread
  public MoreDetailActivity_ViewBinding(MoreDetailActivity target) {
    // Searches from the decor view, so any view in the activity's set content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns straight into the activity's fields, so those fields cannot be private.
   */
  @UiThread
  public MoreDetailActivity_ViewBinding(MoreDetailActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.editJob = Utils.findRequiredViewAsType(source, R.id.edit_Job, "field 'editJob'", EditText.class);
    target.edit_hobby = Utils.findRequiredViewAsType(source, R.id.edit_hobby, "field 'edit_hobby'", EditText.class);
    target.edit_Address = Utils.findRequiredViewAsType(source, R.id.edit_Address, "field 'edit_Address'", EditText.class);
    target.layTrueName = Utils.findRequiredViewAsType(source, R.id.lay_TrueName, "field 'layTrueName'", RelativeLayout.class);
    target.layIDCard = Utils.findRequiredViewAsType(source, R.id.lay_IDCard, "field 'layIDCard'", RelativeLayout.class);
    target.txBirthDay = Utils.findRequiredViewAsType(source, R.id.tx_BirthDay, "field 'txBirthDay'", TextView.class);
    // A clickable view is found untyped first so the same instance can be cast into the field,
    // stored for unbind, and given a listener.
    View view = Utils.findRequiredView(source, R.id.lay_BirthDay, "field 'layBirthDay' and method 'onViewClicked'");
    target.layBirthDay = Utils.castView(view, R.id.lay_BirthDay, "field 'layBirthDay'", RelativeLayout.class);
    viewBirthDay = view;
    // The debouncing base class ignores a click that arrives while an earlier click from any such
    // listener is still pending re-enable on the main thread. This keeps a quick double tap from
    // opening a picker or submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the tapped view, and onViewClicked tells the rows apart by its
        // id.
        target.onViewClicked(p0);
      }
    });
    // The age row and its text are bound but get no listener, so tapping them does nothing.
    target.txAge = Utils.findRequiredViewAsType(source, R.id.tx_Age, "field 'txAge'", TextView.class);
    target.layAge = Utils.findRequiredViewAsType(source, R.id.lay_Age, "field 'layAge'", RelativeLayout.class);
    target.txStar = Utils.findRequiredViewAsType(source, R.id.tx_Star, "field 'txStar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_Star, "field 'layStar' and method 'onViewClicked'");
    target.layStar = Utils.castView(view, R.id.lay_Star, "field 'layStar'", RelativeLayout.class);
    viewStar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txSex = Utils.findRequiredViewAsType(source, R.id.tx_Sex, "field 'txSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_Sex, "field 'laySex' and method 'onViewClicked'");
    target.laySex = Utils.castView(view, R.id.lay_Sex, "field 'laySex'", RelativeLayout.class);
    viewSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txAddress = Utils.findRequiredViewAsType(source, R.id.tx_Address, "field 'txAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_Address, "field 'layAddress' and method 'onViewClicked'");
    target.layAddress = Utils.castView(view, R.id.lay_Address, "field 'layAddress'", RelativeLayout.class);
    viewAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_Job, "field 'layJob' and method 'onViewClicked'");
    target.layJob = Utils.castView(view, R.id.lay_Job, "field 'layJob'", RelativeLayout.class);
    viewJob = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txEmotion = Utils.findRequiredViewAsType(source, R.id.tx_Emotion, "field 'txEmotion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_Emotion, "field 'layEmotion' and method 'onViewClicked'");
    target.layEmotion = Utils.castView(view, R.id.lay_Emotion, "field 'layEmotion'", RelativeLayout.class);
    viewEmotion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txSmoking = Utils.findRequiredViewAsType(source, R.id.tx_Smoking, "field 'txSmoking'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_Smoking, "field 'laySmoking' and method 'onViewClicked'");
    target.laySmoking = Utils.castView(view, R.id.lay_Smoking, "field 'laySmoking'", RelativeLayout.class);
    viewSmoking = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txDrinking = Utils.findRequiredViewAsType(source, R.id.tx_Drinking, "field 'txDrinking'", TextView.class);
    // btn_OK is the submit button; its click runs the required-field check in onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_OK, "field 'btn_OK' and method 'onViewClicked'");
    target.btn_OK = Utils.castView(view, R.id.btn_OK, "field 'btn_OK'", Button.class);
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_Drinking, "field 'layDrinking' and method 'onViewClicked'");
    target.layDrinking = Utils.castView(view, R.id.lay_Drinking, "field 'layDrinking'", RelativeLayout.class);
    viewDrinking = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list keeps the order of the ids: true name first, ID card second. findEmptyIndex and
    // emptyHints rely on that order.
    target.edits = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.edit_TrueName, "field 'edits'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.edit_IDCard, "field 'edits'", EditText.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field first makes a second unbind throw instead of
    // clearing an already cleared activity.
    MoreDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to its view tree; any use of them
    // after this point gets null.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.editJob = null;
    target.edit_hobby = null;
    target.edit_Address = null;
    target.layTrueName = null;
    target.layIDCard = null;
    target.txBirthDay = null;
    target.layBirthDay = null;
    target.txAge = null;
    target.layAge = null;
    target.txStar = null;
    target.layStar = null;
    target.txSex = null;
    target.laySex = null;
    target.txAddress = null;
    target.layAddress = null;
    target.layJob = null;
    target.txEmotion = null;
    target.layEmotion = null;
    target.txSmoking = null;
    target.laySmoking = null;
    target.txDrinking = null;
    target.btn_OK = null;
    target.layDrinking = null;
    target.edits = null;

    // The listeners captured the constructor's target parameter, not this field. Removing them
    // from the views is what ends their hold on the activity.
    viewBirthDay.setOnClickListener(null);
    viewBirthDay = null;
    viewStar.setOnClickListener(null);
    viewStar = null;
    viewSex.setOnClickListener(null);
    viewSex = null;
    viewAddress.setOnClickListener(null);
    viewAddress = null;
    viewJob.setOnClickListener(null);
    viewJob = null;
    viewEmotion.setOnClickListener(null);
    viewEmotion = null;
    viewSmoking.setOnClickListener(null);
    viewSmoking = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
    viewDrinking.setOnClickListener(null);
    viewDrinking = null;
  }
}
