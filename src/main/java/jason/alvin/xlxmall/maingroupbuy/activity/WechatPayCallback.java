package jason.alvin.xlxmall.maingroupbuy.activity;

import android.app.Activity;
import android.util.Log;

import com.tencent.mm.opensdk.modelpay.PayReq;

import jason.alvin.xlxmall.callback.LoadingCallback;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Turns the server's prepay response into a WeChat SDK PayReq and sends it through the activity's
 * wxApi.
 */
class WechatPayCallback extends LoadingCallback {
    final InStorePayActivity activity;

    WechatPayCallback(InStorePayActivity activity, Activity dialogContext) {
        super(dialogContext);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            JSONObject jo = new JSONObject(s);
            // The status arrives as a JSON string, not a number. A non-numeric value throws here
            // and ends up in the catch.
            int status = Integer.parseInt(jo.getString("status"));
            if (status == 200) {
                // "msg" carries the signed WeChat pay parameters as a JSON string
                String msg = jo.getString("msg");
                JSONObject json = new JSONObject(msg);
                String appid = json.getString("appid");
                String partnerid = json.getString("partnerid");
                String prepayid = json.getString("prepayid");
                String timestamp = json.getString("timestamp");
                String noncestr = json.getString("noncestr");
                // The key is "package", which is a reserved word in Java, so the local variable is
                // named packageValue.
                String packageValue = json.getString("package");
                String sign = json.getString("sign");
                Log.d("ewq", "onSuccess: appid------" + appid);
                Log.d("ewq", "onSuccess: partnerid------" + partnerid);
                Log.d("ewq", "onSuccess: prepayid------" + prepayid);
                Log.d("ewq", "onSuccess: timestamp------" + timestamp);
                Log.d("ewq", "onSuccess: noncestr------" + noncestr);
                Log.d("ewq", "onSuccess: packageValue------" + packageValue);
                Log.d("ewq", "onSuccess: sign------" + sign);
                // Every field is copied exactly as the server sent it. The sign covers these
                // values, so changing any of them makes the request fail verification.
                PayReq req = new PayReq();
                req.appId = appid;
                req.partnerId = partnerid;
                req.prepayId = prepayid;
                req.packageValue = packageValue;
                req.nonceStr = noncestr;
                req.timeStamp = timestamp;
                req.sign = sign;
                // A status other than 200 ends silently; a missing key ends in the catch, which
                // tells the user. Either way no request is sent.
                activity.wxApi.sendReq(req);
            }
        } catch (Exception e) {
            ToastUtils.show(activity, "支付信息获取失败");
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        ToastUtils.show(activity, "服务器连接失败");
    }
}
