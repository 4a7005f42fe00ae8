/*
 * Runnable that calls onStart on the given auth listener for one platform, so that the start
 * notification can be queued and run later.
 */
package com.umeng.socialize.listeners;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.model.SharePlatform;

class AuthStartDispatcher implements Runnable {
  final UMAuthListener listener;
  final SharePlatform platform;
  final ListenerRegistry owner;

  AuthStartDispatcher(ListenerRegistry listenerRegistry, UMAuthListener l, SharePlatform platform) {
    this.owner = listenerRegistry;
    this.listener = l;
    this.platform = platform;
  }

  @Override
  public void run() {
    listener.onStart(platform);
  }

}
