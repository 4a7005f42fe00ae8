/*
 * JPush tag result callback used by AreaLocationCallback when both the city and an area match;
 * gotResult discards the result.
 */
package jason.alvin.xlxmall.main.fragment;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

class SilentTagCallback implements TagAliasCallback {
  final AreaLocationCallback locationCallback;

  SilentTagCallback(AreaLocationCallback locationCallback) {
    this.locationCallback = locationCallback;
  }

  @Override
  public void gotResult(int code, String alias, Set<String> tags) {
  }
}
