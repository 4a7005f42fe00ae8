/*
 * Receives the outcome of a RongIMClient connection for MainActivity and only logs it under the
 * tag ewq. It logs a rejected token, a success with the returned string, or an error code value.
 */
package jason.alvin.xlxmall.main.activity;

import android.util.Log;

import io.rong.imlib.RongIMClient;

class RongConnectListener extends RongIMClient.ConnectCallback {
    final MainActivity activity;

    RongConnectListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTokenIncorrect() {
        Log.d("ewq", "--连接融云失败(onTokenIncorrect)");
    }

    @Override
    public void onSuccess(String s) {
        Log.d("ewq", "--连接融云成功" + s);
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        Log.d("ewq", "--连接融云失败" + errorCode.getValue());
    }
}
