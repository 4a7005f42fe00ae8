/*
 * JPush tag and alias result callback for the home fragment; gotResult ignores the code, alias and
 * tags.
 */
package jason.alvin.xlxmall.main.fragment;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

class NewHomeTagCallback implements TagAliasCallback {
  final NewHomeFragment fragment;

  NewHomeTagCallback(NewHomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void gotResult(int i, String s, Set<String> set) {
  }
}
