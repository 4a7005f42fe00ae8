/*
 * Builds and shows picker dialogs for an activity and reports the choices through one
 * PickerListener. Each show method creates a new picker wired to a small listener class. That
 * class keeps a reference back to this helper and reads its listener field when the user confirms,
 * so setListener may be called before or after showing. Time selections pass through formatTime,
 * option selections send an index chosen by mode, and linkage selections send two indices.
 */
package jason.alvin.xlxmall.maincenter.dialog;

import android.app.Activity;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;

import jason.alvin.xlxmall.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PickerHelper {

    private TimePickerView timePicker;
    public static final int MODE_HOURS = 2;
    public static final int MODE_MINUTES = 3;
    /**
     * Package-private so the selection listener classes can read it; while it is null, every
     * selection is dropped.
     */
    PickerListener listener;
    private Activity activity;

    public PickerHelper(Activity activity) {
        this.activity = activity;
    }

    public void showTimePicker() {

        long currentTime = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTime);

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);

        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // The range starts today at 00:00, built from the current year, month and day.
        startDate.set(year, month, day, 0, 0);
        Calendar endDate = Calendar.getInstance();
        // Calendar months start at 0, so month 11 is December: the range ends on December 1 at
        // 23:59, five years from now.
        endDate.set(year + 5, 11, 1, 23, 59);

        //时间选择器
        timePicker = new TimePickerView.Builder(activity, new TimeSelectListener(this))
                .setType(TimePickerView.Type.HOURS_MINS)
                .setLabel("", "", "", "时", "分", "")
                .setDividerColor(activity.getResources().getColor(R.color.colorGrayBackGround))
                .setContentSize(18)
                .setDate(selectedDate)//系统时间
                .V(activity.getResources().getColor(R.color.black))
                .U(activity.getResources().getColor(R.color.black))
                .setRangDate(startDate, endDate)
                .build();
        timePicker.show();
    }

    final String formatTime(Date date) {
        // HH is the 24-hour clock, so 9:05 in the evening becomes 21:05; a new formatter is
        // created on each call.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        return simpleDateFormat.format(date);
    }

    public void showOptionsPicker(List<String> list, final int mode) {
        // Taps outside do not dismiss this picker, and mode travels to OptionsSelectListener to
        // decide which callback fires.
        OptionsPickerView optionsPicker = new OptionsPickerView.Builder(activity, new OptionsSelectListener(this, mode))
                .setOutSideCancelable(false)
                .setDividerColor(activity.getResources().getColor(R.color.colorGrayBackGround))
                .I(activity.getResources().getColor(R.color.colorBlack))
                .H(activity.getResources().getColor(R.color.colorBlack))
                .setContentTextSize(18)
                .F(true)
                .build();
        optionsPicker.setPicker(list);
        optionsPicker.show();
    }

    /**
     * list2 holds one row for each entry in list, giving that entry's second-column choices; the
     * picker starts at the first item of each column.
     */
    public void showLinkagePicker(ArrayList<String> list, ArrayList<ArrayList<String>> list2) {
        OptionsPickerView optionsPicker = new OptionsPickerView.Builder(activity, new LinkageSelectListener(this))
                .setOutSideCancelable(false)
                .setDividerColor(activity.getResources().getColor(R.color.colorGrayBackGround))
                .I(activity.getResources().getColor(R.color.colorBlack))
                .H(activity.getResources().getColor(R.color.colorBlack))
                .setContentTextSize(18)
                .setSelectOptions(0, 0)
                .F(false)
                .build();
        optionsPicker.setPicker(list, list2);
        optionsPicker.show();
    }

    public void setListener(PickerListener listener) {
        this.listener = listener;
    }

    public interface PickerListener {
        void onItemPicked(int option1, int option2);

        void onTimePicked(String time);

        void onHourPicked(int hour);

        void onMinutePicked(int minute);
    }
}
