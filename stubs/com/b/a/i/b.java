// Stand-in for OkGo 2's HttpParams (obfuscated com.b.a.i.b): form values and files of a request.
package com.b.a.i;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public class b {
    public final Map<String, Object> map = new LinkedHashMap<>();

    /** put */
    public void a(String key, String value, boolean... isReplace) {
        map.put(key, value);
    }

    /** put a file: the request goes out as multipart */
    public void a(String key, File file) {
        map.put(key, file);
    }
}
