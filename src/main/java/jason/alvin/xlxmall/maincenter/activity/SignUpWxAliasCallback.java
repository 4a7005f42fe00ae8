/*
 * Passed to JPush when the alias is set after WeChat login. It holds a reference to the login
 * callback that created it.
 */
package jason.alvin.xlxmall.maincenter.activity;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

class SignUpWxAliasCallback implements TagAliasCallback {
    final SignUpWxLoginCallback callback;

    SignUpWxAliasCallback(SignUpWxLoginCallback signUpWxLoginCallback) {
        this.callback = signUpWxLoginCallback;
    }

    @Override
    public void gotResult(int i, String str, Set<String> set) {
    }
}
