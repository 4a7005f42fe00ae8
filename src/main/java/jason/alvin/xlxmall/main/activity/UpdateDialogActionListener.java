/*
 * Acts on the update dialog's button by closing the dialog. It then downloads the update in the
 * app when tag is "1", and opens the link URL for any other tag, null included.
 */
package jason.alvin.xlxmall.main.activity;

class UpdateDialogActionListener implements com.flyco.dialog.listener.OnBtnClickL {
    final MainActivity activity;

    UpdateDialogActionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBtnClick() {
        activity.updateDialog.dismiss();
        if ("1".equals(activity.tag)) {
            activity.downloadUpdate();
        } else {
            activity.openLinkUrl();
        }
    }
}
