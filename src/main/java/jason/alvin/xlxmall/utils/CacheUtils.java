/*
 * Size and clearing both walk the internal and external cache folders recursively. A null or
 * missing folder counts as empty, which covers getExternalCacheDir returning null.
 */
package jason.alvin.xlxmall.utils;

import android.content.Context;

import java.io.File;
import java.text.DecimalFormat;

/**
 * Size and clearing of the app's cache folders (internal and external), shown in settings.
 */
public class CacheUtils {

    public static String getCacheSize(Context context) {
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        // Units step at 1024: 1023 bytes prints 1023B, 1536 prints 1.50KB, and 3145728 prints
        // 3.00MB.
        if (size < 1024) {
            return size + "B";
        }
        DecimalFormat format = new DecimalFormat("0.00");
        if (size < 1024 * 1024) {
            return format.format(size / 1024.0) + "KB";
        }
        return format.format(size / (1024.0 * 1024)) + "MB";
    }

    public static void clearAllCache(Context context) {
        delete(context.getCacheDir());
        delete(context.getExternalCacheDir());
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles gives null for a folder that cannot be listed, which then adds nothing to the
        // total.
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static void delete(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children are emptied first because File.delete fails on a non-empty folder; the two
            // cache roots themselves are kept.
            delete(child);
            child.delete();
        }
    }
}
