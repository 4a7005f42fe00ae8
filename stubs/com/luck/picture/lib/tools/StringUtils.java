// Stand-in for PictureSelector 2.x's StringUtils: modifyTextViewDrawable puts a drawable on a
// TextView's side (0 left, 1 top, 2 right, 3 bottom).
package com.luck.picture.lib.tools;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

public final class StringUtils {

    public static void modifyTextViewDrawable(TextView view, Drawable drawable, int index) {
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        Drawable[] sides = new Drawable[4];
        sides[index] = drawable;
        view.setCompoundDrawables(sides[0], sides[1], sides[2], sides[3]);
    }
}
