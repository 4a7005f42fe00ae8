/*
 * Turns the server's prepay reply into a WeChat PayReq and sends it through the activity's wxApi.
 * The reply's status arrives as a string. When it parses to 200, the msg field holds a second JSON
 * object whose appid, partnerid, prepayid, timestamp, noncestr, package and sign are copied onto
 * the request. Any parse error or missing key shows a fixed toast, and a non-200 status does
 * nothing.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

import jason.alvin.xlxmall.callback.LoadingCallback;
import jason.alvin.xlxmall.utils.ToastUtils;

class WxPayCallback extends LoadingCallback {

    final GroupBuy_GoodsDetailActivity goodsDetailActivity;

    WxPayCallback(GroupBuy_GoodsDetailActivity activity, Activity activity1) {
        super(activity1);
        goodsDetailActivity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            JSONObject osringsObj = new JSONObject(s);
            // The status comes as a string and is parsed to an int; a non-numeric value falls to
            // the catch.
            int status = Integer.parseInt(osringsObj.getString("status"));
            if (status == 200) {
                String msg = osringsObj.getString("msg");
                // msg is itself JSON text and is parsed a second time. getString throws
                // JSONException for any missing key, so a partial object sends no request.
                JSONObject wxObj = new JSONObject(msg);
                String appId = wxObj.getString("appid");
                String partnerId = wxObj.getString("partnerid");
                String prepayId = wxObj.getString("prepayid");
                String timestamp = wxObj.getString("timestamp");
                String noncestr = wxObj.getString("noncestr");
                String pkg = wxObj.getString("package");
                String sign = wxObj.getString("sign");
                PayReq request = new PayReq();
                request.appId = appId;
                request.partnerId = partnerId;
                request.prepayId = prepayId;
                // The JSON key "package" maps to packageValue because package is a Java keyword.
                request.packageValue = pkg;
                request.nonceStr = noncestr;
                request.timeStamp = timestamp;
                request.sign = sign;
                goodsDetailActivity.wxApi.sendReq(request);
            }
        } catch (Exception e) {
            ToastUtils.showToast(goodsDetailActivity, "支付信息获取失败");
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // A network failure shows a different fixed toast from the one for bad payment data.
        ToastUtils.showToast(goodsDetailActivity, "服务器连接失败");

    }

}
