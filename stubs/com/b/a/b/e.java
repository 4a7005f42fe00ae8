// Stand-in for OkGo 2's CacheMode (obfuscated com.b.a.b.e): on a failed request, the last good body
// kept under the request's cache key is delivered instead.
package com.b.a.b;

public enum e {
    REQUEST_FAILED_READ_CACHE
}
