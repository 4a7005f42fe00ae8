/*
 * Sets up a ConfirmDialog with a fixed title and the number as its message, and registers itself
 * as the refresh listener, so the confirm button ends in onRefresh. open and showCallDialog are
 * plain aliases for show.
 */
package jason.alvin.xlxmall.widge;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import jason.alvin.xlxmall.callback.RefreshListener;

/**
 * Asks whether to call the given number; confirming opens the dialer with it.
 */
public class CallPhoneDialog extends ConfirmDialog implements RefreshListener {

    private final String phone;

    public CallPhoneDialog(Context context, String phone) {
        super(context, "拨打电话", phone);
        this.phone = phone;
        setRefreshListener(this);
    }

    public void open() {
        show();
    }

    public void showCallDialog() {
        show();
    }

    @Override
    public void onRefresh() {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // The flag lets startActivity work even when getContext() is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }
}
