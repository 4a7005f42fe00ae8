/*
 * Turns the server's payment parameters into a WeChat PayReq and sends it through the activity's
 * wxApi, so the WeChat app takes over the payment. A non-200 status or any parsing failure ends
 * without a message, while a connection error toasts a fixed failure text.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;

import jason.alvin.xlxmall.callback.LoadingCallback;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 微信支付回调
 *
 */
class WechatPayCallback extends LoadingCallback {

    final PinTuanDetailActivity activity;

    WechatPayCallback(PinTuanDetailActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            JSONObject jsonObject = new JSONObject(s);
            // status is read as a string and then parsed, so a JSON number 200 and the string
            // "200" both pass. A non-numeric value throws into the catch.
            int status = Integer.parseInt(jsonObject.getString("status"));
            if (status == 200) {
                String msg = jsonObject.getString("msg");
                // The payment fields arrive as a JSON object encoded inside the msg string, so msg
                // is parsed a second time.
                JSONObject dataObj = new JSONObject(msg);
                // Each of the seven fields is copied unchanged into its PayReq field. A missing
                // key makes getString throw, and then nothing is sent.
                String appid = dataObj.getString("appid");
                String partnerid = dataObj.getString("partnerid");
                String prepayid = dataObj.getString("prepayid");
                String timestamp = dataObj.getString("timestamp");
                String noncestr = dataObj.getString("noncestr");
                String packageX = dataObj.getString("package");
                String sign = dataObj.getString("sign");
                PayReq req = new PayReq();
                req.appId = appid;
                req.partnerId = partnerid;
                req.prepayId = prepayid;
                req.packageValue = packageX;
                req.nonceStr = noncestr;
                req.timeStamp = timestamp;
                req.sign = sign;
                activity.wxApi.sendReq(req);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        ToastUtils.show(activity, "服务器连接失败");
    }
}
