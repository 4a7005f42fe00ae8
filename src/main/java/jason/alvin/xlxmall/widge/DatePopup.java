/*
 * Builds a hint line and a CalendarView in code inside a full-width popup. Each day tap arrives in
 * onDayPicked through DatePopupDayListener. The last confirmed range is kept in checkInDate and
 * checkOutDate, and a half-finished pick in pendingCheckIn, which show clears so every opening
 * starts at the check-in prompt. The listener fires only once a full range is picked, after the
 * popup has been dismissed.
 */
package jason.alvin.xlxmall.widge;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.Calendar;

/**
 * Popup calendar for a hotel stay: the first tapped day is the check-in, the next later day the
 * check-out; then the listener gets both and the number of nights. It starts at today / tomorrow.
 */
public class DatePopup extends PopupWindow {

    public interface DateSelectListener {
        void onDateSelected(Calendar checkIn, Calendar checkOut, int nights);
    }

    private final Activity activity;
    private final TextView hintView;
    private Calendar checkInDate;
    private Calendar checkOutDate;
    /**
     * Non-null only between the first and the second tap of a range.
     */
    private Calendar pendingCheckIn;
    private DateSelectListener listener;

    public DatePopup(Activity activity) {
        super(activity);
        this.activity = activity;
        checkInDate = today();
        checkOutDate = today();
        checkOutDate.add(Calendar.DAY_OF_MONTH, 1);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        hintView = new TextView(activity);
        hintView.setPadding(30, 20, 30, 20);
        hintView.setText("请选择入住日期");
        CalendarView calendarView = new CalendarView(activity);
        // Days before today cannot be tapped, since the minimum is today at midnight.
        calendarView.setMinDate(checkInDate.getTimeInMillis());
        calendarView.setOnDateChangeListener(new DatePopupDayListener(this));
        root.addView(hintView);
        root.addView(calendarView);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // These two flags, together with the background drawable set below, let touches outside
        // the popup dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Returns midnight of the current day, so two such dates differ by whole days apart from
     * daylight saving shifts.
     */
    private static Calendar today() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    public Calendar getCheckInDate() {
        return checkInDate;
    }

    public Calendar getCheckOutDate() {
        return checkOutDate;
    }

    public void setDateSelectListener(DateSelectListener listener) {
        this.listener = listener;
    }

    public void setOnDateSelectListener(DateSelectListener listener) {
        setDateSelectListener(listener);
    }

    public void setRangeListener(DateSelectListener listener) {
        setDateSelectListener(listener);
    }

    public void show(int gravity, int x, int y) {
        pendingCheckIn = null;
        hintView.setText("请选择入住日期");
        showAtLocation(activity.getWindow().getDecorView(), gravity, x, y);
    }

    public void showPopup(int gravity, int x, int y) {
        show(gravity, x, y);
    }

    final void onDayPicked(int year, int month, int day) {
        Calendar picked = today();
        // set(year, month, day) keeps the midnight time from today(); month is zero-based, as the
        // CalendarView passes it.
        picked.set(year, month, day);
        // A first tap, or a second tap on the same or an earlier day, restarts the range from the
        // tapped day. For example, tapping the 12th and then the 10th makes the 10th the new
        // check-in.
        if (pendingCheckIn == null || !picked.after(pendingCheckIn)) {
            pendingCheckIn = picked;
            hintView.setText("请选择离店日期");
            return;
        }
        checkInDate = pendingCheckIn;
        checkOutDate = picked;
        pendingCheckIn = null;
        dismiss();
        // Rounding absorbs an hour gained or lost to daylight saving. For example, the 10th to the
        // 13th gives 259200000 ms / 86400000 = 3 nights.
        int nights = (int) Math.round((checkOutDate.getTimeInMillis() - checkInDate.getTimeInMillis()) / 86400000.0);
        if (listener != null) {
            listener.onDateSelected(checkInDate, checkOutDate, nights);
        }
    }
}
