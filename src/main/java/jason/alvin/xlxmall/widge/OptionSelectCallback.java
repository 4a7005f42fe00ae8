/*
 * Routes a row picked in DatePicker.showOptionPicker to one listener method, chosen by the
 * pickerType fixed at construction. Most types report the zero-based row index. TYPE_SIXTH adds
 * one to it, while TYPE_SEVENTH and TYPE_TENTH look up the row's text in the list the picker was
 * given. A type with no case, or an unset listener, drops the pick.
 */
package jason.alvin.xlxmall.widge;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;

import java.util.List;

class OptionSelectCallback implements OptionsPickerView.OnOptionsSelectListener {
    final DatePicker owner;
    private final int pickerType;
    /**
     * The same list shown in the picker, so options1 indexes it directly.
     */
    private final List options;

    OptionSelectCallback(DatePicker owner, int pickerType, List optionsItemList) {
        this.owner = owner;
        this.pickerType = pickerType;
        options = optionsItemList;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        switch (pickerType) {

            case DatePicker.TYPE_FIRST:
                if (owner.dateTimeListener != null) {
                    owner.dateTimeListener.onFirstColumn(options1);
                }
                break;
            case DatePicker.TYPE_SECOND:
                if (owner.dateTimeListener != null) {
                    owner.dateTimeListener.onSecondColumn(options1);
                }
                break;
            // TYPE_FOURTH goes to onThirdColumn and AGE goes to onFourthColumn. The column methods
            // follow the order of the cases, not the constant names.
            case DatePicker.TYPE_FOURTH:
                if (owner.dateTimeListener != null) {
                    owner.dateTimeListener.onThirdColumn(options1);
                }
                break;
            case DatePicker.AGE:
                if (owner.dateTimeListener != null) {
                    owner.dateTimeListener.onFourthColumn(options1);
                }
                break;
            case DatePicker.TYPE_FIFTH:
                if (owner.dateTimeListener != null) {
                    owner.dateTimeListener.onFifthColumn(options1);
                }
                break;
            // The index is shifted to one-based: picking the first row, where options1 is 0, sends
            // 1.
            case DatePicker.TYPE_SIXTH:
                if (owner.valueListener != null) {
                    owner.valueListener.onIndexSelected(options1 + 1);
                }
                break;
            // Sends the row's text. For example, with the list ["A", "B"] and the second row
            // picked, "B" is sent. The cast assumes String rows.
            case DatePicker.TYPE_SEVENTH:
                if (owner.valueListener != null) {
                    owner.valueListener.onValueSelected((String) options.get(options1));
                }
                break;

            // The year, month and day types send the raw row index, whatever the row's text is.
            // Row 0 sends 0.
            case DatePicker.TYPE_NINTH:
                if (owner.yearMonthDayListener != null) {
                    owner.yearMonthDayListener.onYearSelected(options1);
                }
                break;
            // TYPE_TENTH is the only type that reaches optionListener, and so the only one that
            // reaches an OnBankSelectedListener.
            case DatePicker.TYPE_TENTH:
                if (owner.optionListener != null) {
                    owner.optionListener.onOptionSelected((String) options.get(options1));
                }
                break;
            case DatePicker.TYPE_ELEVENTH:
                if (owner.yearMonthDayListener != null) {
                    owner.yearMonthDayListener.onMonthSelected(options1);
                }
                break;
            case DatePicker.TYPE_TWELFTH:
                if (owner.yearMonthDayListener != null) {
                    owner.yearMonthDayListener.onDaySelected(options1);
                }
                break;
            // TYPE_THIRTEENTH and TYPE_FOURTEENTH go to the two DualOptionListener methods.
            case DatePicker.TYPE_THIRTEENTH:
                if (owner.dualOptionListener != null) {
                    owner.dualOptionListener.onFirstOptionChanged(options1);
                }
                break;
            case DatePicker.TYPE_FOURTEENTH:
                if (owner.dualOptionListener != null) {
                    owner.dualOptionListener.onSecondOptionChanged(options1);
                }
                break;
            // YueTheme (15) goes to onSixthColumn.
            case DatePicker.YueTheme:
                if (owner.dateTimeListener != null) {
                    owner.dateTimeListener.onSixthColumn(options1);
                }
                break;
        }

    }
}
