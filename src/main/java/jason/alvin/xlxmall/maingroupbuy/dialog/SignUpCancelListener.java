/*
 * Reports CHOICE_CANCEL (0) to the sign-up dialog's choiceListener, if one is set, before
 * dismissing the dialog, so the callback runs before dismiss is called.
 */
package jason.alvin.xlxmall.maingroupbuy.dialog;

import android.view.View;

class SignUpCancelListener implements View.OnClickListener {
    final SignUpDialog owner;

    SignUpCancelListener(SignUpDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.choiceListener != null) owner.choiceListener.onChoice(SignUpDialog.CHOICE_CANCEL);
        owner.dismiss();
    }
}
