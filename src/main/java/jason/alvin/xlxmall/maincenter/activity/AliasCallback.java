/*
 * Receives the result of the JPush alias registration that WxLoginCallback starts, and keeps a
 * reference to the login callback that created it.
 */
package jason.alvin.xlxmall.maincenter.activity;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

class AliasCallback implements TagAliasCallback {
    final WxLoginCallback wxLoginCallback;
    AliasCallback(final WxLoginCallback wxLoginCallback) {
        this.wxLoginCallback = wxLoginCallback;
    }
    @Override
    public void gotResult(int i, String s, Set<String> set) {

    }
}
