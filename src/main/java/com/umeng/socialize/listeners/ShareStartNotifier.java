/*
 * Runnable that tells a share listener that sharing has started for the action's platform; with a
 * null listener, run does nothing, so callers may pass none.
 */
package com.umeng.socialize.listeners;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;

class ShareStartNotifier implements Runnable {
  final UMShareListener listener;
  final ShareAction shareAction;
  final ListenerRegistry owner;

  ShareStartNotifier(ListenerRegistry listenerRegistry, UMShareListener umShareListener, ShareAction shareAction) {
    this.owner = listenerRegistry;
    this.listener = umShareListener;
    this.shareAction = shareAction;
  }

  @Override
  public void run() {
    if (listener != null)
      listener.onStart(shareAction.getPlatform());
  }
}
