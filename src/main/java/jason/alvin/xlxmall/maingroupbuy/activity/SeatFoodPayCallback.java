/*
 * Turns the server's payment-parameter reply for a seat-and-food order into a PayReq and hands it
 * to the activity's wxApi. The outer JSON carries status and msg, and msg holds the signed payment
 * fields. The activity is passed to LoadingCallback, and onError lets the superclass run before it
 * shows a connection-failure toast.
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

class SeatFoodPayCallback extends LoadingCallback {
	final SubmitSeatAndFoodOrderActivity seatFoodOrderActivity;

	SeatFoodPayCallback(SubmitSeatAndFoodOrderActivity orderActivity,Activity activity) {
		super(activity);
		this.seatFoodOrderActivity = orderActivity;
	}

	@Override
	public void onSuccess(String s, Call call, Response response) {
		try {
			JSONObject jsonObject = new JSONObject(s);
			// status arrives as a string and is parsed, so a non-numeric value throws into the
			// catch. Any status other than 200 does nothing at all: there is no toast and no
			// request.
			int status = Integer.parseInt(jsonObject.getString("status"));
			if(status==200){
				String msg = jsonObject.getString("msg");
				// msg is read with getString and parsed again, which works whether the server
				// sends it as an embedded JSON string or as a nested object. A missing key or bad
				// JSON lands in the catch, which shows the failure toast.
				JSONObject obj = new JSONObject(msg);
				String appid=obj.getString("appid");
				String partnerid=obj.getString("partnerid");
				String prepayid=obj.getString("prepayid");
				String timestamp=obj.getString("timestamp");
				String noncestr=obj.getString("noncestr");
				String packageX=obj.getString("package");
				String sign=obj.getString("sign");
				Log.d("ewq", "onSuccess: appid------"+appid);
				Log.d("ewq", "onSuccess: partnerid------"+partnerid);
				Log.d("ewq", "onSuccess: prepayid------"+prepayid);
				Log.d("ewq", "onSuccess: timestamp------"+timestamp);
				Log.d("ewq", "onSuccess: noncestr------"+noncestr);
				Log.d("ewq", "onSuccess: packageValue------"+packageX);
				Log.d("ewq", "onSuccess: sign------"+sign);

				PayReq payReq = new PayReq();
				payReq.appId = appid;
				payReq.partnerId = partnerid;
				payReq.prepayId = prepayid;
				// The JSON key package is copied into packageValue, and the other fields map by
				// name.
				payReq.packageValue = packageX;
				payReq.nonceStr = noncestr;
				payReq.timeStamp = timestamp;
				payReq.sign = sign;
				seatFoodOrderActivity.wxApi.sendReq(payReq);
			}
		} catch (Exception e) {
			ToastUtils.showToast(seatFoodOrderActivity, "支付信息获取失败");
		}

	}

	@Override
	public void onError(Call call, Response response, Exception e) {
		super.onError(call, response, e);
		ToastUtils.showToast(seatFoodOrderActivity, "服务器连接失败");
	}
}
