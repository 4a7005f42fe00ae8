/*
 * Declines an update in MainActivity: clears the update flag on activity.update and closes the
 * update dialog.
 */
package jason.alvin.xlxmall.main.activity;

class UpdateCancelListener implements com.flyco.dialog.listener.OnBtnClickL {
    final MainActivity activity;

    UpdateCancelListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBtnClick() {
        activity.update.update = false;
        activity.updateDialog.dismiss();
    }
}
