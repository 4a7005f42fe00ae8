/*
 * Click handler that dismisses the dialog it was built with; onClick does nothing else, so any
 * other cleanup must come from the dialog itself.
 */
package jason.alvin.xlxmall.widge;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
   final LoadingDialog2 outer;
   final Dialog dialog;

   DismissClickListener(LoadingDialog2 outer, Dialog dialog) {
      this.outer = outer;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View v) {
      dialog.dismiss();
   }
}
