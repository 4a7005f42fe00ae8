/*
 * Copies the string picked in CalendarDialog into the date text of the AddOrderDialog that opened
 * the calendar.
 */
package jason.alvin.xlxmall.maingroupbuy.dialog;

class DateSetListener implements CalendarDialog.OnDateSelectedListener {
    final OpenCalendarListener parent;

    DateSetListener(OpenCalendarListener parent) {
        this.parent = parent;
    }

    @Override
    public void onDateSelected(String dateString) {
        parent.owner.timeYmdText.setText(dateString);
    }
}
