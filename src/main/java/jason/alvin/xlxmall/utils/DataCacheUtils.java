/*
 * Each key names one file in data_cache under the app cache folder. put overwrites that file with
 * the object's JSON text in UTF-8, and getAsJSONObject parses it back. Every get builds a new
 * instance, so the files are the only shared state.
 */
package jason.alvin.xlxmall.utils;

import android.content.Context;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Keeps JSON replies in files under the cache folder, so a screen can show the last reply before
 * the network answers.
 */
public class DataCacheUtils {

    private final File dir;

    private DataCacheUtils(Context context) {
        dir = new File(context.getCacheDir(), "data_cache");
        // Runs on every get and leaves an existing folder as it is.
        dir.mkdirs();
    }

    public static DataCacheUtils get(Context context) {
        return new DataCacheUtils(context);
    }

    public static DataCacheUtils getCache(Context context) {
        return get(context);
    }

    public void put(String key, JSONObject value) {
        try (FileOutputStream out = new FileOutputStream(new File(dir, key))) {
            out.write(value.toString().getBytes("UTF-8"));
        } catch (IOException e) {
            // A failed write is printed and swallowed, so put never passes an IOException on to
            // callers.
            e.printStackTrace();
        }
    }

    /** The stored object, or null when nothing (readable) is stored under the key. */
    public JSONObject getAsJSONObject(String key) {
        File file = new File(dir, key);
        if (!file.exists()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int n = 0;
            // read may return fewer bytes than asked, so the loop continues. A 10-byte file read
            // as 6 and then 4 ends with n = 10; a file that shrank stops early at -1.
            while (n < data.length) {
                int r = in.read(data, n, data.length - n);
                if (r < 0) {
                    break;
                }
                n += r;
            }
            return new JSONObject(new String(data, 0, n, "UTF-8"));
        } catch (Exception e) {
            return null;
        }
    }
}
