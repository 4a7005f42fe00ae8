package jason.alvin.xlxmall.widge;

/**
 * The second (confirm) button of the PayDialog: closes it and tells the listener, if any.
 */
class BottomOptionListener implements com.flyco.dialog.b.a {
    final PayDialog owner;
    private final com.flyco.dialog.d.e dialog;

    BottomOptionListener(PayDialog owner, com.flyco.dialog.d.e dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void ii() {
        dialog.dismiss();
        owner.confirmed();
    }
}
