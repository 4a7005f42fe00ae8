/*
 * Positive-button handler for SearchDialog. It reads the number field as typed, untrimmed, and
 * passes it to the owner's SearchListener, if set, together with the currentValue and position
 * captured when the dialog was shown.
 */
package jason.alvin.xlxmall.widge;

import android.content.DialogInterface;

class NumberConfirmListener implements DialogInterface.OnClickListener {

    /**
     * Captured per dialog: every showNumberDialog call builds a new listener with its own pair of
     * values.
     */
    private final int position;
    private final int currentValue;
    final SearchDialog owner;

    NumberConfirmListener(SearchDialog owner, int currentValue, int position) {
        this.owner = owner;
        this.currentValue = currentValue;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String number = owner.numberEdit.getText().toString();
        if (owner.listener != null) {
            owner.listener.onNumberInput(number, currentValue, position);
        }
    }
}
