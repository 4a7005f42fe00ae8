/*
 * Hands every click, with the clicked view, to MultipleStatusView.retry, so one listener can sit
 * on more than one retry view of the same status view.
 */
package jason.alvin.xlxmall.widge;

import android.view.View;

/**
 * Passes a tap on the error or no-network view to the status view's retry listener.
 */
class StatusRetryClickListener implements View.OnClickListener {
    final MultipleStatusView statusView;

    StatusRetryClickListener(MultipleStatusView statusView) {
        this.statusView = statusView;
    }

    @Override
    public void onClick(View v) {
        statusView.retry(v);
    }
}
