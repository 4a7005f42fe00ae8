/*
 * Receives the outcome of connecting SignUpSelectActivity to RongCloud IM. Success and failure are
 * only logged under the tag "ewq", the failure together with the numeric value of its error code.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.util.Log;

import io.rong.imlib.RongIMClient;

class RongConnectCallback extends RongIMClient.ConnectCallback {
    final SignUpSelectActivity activity;
    RongConnectCallback(SignUpSelectActivity signUpSelectActivity) {
        this.activity = signUpSelectActivity;
    }

    @Override
    public void onTokenIncorrect() {}

    @Override
    public void onSuccess(String s) {
        Log.d("ewq","--连接融云成功"+s);
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        Log.d("ewq","--连接融云失败"+errorCode.getValue());
    }
}
