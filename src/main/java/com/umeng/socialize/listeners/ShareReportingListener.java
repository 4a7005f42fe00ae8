/*
 * Wraps a share callback so that results, errors and cancels are first reported through
 * StatsReporter.reportShare with the lowercased platform name and the tag. Each event is then
 * forwarded to the listener ListenerRegistry holds under listenerKey. Reporting comes before
 * forwarding here, the reverse of the auth listeners, and a missing listener just skips
 * forwarding. onStart only forwards.
 */
package com.umeng.socialize.listeners;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.model.SharePlatform;
import com.umeng.socialize.net.stats.StatsReporter;
import com.umeng.socialize.utils.ContextUtil;
import com.umeng.socialize.utils.HintText;
import com.umeng.socialize.utils.LogUtil;

class ShareReportingListener implements UMShareListener {

  /**
   * Looked up on each callback, so whatever the registry holds at that moment receives the event.
   */
  final int listenerKey;
  final String tag;
  final ListenerRegistry owner;

  ShareReportingListener(ListenerRegistry listenerRegistry, int thisListenerKey, String tag) {
    this.owner = listenerRegistry;
    this.listenerKey = thisListenerKey;
    this.tag = tag;
  }

  public void onStart(SharePlatform platform) {
    UMShareListener listener = owner.getShareListener(listenerKey);
    if (listener != null) {
      listener.onStart(platform);
    }
  }

  public void onResult(SharePlatform platform) {
    if (ContextUtil.getContext() != null)
      StatsReporter.reportShare(ContextUtil.getContext(),
          platform.toString().toLowerCase(), "success", "",
          tag);

    UMShareListener listener = owner.getShareListener(listenerKey);
    if (listener != null) {
      listener.onResult(platform);
    }
  }

  public void onError(SharePlatform platform, Throwable t) {
    // Only a non-null throwable is reported, because its message is the failure detail; the debug
    // lines below run either way.
    if (ContextUtil.getContext() != null)
      if (t != null)
        StatsReporter.reportShare(ContextUtil.getContext(),
            platform.toString().toLowerCase(), "fail",
            t.getMessage(), tag);

    UMShareListener listener = owner.getShareListener(listenerKey);
    if (listener != null) {
      listener.onError(platform, t);
    }

    if (t != null) {
      LogUtil.debug("error:" + t.getMessage());
      LogUtil.debug(HintText.HELP_PREFIX
          + "https://at.umeng.com/LXzm8D?cid=476");
    } else {
      LogUtil.debug("error:null");
    }

  }

  public void onCancel(SharePlatform platform) {
    if (ContextUtil.getContext() != null)
      StatsReporter.reportShare(ContextUtil.getContext(), platform.toString().toLowerCase(), "cancel", "", tag);
    UMShareListener listener = owner.getShareListener(listenerKey);
    if (listener != null) {
      listener.onCancel(platform);
    }
  }

}
