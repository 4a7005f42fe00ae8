// Stand-in for utilcode's ToastUtils: showShort shows a short Toast through the running application.
package com.blankj.utilcode.util;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {

    public static void showShort(CharSequence text) {
        // Shown on the calling thread, where the library posts the toast to the main thread.
        Toast.makeText(application(), text, Toast.LENGTH_SHORT).show();
    }

    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
