/*
 * Caps the seat count typed for a hall booking at the people count held on
 * OrderSeatAndFoodActivity. Only afterTextChanged acts; it reads the activity's
 * selectedPersonCount and writes back to its editSeatNumber field.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.text.Editable;
import android.text.TextWatcher;

import jason.alvin.xlxmall.utils.ToastUtils;

/**
 * Seat count typed for a hall booking: it may not be more than the number of people chosen.
 */
class SeatNumberTextWatcher implements TextWatcher {
    final OrderSeatAndFoodActivity activity;

    SeatNumberTextWatcher(OrderSeatAndFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString().trim();
        // Empty or non-digit text never matches, so it passes through. A count of 0 or less means
        // no people were chosen yet, so the check is skipped. Example: with 4 people and "6"
        // typed, the toast shows and the field is reset to "4".
        if (text.matches("\\d+") && activity.selectedPersonCount > 0
                && Integer.parseInt(text) > activity.selectedPersonCount) {
            ToastUtils.showToast(activity, "座位数不能超过就餐人数");
            // The reset value equals selectedPersonCount, so when setText runs this watcher again
            // the > test is false and no loop follows.
            activity.editSeatNumber.setText(String.valueOf(activity.selectedPersonCount));
        }
    }
}
