/*
 * Wraps an auth callback so that each event is first forwarded to the listener the
 * ListenerRegistry holds under listenerKey, then reported through StatsReporter.reportAuthLogging
 * with the lowercased platform name, an outcome string and the tag. Because the listener is looked
 * up at call time, a missing entry just skips forwarding; reporting is skipped when no application
 * context is set. onStart only forwards and reports nothing.
 */
package com.umeng.socialize.listeners;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.model.SharePlatform;
import com.umeng.socialize.net.stats.StatsReporter;
import com.umeng.socialize.utils.ContextUtil;
import com.umeng.socialize.utils.LogUtil;

import java.util.Map;

class AuthLoggingListener implements UMAuthListener {

  /**
   * Key used to fetch the caller's listener from owner on every callback.
   */
  final int listenerKey;
  final String tag;
  final ListenerRegistry owner;

  AuthLoggingListener(ListenerRegistry listenerRegistry, int thisListenerKey, String tag) {
    this.owner = listenerRegistry;
    this.listenerKey = thisListenerKey;
    this.tag = tag;
  }

  @Override
  public void onCancel(SharePlatform platform, int action) {
    UMAuthListener listener = owner.getLoggingAuthListener(listenerKey);
    if (listener != null) {
      listener.onCancel(platform, action);
    }

    // log, 用户取消了
    if (ContextUtil.getContext() != null)
      StatsReporter.reportAuthLogging(ContextUtil.getContext(),
              platform.toString().toLowerCase(), "cancel", "",
              tag);

  }


  @Override
  public void onComplete(SharePlatform platform, int action,
                         Map<String, String> data) {
    UMAuthListener listener = owner.getLoggingAuthListener(listenerKey);
    if (listener != null) {
      listener.onComplete(platform, action, data);
    }

    if (ContextUtil.getContext() != null)
      StatsReporter.reportAuthLogging(ContextUtil.getContext(),
              platform.toString().toLowerCase(), "success", "",
              tag);

  }


  @Override
  public void onError(SharePlatform platform, int action,
                      Throwable t) {
    UMAuthListener listener = owner.getLoggingAuthListener(listenerKey);
    if (listener != null) {
      listener.onError(platform, action, t);
    }
    // Errors are logged at debug level even when the throwable is null, but only a non-null one is
    // reported, since its message becomes the failure detail.
    if (t != null) {
      LogUtil.debug("error:" + t.getMessage());
    } else {
      LogUtil.debug("error:null");
    }

    if (ContextUtil.getContext() != null && t != null)
      StatsReporter.reportAuthLogging(ContextUtil.getContext(),
              platform.toString().toLowerCase(), "fail",
              t.getMessage(), tag);

  }


  @Override
  public void onStart(SharePlatform platform) {
    UMAuthListener listener = owner.getLoggingAuthListener(listenerKey);
    if (listener != null) {
      listener.onStart(platform);
    }

  }


}
