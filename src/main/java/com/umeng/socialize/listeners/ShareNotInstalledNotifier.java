/*
 * Runnable that reports a share failure for the action's platform, building the Throwable from the
 * NotInstall error message followed by the not-installed hint. run calls the listener without a
 * null check, so it must be non-null.
 */
package com.umeng.socialize.listeners;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.model.ErrorCode;
import com.umeng.socialize.utils.HintText;

class ShareNotInstalledNotifier implements Runnable {
  final UMShareListener listener;
  final ShareAction shareAction;
  final ListenerRegistry owner;

  ShareNotInstalledNotifier(ListenerRegistry listenerRegistry, UMShareListener umShareListener, ShareAction shareAction) {
    this.owner = listenerRegistry;
    this.listener = umShareListener;
    this.shareAction = shareAction;
  }

  @Override
  public void run() {
    listener.onError(shareAction.getPlatform(),
        new Throwable(ErrorCode.NotInstall.getMessage()
            + HintText.NOT_INSTALL_HINT));
  }
}
