/*
 * Opens a new CalendarDialog each time the date row is tapped and routes the chosen date to the
 * order form through DateSetListener.
 */
package jason.alvin.xlxmall.maingroupbuy.dialog;

import android.view.View;

class OpenCalendarListener implements View.OnClickListener {
    final AddOrderDialog owner;

    OpenCalendarListener(AddOrderDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        CalendarDialog dialog = new CalendarDialog(owner.context);
        dialog.setDateListener(new DateSetListener(this));
        dialog.show();
    }
}
