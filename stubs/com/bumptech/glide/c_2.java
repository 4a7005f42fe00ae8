// Stand-in for Glide 4's Glide under its obfuscated name c (renamed c_2): a and U = with.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public class c_2 {
    public static RequestManager a(Activity activity) {
        return Glide.with(activity);
    }

    public static RequestManager U(Context context) {
        return Glide.with(context);
    }
}
