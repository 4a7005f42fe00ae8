/*
 * Turns the server's WeChat prepay response into a PayReq and sends it through the activity's
 * wxApi. The body is read with org.json: status must parse to 200, and msg carries the app id,
 * partner id, prepay id, timestamp, nonce, package and sign values. Any parse failure or missing
 * key shows a "failed to get payment info" toast. A non-200 status does nothing at all.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.app.Activity;
import android.util.Log;

import com.tencent.mm.opensdk.modelpay.PayReq;

import jason.alvin.xlxmall.callback.LoadingCallback;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

class SubmitMallOrderWeChatPayCallback extends LoadingCallback {
    final SubmitMallOrderActivity activity;

    SubmitMallOrderWeChatPayCallback(SubmitMallOrderActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            JSONObject obj = new JSONObject(s);
            // status arrives as a string, and a non-numeric value throws and lands in the catch.
            if (Integer.parseInt(obj.getString("status")) == 200) {
                // msg holds the payment parameters as JSON text, so it is parsed again into its
                // own object.
                String msg = obj.getString("msg");
                JSONObject json = new JSONObject(msg);
                String appId = json.getString("appid");
                String partnerId = json.getString("partnerid");
                String prepayId = json.getString("prepayid");
                String timestamp = json.getString("timestamp");
                String noncestr = json.getString("noncestr");
                // "package" is a Java keyword, which is why this value goes into the request's
                // packageValue field.
                String packageValue = json.getString("package");
                String sign = json.getString("sign");
                Log.d("ewq", "onSuccess: appid------" + appId);
                Log.d("ewq", "onSuccess: timestamp------" + timestamp);
                Log.d("ewq", "onSuccess: packageValue------" + packageValue);
                PayReq req = new PayReq();
                req.appId = appId;
                req.partnerId = partnerId;
                req.prepayId = prepayId;
                req.packageValue = packageValue;
                req.nonceStr = noncestr;
                req.timeStamp = timestamp;
                req.sign = sign;
                // 调用微信支付
                activity.wxApi.sendReq(req);
            }
        } catch (Exception e) {
            ToastUtils.showToast(activity, "支付信息获取失败");
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // Network failures get a separate toast from parse failures, so the two cases can be told
        // apart.
        ToastUtils.showToast(activity, "服务器连接失败");
    }
}
