/*
 * Reports CHOICE_CONFIRM (1) to choiceListener when one is set, then dismisses the sign-up dialog;
 * the dialog closes either way.
 */
package jason.alvin.xlxmall.maingroupbuy.dialog;

import android.view.View;

class SignUpConfirmListener implements View.OnClickListener {
    final SignUpDialog owner;

    SignUpConfirmListener(SignUpDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.choiceListener != null) owner.choiceListener.onChoice(SignUpDialog.CHOICE_CONFIRM);
        owner.dismiss();
    }
}
