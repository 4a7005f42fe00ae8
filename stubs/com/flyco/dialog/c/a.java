// Stand-in for FlycoDialog's CornerUtils (obfuscated com.flyco.dialog.c.a): b(color, radius) = cornerDrawable.
package com.flyco.dialog.c;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class a {
    public static Drawable b(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }
}
