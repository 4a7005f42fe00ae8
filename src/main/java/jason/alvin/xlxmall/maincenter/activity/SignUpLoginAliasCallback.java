/*
 * Passed to JPush when the alias is set after password login. It holds a reference to the login
 * callback that created it.
 */
package jason.alvin.xlxmall.maincenter.activity;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

class SignUpLoginAliasCallback implements TagAliasCallback {
    final SignUpLoginCallback callback;

    SignUpLoginAliasCallback(SignUpLoginCallback signUpLoginCallback) {
        this.callback = signUpLoginCallback;
    }

    @Override
    public void gotResult(int i, String str, Set<String> set) {
    }
}
