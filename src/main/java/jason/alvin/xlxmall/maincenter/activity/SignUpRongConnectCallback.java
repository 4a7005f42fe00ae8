/*
 * Logs how the IM client connection started from SignUpActivity turned out. A failure is logged
 * with the error code's value and a success with the returned string. onTokenIncorrect takes no
 * action.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.util.Log;

import io.rong.imlib.RongIMClient;

class SignUpRongConnectCallback extends RongIMClient.ConnectCallback {
    final SignUpActivity activity;

    SignUpRongConnectCallback(SignUpActivity signUpActivity) {
        this.activity = signUpActivity;
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        Log.d("ewq", "--连接融云失败" + errorCode.getValue());
    }

    @Override
    public void onSuccess(String str) {
        Log.d("ewq", "--连接融云成功" + str);
    }

    @Override
    public void onTokenIncorrect() {
    }
}
