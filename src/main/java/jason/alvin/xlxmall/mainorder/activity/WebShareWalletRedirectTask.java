/*
 * Waits 300 ms, then opens the wallet screen and finishes the share activity so that back does not
 * return to it.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.content.Intent;

import jason.alvin.xlxmall.maincenter.activity.WalletActivity;

class WebShareWalletRedirectTask implements Runnable {
  final WebShareActivity activity;
  
  WebShareWalletRedirectTask(WebShareActivity activity) {
    this.activity = activity;
  }

  public void run() {
    try {
      Thread.sleep(300L);
      Intent intent = new Intent(activity, WalletActivity.class);
      activity.startActivity(intent);
      activity.finish();
    } catch (InterruptedException e) {
      e.printStackTrace();
    }

  }
}
