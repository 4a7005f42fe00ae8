// Stand-in for OkGo 2's HttpParams: form values and files of a request.
package com.lzy.okgo.model;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public class HttpParams {
    public final Map<String, Object> map = new LinkedHashMap<>();

    public void put(String key, String value, boolean... isReplace) {
        // isReplace is ignored, so a later value always replaces an earlier one, where OkGo keeps
        // both values when it is false.
        map.put(key, value);
    }

    /** A file: the request goes out as multipart. */
    public void put(String key, File file) {
        map.put(key, file);
    }
}
