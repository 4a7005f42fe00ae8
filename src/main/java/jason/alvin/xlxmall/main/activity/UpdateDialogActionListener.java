package jason.alvin.xlxmall.main.activity;

class UpdateDialogActionListener implements com.flyco.dialog.b.a {
    final MainActivity activity;

    UpdateDialogActionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ii() {
        activity.updateDialog.dismiss();
        if ("1".equals(activity.tag)) {
            activity.downloadUpdate();
        } else {
            activity.openLinkUrl();
        }
    }
}
