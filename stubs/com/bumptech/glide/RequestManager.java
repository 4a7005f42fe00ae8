// Stand-in for Glide 4's RequestManager: load starts a request for a drawable id,
// a File, a local path or an http(s) URL.
package com.bumptech.glide;

import android.content.Context;

public class RequestManager {
    final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder load(Object model) {
        return new RequestBuilder(model);
    }
}
