/*
 * Reads the version code of this app's own package from the package manager, asking for no extra
 * package info (flags 0).
 */
package jason.alvin.xlxmall.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed app's version code, 0 when it cannot be read.
 */
public class VersionUtils {

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
