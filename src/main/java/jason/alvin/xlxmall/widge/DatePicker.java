/*
 * Builds and shows date, date-time and one-column option pickers from the pickerview library over
 * an Activity, and routes each pick to the matching listener field. Every show method builds a new
 * picker around a callback object that holds this instance. The callbacks read the listener fields
 * and formatting helpers directly, so listeners can be set at any time before the user confirms.
 * The callbacks for this class check every listener for null, so a pick with no matching listener
 * is dropped. The set and show aliases forward to the same setters and show methods.
 */
package jason.alvin.xlxmall.widge;

import android.app.Activity;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;

import jason.alvin.xlxmall.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DatePicker {

    /**
     * Package-private so the callback classes can read these fields. Each stays null until its
     * setter runs.
     */
    DateListener dateListener;
    OptionListener optionListener;
    RoomPickerCallback valueListener = null;
    YearMonthDayListener yearMonthDayListener = null;
    DualOptionListener dualOptionListener = null;
    DateTimeListener dateTimeListener;
    /**
     * Holds the most recently built time picker; every time-picker show call replaces it.
     */
    private TimePickerView pickerView;
    private Activity activity;
    /**
     * AGE, YueTheme and the TYPE_ constants are pickerType values for showOptionPicker, and they
     * choose which listener method OptionSelectCallback calls. The values are distinct: 0, 1, 3, 4
     * (AGE), 5 through 14, and 15 (YueTheme).
     */
    public static final int AGE = 4;

    public static final int TYPE_FIRST = 0;
    public static final int TYPE_SECOND = 1;
    public static final int TYPE_FOURTH = 3;
    public static final int TYPE_FIFTH = 5;
    public static final int TYPE_SIXTH = 6;
    public static final int TYPE_SEVENTH = 7;
    public static final int TYPE_EIGHTH = 8;
    public static final int TYPE_NINTH = 9;
    public static final int TYPE_TENTH = 10;
    public static final int TYPE_ELEVENTH = 11;
    public static final int TYPE_TWELFTH = 12;
    public static final int TYPE_THIRTEENTH = 13;
    public static final int TYPE_FOURTEENTH = 14;
    public static final int YueTheme = 15;


    /**
     * Receives the day picked in showDatePicker, formatted as yyyy-MM-dd.
     */
    public interface DateListener {
        public void onDateSelected(String date);
    }


    /**
     * Receives the text of the picked row, only from option pickers of type TYPE_TENTH.
     */
    public interface OptionListener {
        public void onOptionSelected(String option);
    }

    /** The option listener of the bank list: the picked row is the bank's name. */
    public interface OnBankSelectedListener extends OptionListener {
        void onBankSelected(String bank);

        /**
         * Default bridge that forwards every OptionListener callback to onBankSelected, so an
         * implementation only needs that one method.
         */
        default void onOptionSelected(String option) {
            onBankSelected(option);
        }
    }

    /**
     * TYPE_SIXTH pickers send a one-based row index to onIndexSelected. TYPE_SEVENTH pickers send
     * the row's text to onValueSelected.
     */
    public interface RoomPickerCallback {
        void onValueSelected(String value);

        void onIndexSelected(int index);
    }

    /**
     * The three single-value methods receive zero-based row indexes from TYPE_NINTH, TYPE_ELEVENTH
     * and TYPE_TWELFTH pickers. onYearMonthDaySelected receives the showDatePickerWithRange result
     * as date, HH:mm time and full date-time strings.
     */
    public interface YearMonthDayListener {
        void onYearSelected(int value);

        void onMonthSelected(int value);

        void onDaySelected(int value);

        void onYearMonthDaySelected(String date, String time, String dateTime);
    }

    /**
     * onDateTimeSelected receives seconds-precision text from showDatePickerWithRange or
     * minute-precision text from showDateTimePicker. The column methods receive zero-based row
     * indexes from option pickers; OptionSelectCallback holds the mapping from type to method.
     */
    public interface DateTimeListener {
        void onDateTimeSelected(String value);

        void onFirstColumn(int value);

        void onSixthColumn(int value);

        void onSecondColumn(int value);

        void onThirdColumn(int value);

        void onFourthColumn(int value);

        void onFifthColumn(int value);
    }

    /**
     * Receives zero-based row indexes from TYPE_THIRTEENTH and TYPE_FOURTEENTH pickers.
     */
    public interface DualOptionListener {
        void onFirstOptionChanged(int index);

        void onSecondOptionChanged(int index);
    }

    public DatePicker(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shows a year-month-day picker that opens on today and allows only days from 1901 up to
     * today. DateSelectCallback sends the pick to dateListener as yyyy-MM-dd.
     */
    public void showDatePicker() {
        long currentTimeMillis = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTimeMillis);
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH);
        int d = calendar.get(Calendar.DAY_OF_MONTH);
        // A fresh Calendar holds the current time, so the wheels open on today.
        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so month index 1 means February, and the lower bound is
        // the first of February, 1901.
        startDate.set(1901, 1, 1);
        Calendar endDate = Calendar.getInstance();
        // The upper bound is today, so future days cannot be picked. m comes from Calendar.MONTH
        // and is therefore already zero-based.
        endDate.set(y, m, d);

        // 时间选择器
        pickerView = new TimePickerView.Builder(activity,
                new DateSelectCallback(this)).setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setLabel("年", "月", "日", "", "", "")
                .setDividerColor(activity.getResources().getColor(R.color.colorGrayBackGround))
                .setContentSize(18)
                .setDate(selectedDate)

                .V(activity.getResources().getColor(R.color.black))
                .U(activity.getResources().getColor(R.color.black))
                .setRangDate(startDate, endDate).build();


        pickerView.show();
    }

    /**
     * Shows a year-month-day picker from today up to about five years ahead. DateTimeCallback
     * reports the pick to both dateTimeListener and yearMonthDayListener.
     */
    public void showDatePickerWithRange() {
        long currentTimeMillis = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTimeMillis);
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH);
        int d = calendar.get(Calendar.DAY_OF_MONTH);
        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        startDate.set(y, m, d);
        Calendar endDate = Calendar.getInstance();
        // The upper bound is month index 11 (December), day 1, at 01:01, five years on. For
        // example, a current year Y gives an end in December of Y+5.
        endDate.set(y + 5, 11, 1, 1, 1);

        // 时间选择器
        pickerView = new TimePickerView.Builder(activity, new DateTimeCallback(this))
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setLabel("年", "月", "日", "", "", "")
                .setDividerColor(activity.getResources().getColor(R.color.colorGrayBackGround))
                .setContentSize(18)
                .setDate(selectedDate)

                .V(activity.getResources().getColor(R.color.black))
                .U(activity.getResources().getColor(R.color.black))
                .setRangDate(startDate, endDate).build();


        pickerView.show();
    }


    /**
     * Uses the same today-to-five-years range as showDatePickerWithRange, but adds hour and minute
     * wheels. DateHourMinuteCallback reports yyyy-MM-dd HH:mm to dateTimeListener only.
     */
    public void showDateTimePicker() {
        long currentTimeMillis = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTimeMillis);
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH);
        int d = calendar.get(Calendar.DAY_OF_MONTH);
        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        startDate.set(y, m, d);
        Calendar endDate = Calendar.getInstance();
        endDate.set(y + 5, 11, 1, 1, 1);

        // 时间选择器
        pickerView = new TimePickerView.Builder(activity,
                new DateHourMinuteCallback(this))
                .setType(TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN)
                .setLabel("年", "月", "日", "时", "分", "")
                .setDividerColor(activity.getResources().getColor(R.color.colorGrayBackGround))
                .setContentSize(18)
                .setDate(selectedDate)

                .V(activity.getResources().getColor(R.color.black))
                .U(activity.getResources().getColor(R.color.black))
                .setRangDate(startDate, endDate).build();


        pickerView.show();
    }




    /**
     * HH is the 24-hour clock, so 2 pm formats as 14. Each helper makes a new SimpleDateFormat per
     * call, using the default locale and time zone, so the helpers share no formatter state.
     */
    final String formatDateTime(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(date);
    }

    final String formatDateHourMinute(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm");
        return simpleDateFormat.format(date);
    }

    final String formatDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    final String formatTime(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        return sdf.format(date);
    }

    /**
     * Shows a one-column picker over optionsItemList that tapping outside does not dismiss.
     * pickerType fixes which listener method OptionSelectCallback calls, and the same list is
     * passed to it so text-reporting types can look up the picked row.
     */
    public void showOptionPicker(List<String> optionsItemList,
                                 final int pickerType) {


        OptionsPickerView optionsPickerView = new OptionsPickerView.Builder(activity,
                new OptionSelectCallback(this, pickerType, optionsItemList))
                .setOutSideCancelable(false)
                .setDividerColor(activity.getResources().getColor(R.color.colorGrayBackGround))
                .I(activity.getResources().getColor(R.color.colorBlack))
                .H(activity.getResources().getColor(R.color.colorBlack))
                .setContentTextSize(18)
                .F(true)
                .build();

        // The list becomes the only column, and its order fixes the indexes sent to listeners.
        optionsPickerView.setPicker(optionsItemList);

        optionsPickerView.show();
    }



    public void setDateListener(DateListener dateListener) {
        this.dateListener = dateListener;
    }

    public void setOptionListener(OptionListener optionListener) {
        this.optionListener = optionListener;
    }

    public void setValueListener(RoomPickerCallback valueListener) {
        this.valueListener = valueListener;
    }

    public void setYearMonthDayListener(YearMonthDayListener yearMonthDayListener) {
        this.yearMonthDayListener = yearMonthDayListener;
    }

    public void setDateTimeListener(DateTimeListener dateTimeListener) {
        this.dateTimeListener = dateTimeListener;
    }

    public void setDualOptionListener(DualOptionListener dualOptionListener) {
        this.dualOptionListener = dualOptionListener;
    }


    /**
     * The setListener overloads choose a target field by the argument's static type, so passing a
     * bare null needs a cast to select one.
     */
    public void setListener(DateListener dateListener) {
        setDateListener(dateListener);
    }

    public void setListener(YearMonthDayListener yearMonthDayListener) {
        setYearMonthDayListener(yearMonthDayListener);
    }

    public void setCallback(RoomPickerCallback valueListener) {
        setValueListener(valueListener);
    }

    /**
     * Stores the bank listener in optionListener, replacing any OptionListener set earlier. Only
     * TYPE_TENTH pickers reach it.
     */
    public void setOnBankSelectedListener(OnBankSelectedListener listener) {
        setOptionListener(listener);
    }

    /**
     * Alias for showDatePicker, which allows past days only.
     */
    public void show() {
        showDatePicker();
    }

    /**
     * Alias for showDatePickerWithRange, which allows days from today onward.
     */
    public void showDateDialog() {
        showDatePickerWithRange();
    }

    public void showListDialog(List<String> optionsItemList, int pickerType) {
        showOptionPicker(optionsItemList, pickerType);
    }

    public void showOptionsPicker(List<String> optionsItemList, int pickerType) {
        showOptionPicker(optionsItemList, pickerType);
    }

    /**
     * Shows the picker at once, exactly like showOptionPicker; the items are not stored for later.
     */
    public void setItems(List<String> optionsItemList, int pickerType) {
        showOptionPicker(optionsItemList, pickerType);
    }
}
