package jason.alvin.xlxmall.main.activity;

class ExitAppDialogListener implements com.flyco.dialog.b.a {
    final MainActivity activity;

    ExitAppDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    // When user confirm to exit this application.
    @Override
    public void ii() {
        activity.updateDialog.dismiss();
        new Thread(new ExitAppRunnable(this)).start();
    }
}
