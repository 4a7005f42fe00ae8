package jason.alvin.xlxmall.main.activity;

class UpdateCancelListener implements com.flyco.dialog.b.a {
    final MainActivity activity;

    UpdateCancelListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ii() {
        activity.update.update = false;
        activity.updateDialog.dismiss();
    }
}
