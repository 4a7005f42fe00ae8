/*
 * Shows a month calendar in a fading dialog at 90% width and reports the day the user taps.
 * onCreateView sets selectedDate to the current moment and uses it as the earliest selectable day,
 * so earlier days cannot be picked. setUiBeforShow then wires up CalendarDateListener, which
 * overwrites selectedDate and calls dateListener. Callers register their callback through
 * setDateListener before calling show.
 */
package jason.alvin.xlxmall.maingroupbuy.dialog;

import android.content.Context;
import android.view.View;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.app.App;

import java.util.Calendar;

/**
 * 选择日期弹出框
 */

public class CalendarDialog extends com.flyco.dialog.widget.base.BaseDialog<CalendarDialog> {

    private Context context;
    /**
     * Starts as the time at which onCreateView ran, and is replaced by the Calendar of each tapped
     * day.
     */
    Calendar selectedDate;
    private MaterialCalendarView calendarView;

    OnDateSelectedListener dateListener;

    public CalendarDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        selectedDate = Calendar.getInstance();
        widthScale(0.9f);
        showAnim(new com.flyco.animation.FadeEnter.FadeEnter());
        dismissAnim(new com.flyco.animation.FadeExit.FadeExit());
        context = App.getContext();
        View view = View.inflate(context, R.layout.dialog_calendar, null);

        calendarView = (MaterialCalendarView) view.findViewById(R.id.calendarView);
        // The edit holds until commit, so the first day of the week, the range bounds and the
        // month mode all take effect together.
        calendarView.state()
            .edit()
            .setFirstDayOfWeek(4)
            .setMinimumDate(selectedDate)
            .setMaximumDate(CalendarDay.from(2999, 12, 31))
            .setCalendarDisplayMode(com.prolificinteractive.materialcalendarview.CalendarMode.MONTHS)
            .isCacheCalendarPositionEnabled(true)
            .commit();

        return view;
    }

    @Override
    public void setUiBeforShow() {
        calendarView.setOnDateChangedListener(new CalendarDateListener(this));
    }

    public interface OnDateSelectedListener {
        void onDateSelected(String selectedDateStr);
    }

    public void setDateListener(OnDateSelectedListener listener) {
        this.dateListener = listener;
    }
}
