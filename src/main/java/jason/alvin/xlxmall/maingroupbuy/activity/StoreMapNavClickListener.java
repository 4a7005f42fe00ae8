/*
 * Copies the activity's availableMaps into a String array and hands it to showChoiceDialog, so the
 * dialog lists only those map options.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

class StoreMapNavClickListener implements View.OnClickListener {
  final StoreMapActivity activity;

  StoreMapNavClickListener(StoreMapActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
        String[] options = new String[activity.availableMaps.size()];
        options = activity.availableMaps.toArray(options);

        activity.showChoiceDialog(options);
    }
}
