/*
 * Receives the outcome of a RongIMClient connect attempt for the goods detail page. Success logs
 * the user id, failure logs the numeric error code, and an incorrect token does nothing.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.util.Log;

import io.rong.imlib.RongIMClient;

class RongConnectCallback extends RongIMClient.ConnectCallback {


    final GroupBuy_GoodsDetailActivity goodsDetailActivity;

    RongConnectCallback(GroupBuy_GoodsDetailActivity activity) {
        super();
        goodsDetailActivity = activity;
    }

    @Override
    public void onTokenIncorrect() {
    }

    @Override
    public void onSuccess(String userId) {
        // 连接融云成功
        Log.d("ewq", "--连接融云成功" + userId);
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        // 连接融云失败
        Log.d("ewq", "--连接融云失败" + errorCode.getValue());
    }
}
