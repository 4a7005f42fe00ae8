/*
 * Turns a tap on the month calendar into a yy-MM-dd string and passes it on. It first stores the
 * picked day's Calendar in the dialog's selectedDate, then notifies the dialog's dateListener if
 * one is set. With no listener set, only selectedDate changes.
 */
package jason.alvin.xlxmall.maingroupbuy.dialog;

import android.support.annotation.NonNull;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.text.SimpleDateFormat;

class CalendarDateListener implements com.prolificinteractive.materialcalendarview.OnDateSelectedListener {
    final CalendarDialog dialog;

    CalendarDateListener(CalendarDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
        SimpleDateFormat sdf = new SimpleDateFormat("yy-MM-dd");
        String dateString = sdf.format(date.getDate());

        dialog.selectedDate = date.getCalendar();
        if (dialog.dateListener != null) dialog.dateListener.onDateSelected(dateString);
    }
}
