/*
 * Confirms leaving the app from MainActivity: dismisses updateDialog, then starts a background
 * thread that runs ExitAppRunnable to end the process.
 */
package jason.alvin.xlxmall.main.activity;

class ExitAppDialogListener implements com.flyco.dialog.listener.OnBtnClickL {
    final MainActivity activity;

    ExitAppDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    // When user confirm to exit this application.
    @Override
    public void onBtnClick() {
        activity.updateDialog.dismiss();
        new Thread(new ExitAppRunnable(this)).start();
    }
}
