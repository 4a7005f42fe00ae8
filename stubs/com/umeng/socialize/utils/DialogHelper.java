// Stand-in for Umeng Social's DialogHelper: shows or dismisses a dialog if there is one.
package com.umeng.socialize.utils;

import android.app.Dialog;

public class DialogHelper {
    public static void showDialog(Dialog dialog) {
        if (dialog != null && !dialog.isShowing()) dialog.show();
    }

    public static void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
