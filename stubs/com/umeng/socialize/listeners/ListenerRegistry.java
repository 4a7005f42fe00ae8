// Stand-in for Umeng Social's listener registry that its listener sources in src/main/java look up
// by key: three maps of the caller's listeners (empty here, as nothing registers one).
package com.umeng.socialize.listeners;

import android.util.SparseArray;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareListener;

class ListenerRegistry {
    private final SparseArray<UMAuthListener> authListeners = new SparseArray<>();
    private final SparseArray<UMAuthListener> loggingAuthListeners = new SparseArray<>();
    private final SparseArray<UMShareListener> shareListeners = new SparseArray<>();

    UMAuthListener getAuthListener(int key) {
        return authListeners.get(key);
    }

    UMAuthListener getLoggingAuthListener(int key) {
        return loggingAuthListeners.get(key);
    }

    UMShareListener getShareListener(int key) {
        return shareListeners.get(key);
    }
}
