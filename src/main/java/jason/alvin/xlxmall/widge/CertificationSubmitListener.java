/*
 * Handles the OK tap of the certification dialog. Both trimmed fields must be non-empty; then the
 * owner's listener, if set, receives them and the dialog closes. Otherwise a toast asks the user
 * to complete their personal information, and the dialog stays open.
 */
package jason.alvin.xlxmall.widge;

import android.app.Dialog;
import android.view.View;

import jason.alvin.xlxmall.utils.ToastUtils;

class CertificationSubmitListener implements View.OnClickListener {
    final CertificationDialog owner;
    private final Dialog dialog;

    CertificationSubmitListener(CertificationDialog owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String name = owner.trueNameEdit.getText().toString().trim();
        String idNumber = owner.idCardEdit.getText().toString().trim();
        // Whitespace-only input counts as empty because of the trims above. For example, a name of
        // "  " becomes "" and shows the toast.
        if (!"".equals(name) && !"".equals(idNumber)) {
            if (owner.listener != null) {
                owner.listener.onSubmit(name,idNumber);
            }
            dialog.dismiss();
        } else {
            ToastUtils.showToast(owner.context,"请先完善个人信息");
        }
    }
}
