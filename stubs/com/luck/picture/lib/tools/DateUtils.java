// Stand-in for PictureSelector 2.x's DateUtils: timeParse(ms) is a duration as "mm:ss".
package com.luck.picture.lib.tools;

import java.util.Locale;

public final class DateUtils {

    public static String timeParse(long duration) {
        long seconds = Math.round(duration / 1000.0);
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
