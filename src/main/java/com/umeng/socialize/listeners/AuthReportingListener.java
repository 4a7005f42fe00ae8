/*
 * Forwards each auth callback to the listener stored in ListenerRegistry under listenerKey, then
 * reports cancel, success or fail through StatsReporter.reportAuth with the lowercased platform
 * name and the tag. Unlike AuthLoggingListener, it fetches the listener through getAuthListener.
 * On an error with a throwable, it also shows an auth error hint on the held Activity and logs a
 * help pointer. onStart only forwards.
 */
package com.umeng.socialize.listeners;

import android.app.Activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.model.SharePlatform;
import com.umeng.socialize.net.stats.StatsReporter;
import com.umeng.socialize.utils.ContextUtil;
import com.umeng.socialize.utils.HintText;
import com.umeng.socialize.utils.LogUtil;

import java.util.Map;

class AuthReportingListener implements UMAuthListener {

  final int listenerKey;
  /**
   * Activity used only to show the error hint to the user.
   */
  final Activity context;
  final String tag;
  final ListenerRegistry owner;

  AuthReportingListener(ListenerRegistry listenerRegistry, int thisListenerKey, String tag, Activity context) {
    this.owner = listenerRegistry;
    this.listenerKey = thisListenerKey;
    this.tag = tag;
    this.context = context;
  }

  public void onCancel(SharePlatform platform, int action) {
    UMAuthListener listener = owner.getAuthListener(listenerKey);
    if (listener != null) {
      listener.onCancel(platform, action);
    }
    // log, 用户取消了
    if (ContextUtil.getContext() != null)
      StatsReporter.reportAuth(ContextUtil.getContext(),
          platform.toString().toLowerCase(), "cancel", "",
          tag);

  }

  public void onComplete(SharePlatform platform, int action,
                         Map<String, String> data) {
    UMAuthListener listener = owner.getAuthListener(listenerKey);
    if (listener != null) {
      listener.onComplete(platform, action, data);
    }

    if (ContextUtil.getContext() != null)
      StatsReporter.reportAuth(ContextUtil.getContext(),
          platform.toString().toLowerCase(), "success", "",
          tag);

  }

  public void onError(SharePlatform platform, int action,
                      Throwable t) {
    UMAuthListener listener = owner.getAuthListener(listenerKey);
    if (listener != null) {
      listener.onError(platform, action, t);
    }
    // A null throwable only logs a debug line; no hint is shown and no failure is reported below.
    if (t != null) {
      LogUtil.showHint(context, HintText.AUTH_ERROR_HINT);
      LogUtil.debug(t.getMessage());
      LogUtil.debug(HintText.HELP_PREFIX
          + "https://at.umeng.com/CuKXbi?cid=476");
    } else {
      LogUtil.debug("null");
    }

    // Reporting runs after the caller's listener returns, so that callback still happens when no
    // context is set.
    if (ContextUtil.getContext() != null && t != null)
      StatsReporter.reportAuth(ContextUtil.getContext(),
          platform.toString().toLowerCase(), "fail",
          t.getMessage(), tag);

  }

  public void onStart(SharePlatform platform) {
    UMAuthListener listener = owner.getAuthListener(listenerKey);
    if (listener != null) {
      listener.onStart(platform);
    }
  }


}
