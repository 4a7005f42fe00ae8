/*
 * Adds nothing to CallPhoneDialog; the number given here is what the dialer receives on confirm.
 */
package jason.alvin.xlxmall.widge;

import android.content.Context;

/**
 * The call dialog under the name the order screens use for calling a store.
 */
public class CallStoreDialog extends CallPhoneDialog {

    public CallStoreDialog(Context context, String phone) {
        super(context, phone);
    }
}
