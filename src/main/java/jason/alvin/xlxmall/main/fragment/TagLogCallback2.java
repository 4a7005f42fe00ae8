/*
 * JPush tag result callback used by AreaLocationCallback on the default-city path; it logs the
 * alias and tag set at debug level under "TAG".
 */
package jason.alvin.xlxmall.main.fragment;

import android.util.Log;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

class TagLogCallback2 implements TagAliasCallback {
  final AreaLocationCallback locationCallback;

  TagLogCallback2(AreaLocationCallback locationCallback) {
    this.locationCallback = locationCallback;
  }

  @Override
  public void gotResult(int i, String s, Set<String> set) {
    Log.d("TAG", "gotResult: " + s + "------" + set);
  }
}
