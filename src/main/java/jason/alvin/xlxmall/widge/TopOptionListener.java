/*
 * Built with the PayDialog that owns it and the NormalDialog it is attached to; a click dismisses
 * that dialog first and then calls the owner's cancelled(), so the owner already sees it closed.
 */
package jason.alvin.xlxmall.widge;

/**
 * The first (cancel) button of the PayDialog: closes it and tells the listener, if any.
 */
class TopOptionListener implements com.flyco.dialog.listener.OnBtnClickL {
    final PayDialog owner;
    private final com.flyco.dialog.widget.NormalDialog dialog;

    TopOptionListener(PayDialog owner, com.flyco.dialog.widget.NormalDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onBtnClick() {
        dialog.dismiss();
        owner.cancelled();
    }
}
