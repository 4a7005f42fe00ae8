/*
 * Handles the prepay response for WeChat payment. When status is 200, its msg field holds a second
 * JSON object whose fields are copied into a PayReq and sent through the activity's wxApi. The
 * LoadingCallback base is built with the host activity passed to the constructor.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.app.Activity;
import android.util.Log;

import com.tencent.mm.opensdk.modelpay.PayReq;

import jason.alvin.xlxmall.callback.LoadingCallback;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

class WxPayCallback extends LoadingCallback {
    final MakeAppointmentActivity activity;

    WxPayCallback(MakeAppointmentActivity activity, Activity host) {
        super(host);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String json, Call call, Response response) {
        try {
            JSONObject result = new JSONObject(json);
            // status arrives as a string, so it is parsed to int. A non-numeric value throws into
            // the catch below, which reports nothing, and a non-200 status likewise leaves the
            // screen unchanged.
            if (Integer.parseInt(result.getString("status")) == 200) {
                String msg = result.getString("msg");
                // msg is itself a JSON string, so it needs a second parse. Each getString throws
                // if its key is missing, so a request is sent only when all seven fields are
                // present.
                JSONObject payInfo = new JSONObject(msg);
                String appId = payInfo.getString("appid");
                String partnerId = payInfo.getString("partnerid");
                String prepayId = payInfo.getString("prepayid");
                String timeStamp = payInfo.getString("timestamp");
                String nonceStr = payInfo.getString("noncestr");
                String packageValue = payInfo.getString("package");
                String sign = payInfo.getString("sign");
                Log.d("ewq", "onSuccess: appid------" + appId);
                Log.d("ewq", "onSuccess: partnerid------" + partnerId);
                Log.d("ewq", "onSuccess: prepayid------" + prepayId);
                Log.d("ewq", "onSuccess: timestamp------" + timeStamp);
                Log.d("ewq", "onSuccess: noncestr------" + nonceStr);
                Log.d("ewq", "onSuccess: packageValue------" + packageValue);
                Log.d("ewq", "onSuccess: sign------" + sign);
                PayReq req = new PayReq();
                req.appId = appId;
                req.partnerId = partnerId;
                req.prepayId = prepayId;
                req.packageValue = packageValue;
                req.nonceStr = nonceStr;
                req.timeStamp = timeStamp;
                req.sign = sign;
                this.activity.wxApi.sendReq(req);
            }
        } catch (Exception e) {
        }

    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        ToastUtils.showToast(this.activity, "服务器连接失败");
    }
}
