/*
 * Footer button handler for BuyPopupView: it dismisses the dialog first, then calls onGrabNow if a
 * listener is set; without one the tap only closes.
 */
package jason.alvin.xlxmall.widge;

import android.app.Dialog;
import android.view.View;

class PointsConfirmClickListener implements View.OnClickListener {
   final BuyPopupView outer;
   final Dialog dialog;

   PointsConfirmClickListener(BuyPopupView outer, Dialog dialog) {
      this.outer = outer;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View v) {
      dialog.dismiss();
      if (outer.listener != null) {
         outer.listener.onGrabNow();
      }
   }
}
