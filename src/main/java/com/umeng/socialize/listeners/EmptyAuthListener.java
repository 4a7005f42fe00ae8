/*
 * Auth listener whose four callbacks all do nothing, usable wherever a UMAuthListener is required
 * but no reaction is wanted.
 */
package com.umeng.socialize.listeners;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.model.SharePlatform;

import java.util.Map;

class EmptyAuthListener implements UMAuthListener {

  EmptyAuthListener(ListenerRegistry listenerRegistry) {

  }

  public void onCancel(SharePlatform platform, int action) {

  }

  public void onComplete(SharePlatform platform, int action,
                         Map<String, String> data) {

  }

  public void onError(SharePlatform platform, int action,
                      Throwable t) {

  }

  public void onStart(SharePlatform platform) {

  }

}
