/*
 * Shows a two-button confirm dialog from the FlycoDialog library over the given activity and
 * relays the answer to one DialogListener. confirmed and cancelled each call every callback in
 * their group in turn. That way, whichever callbacks a screen overrides get invoked, and the empty
 * defaults absorb the rest. The listener field is public and read at call time, so with none set
 * both methods return at once.
 */
package jason.alvin.xlxmall.widge;

import android.app.Activity;

import jason.alvin.xlxmall.R;

public class PayDialog {

   /** The screens name the two answers in pairs of their own; each implements one pair. */
   public interface DialogListener {
      default void onConfirm() {}

      default void onCancel() {}

      default void onPayStart() {}

      default void onPayFailed() {}

      default void onLoginRequested() {}

      default void onRegisterRequested() {}

      default void onPayConfirm() {}

      default void onPayCancel() {}

      default void onWaitStart() {}

      default void onWaitEnd() {}
   }

   /**
    * A listener overriding several of these callbacks receives them in exactly this order within
    * one answer.
    */
   void confirmed() {
      if (listener == null) return;
      listener.onConfirm();
      listener.onPayStart();
      listener.onLoginRequested();
      listener.onPayConfirm();
      listener.onWaitStart();
   }

   void cancelled() {
      if (listener == null) return;
      listener.onCancel();
      listener.onPayFailed();
      listener.onRegisterRequested();
      listener.onPayCancel();
      listener.onWaitEnd();
   }

   /**
    * showTip, showMessage and showTipDialog all forward the same title and content to showConfirm
    * unchanged.
    */
   public void showTip(String title, String content) {
      showConfirm(title, content);
   }

   public void showMessage(String title, String content) {
      showConfirm(title, content);
   }

   public void showTipDialog(String title, String content) {
      showConfirm(title, content);
   }

   public void setDialogListener(DialogListener listener) {
      setListener(listener);
   }

   private Activity activity;
   public DialogListener listener;

   public PayDialog(Activity activity) {
      this.activity = activity;
   }

   @SuppressWarnings("unchecked")
   public void showConfirm(String title, String content) {
      final com.flyco.dialog.widget.NormalDialog dialog = new com.flyco.dialog.widget.NormalDialog(activity);

      // The Cancel label comes first and OK second; the handler array given to setOnBtnClickL
      // below follows the same order, one per button.
      dialog.isTitleShow(true)
          .title(title)
          .titleTextColor(activity.getResources().getColor(R.color.colorBlack))
          .titleTextSize(18)
          .content(content)
          .contentGravity(1)
          .cornerRadius(4)
          .btnText(new String[]{activity.getString(R.string.Cancel), activity.getString(R.string.OK)})
          .showAnim(new com.flyco.animation.FadeEnter.FadeEnter()).dismissAnim(new com.flyco.animation.FadeExit.FadeExit()).show();
      // Applied after show, so a tap outside the dialog does not close it and an answer has to
      // come through a button.
      dialog.setCanceledOnTouchOutside(false);

      // Each option handler receives this PayDialog and the NormalDialog, giving it access to
      // confirmed or cancelled and to the dialog it must close.
      dialog.setOnBtnClickL(
          new com.flyco.dialog.listener.OnBtnClickL[]{
              new TopOptionListener(this, dialog),
              new BottomOptionListener(this, dialog)});
   }

   public void setListener(DialogListener listener) {
      this.listener = listener;
   }
}
