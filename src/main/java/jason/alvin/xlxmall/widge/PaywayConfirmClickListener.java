/*
 * Footer button handler: if a listener is set, it reports the selected pay way id to both
 * ConfirmListener methods. It then dismisses the dialog in every case.
 */
package jason.alvin.xlxmall.widge;

import android.app.Dialog;
import android.view.View;

class PaywayConfirmClickListener implements View.OnClickListener {
   final PayPasswordDialog outer;
   final Dialog dialog;

   PaywayConfirmClickListener(PayPasswordDialog outer, Dialog dialog) {
      this.outer = outer;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View v) {
      if (outer.listener != null) {
         outer.listener.onPaySelected(outer.selectedPaywayId);
         outer.listener.onPayCodeReceived(outer.selectedPaywayId);
      }

      dialog.dismiss();
   }
}
