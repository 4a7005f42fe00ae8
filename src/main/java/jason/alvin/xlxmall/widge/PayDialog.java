package jason.alvin.xlxmall.widge;

import android.app.Activity;

import jason.alvin.xlxmall.R;

/**
 * Two-button confirm dialog. Button handlers are given this object and its listener, which may be
 * unset.
 */
public class PayDialog {

   /**
    * The order screens name the two buttons differently; by default each button is passed on under
    * those names, and a screen overrides the pair it uses.
    */
   public interface DialogListener {
      default void onConfirm() {
         onPayStart();
         onLoginRequested();
         onPayConfirm();
      }

      default void onCancel() {
         onPayFailed();
         onRegisterRequested();
         onPayCancel();
      }

      default void onPayStart() {
      }

      default void onLoginRequested() {
      }

      default void onPayConfirm() {
      }

      default void onPayFailed() {
      }

      default void onRegisterRequested() {
      }

      default void onPayCancel() {
      }
   }

   private Activity activity;
   public DialogListener listener;

   public PayDialog(Activity activity) {
      this.activity = activity;
   }

   @SuppressWarnings("unchecked")
   public void showConfirm(String title, String content) {
      final com.flyco.dialog.d.e dialog = new com.flyco.dialog.d.e(activity);

      dialog.ac(true)
          .ae(title)
          .br(activity.getResources().getColor(R.color.colorBlack))
          .ag(18)
          .af(content)
          .bi(1)
          .ai(4)
          .c(new String[]{activity.getString(R.string.Cancel), activity.getString(R.string.OK)})
          .b(new com.flyco.a.c.a()).c(new com.flyco.a.d.a()).show();
      // Applied after show(); tapping outside does not dismiss, so a button has to be used.
      dialog.setCanceledOnTouchOutside(false);

      // Attached after show(). The order follows the labels, with Cancel first.
      dialog.a(
          new com.flyco.dialog.b.a[]{
              new TopOptionListener(this, dialog),
              new BottomOptionListener(this, dialog)});
   }

   public void setListener(DialogListener listener) {
      this.listener = listener;
   }

   public void setDialogListener(DialogListener listener) {
      setListener(listener);
   }

   public void showTip(String title, String content) {
      showConfirm(title, content);
   }

   public void showTipDialog(String title, String content) {
      showConfirm(title, content);
   }

   public void showMessage(String title, String content) {
      showConfirm(title, content);
   }
}
