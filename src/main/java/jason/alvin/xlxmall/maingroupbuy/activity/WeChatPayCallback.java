/*
 * Requests app payment through the WeChat open SDK for SubmitComboFoodsOrderActivity. The reply's
 * msg field is itself a JSON string, and on status 200 its seven fields are copied into a PayReq
 * and sent through the activity's wxApi. A non-200 status does nothing visible. Any missing key or
 * malformed JSON falls into the catch, which logs and toasts, and network errors toast after the
 * LoadingCallback error handling.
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

class WeChatPayCallback extends LoadingCallback {
  final SubmitComboFoodsOrderActivity activity;

  WeChatPayCallback(SubmitComboFoodsOrderActivity activity, Activity context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onSuccess(String s, Call call, Response response) {
        try {
            JSONObject object = new JSONObject(s);
            // status is read as a string then parsed, so a non-numeric value throws into the
            // catch.
            int status = Integer.parseInt(object.getString("status"));
            if (status == 200) {
                String msg = object.getString("msg");
                // msg is parsed a second time as its own JSON object, so it must hold an object,
                // not plain text.
                JSONObject jsonObject = new JSONObject(msg);
                String appId = jsonObject.getString("appid");
                String partnerId = jsonObject.getString("partnerid");
                String prepayId = jsonObject.getString("prepayid");
                String timeStamp = jsonObject.getString("timestamp");
                String nonceStr = jsonObject.getString("noncestr");
                String packageValue = jsonObject.getString("package");
                String sign = jsonObject.getString("sign");

                Log.d("ewq", "onSuccess: appid------"+appId);
                Log.d("ewq", "onSuccess: partnerid------"+partnerId);
                Log.d("ewq", "onSuccess: timestamp------"+timeStamp);
                Log.d("ewq", "onSuccess: noncestr------"+nonceStr);
                Log.d("ewq", "onSuccess: packageValue------"+packageValue);

                // Each value goes to the matching PayReq field; the key package fills
                // packageValue, since package is a Java keyword.
                PayReq req = new PayReq();
                req.appId = appId;
                req.partnerId = partnerId;
                req.prepayId = prepayId;
                req.packageValue = packageValue;
                req.nonceStr = nonceStr;
                req.timeStamp = timeStamp;
                req.sign = sign;

                // The result of the payment does not come back through this callback.
                activity.wxApi.sendReq(req);
            }
        } catch (Exception e) {
            Log.e("ewq", "onSuccess: bad pay reply", e);
            ToastUtils.show(activity, "支付信息获取失败");
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        ToastUtils.show(activity, "服务器连接失败");
    }
}
