/*
 * Defers an auth listener's onStart call for one platform into a Runnable; the listener must be
 * non-null because run calls it directly.
 */
package com.umeng.socialize.listeners;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.model.SharePlatform;

class AuthStartTask implements Runnable {
  final UMAuthListener listener;
  final SharePlatform platform;
  final ListenerRegistry owner;

  AuthStartTask(ListenerRegistry listenerRegistry, UMAuthListener l, SharePlatform platform) {
    this.owner = listenerRegistry;
    this.listener = l;
    this.platform = platform;
  }

  @Override
  public void run() {
    listener.onStart(platform);
  }
}
