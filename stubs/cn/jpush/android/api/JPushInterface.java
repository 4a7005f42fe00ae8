// Stand-in for JPush's JPushInterface. It keeps the alias and tags it is given and reports them set
// (code 0) on the main looper to a callback (the calls numbered by sequence have none); there is no
// push service here, so nothing is ever delivered.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {
    private static String alias;
    private static Set<String> tags = new LinkedHashSet<>();

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        JPushInterface.alias = alias;
        report(callback);
    }

    public static void setTags(Context context, Set<String> tags, TagAliasCallback callback) {
        JPushInterface.tags = new LinkedHashSet<>(tags);
        report(callback);
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        JPushInterface.tags = new LinkedHashSet<>(tags);
    }

    public static void cleanTags(Context context, int sequence) {
        tags = new LinkedHashSet<>();
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    private static void report(final TagAliasCallback callback) {
        final String a = alias;
        final Set<String> t = tags;
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(0, a, t);
            }
        });
    }
}
