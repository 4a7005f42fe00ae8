/*
 * Turns the server's payment reply into a WeChat PayReq and sends it through the activity's wxApi.
 * The body is read as JSON. When status parses to 200, the msg field is parsed again as a JSON
 * object, and its seven values are copied into the request before sendReq. A non-200 status does
 * nothing, and transport errors show a fixed toast after the base handling.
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

class WechatPayCallback2 extends LoadingCallback
{
    final SameCityDetailActivity activity;

    WechatPayCallback2(SameCityDetailActivity samecitydetailactivity, Activity activity1)
    {
        super(activity1);
        activity = samecitydetailactivity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response)
    {
        try
        {
            JSONObject json = new JSONObject(s);
            // status is read as a string and then parsed, so a non-numeric value throws
            // NumberFormatException. The empty catch swallows it, and the user sees nothing.
            if(Integer.parseInt(json.getString("status")) == 200)
            {
                String msg = json.getString("msg");
                // msg holds JSON as text rather than a nested object, hence the second parse.
                // getString throws if any of the seven keys is missing, so sendReq is reached only
                // when all are present.
                JSONObject payJson = new JSONObject(msg);
                String appId = payJson.getString("appid");
                String partnerId = payJson.getString("partnerid");
                String prepayId = payJson.getString("prepayid");
                String timeStamp = payJson.getString("timestamp");
                String nonceStr = payJson.getString("noncestr");
                String packageValue = payJson.getString("package");
                String sign = payJson.getString("sign");
                Log.d("ewq", (new StringBuilder("onSuccess: appid------")).append(appId).toString());
                Log.d("ewq", (new StringBuilder("onSuccess: partnerid------")).append(partnerId).toString());
                Log.d("ewq", (new StringBuilder("onSuccess: prepayid------")).append(prepayId).toString());
                Log.d("ewq", (new StringBuilder("onSuccess: timestamp------")).append(timeStamp).toString());
                Log.d("ewq", (new StringBuilder("onSuccess: noncestr------")).append(nonceStr).toString());
                Log.d("ewq", (new StringBuilder("onSuccess: packageValue------")).append(packageValue).toString());
                PayReq req = new PayReq();
                req.appId = appId;
                req.partnerId = partnerId;
                req.prepayId = prepayId;
                req.packageValue = packageValue;
                req.nonceStr = nonceStr;
                req.timeStamp = timeStamp;
                req.sign = sign;
                activity.wxApi.sendReq(req);
            }
        }
        catch(Exception e) { }
    }

    @Override
    public void onError(Call call, Response response, Exception exception)
    {
        super.onError(call, response, exception);
        ToastUtils.showShort(activity, "\u670D\u52A1\u5668\u8FDE\u63A5\u5931\u8D25");
    }
}
