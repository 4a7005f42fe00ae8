// Stand-in for OkGo 2's CacheMode: on a failed request, the last good body
// kept under the request's cache key is delivered instead.
package com.lzy.okgo.cache;

public enum CacheMode {
    /**
     * OkGo has four more modes; only this one exists here.
     */
    REQUEST_FAILED_READ_CACHE
}
