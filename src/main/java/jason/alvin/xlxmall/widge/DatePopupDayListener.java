/*
 * Forwards each day change of the calendar to the popup's onDayPicked unchanged, with the month
 * still zero-based as CalendarView reports it.
 */
package jason.alvin.xlxmall.widge;

import android.widget.CalendarView;

/**
 * A day tapped in the DatePopup calendar.
 */
class DatePopupDayListener implements CalendarView.OnDateChangeListener {
    final DatePopup popup;

    DatePopupDayListener(DatePopup popup) {
        this.popup = popup;
    }

    @Override
    public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
        popup.onDayPicked(year, month, dayOfMonth);
    }
}
