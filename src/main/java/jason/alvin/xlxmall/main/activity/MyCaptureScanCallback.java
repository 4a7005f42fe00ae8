/*
 * Handles the server's reply to a scanned QR code and sends the user on. A money value of "0"
 * opens the store detail page; any other value opens in-store payment, or sign-up when no auth
 * code is saved. The screen finishes after any of these navigations, while a non-200 status only
 * shows the server message and keeps the scanner open.
 */
package jason.alvin.xlxmall.main.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.maincenter.activity.SignUpSelectActivity;
import jason.alvin.xlxmall.maingroupbuy.activity.GroupBuy_StoreDetailFoodActivity;
import jason.alvin.xlxmall.maingroupbuy.activity.InStorePayActivity;
import jason.alvin.xlxmall.model.Home;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class MyCaptureScanCallback extends StringCallback {
  final MyCaptureActivity myCaptureActivity;

  MyCaptureScanCallback(MyCaptureActivity target) {
    this.myCaptureActivity = target;
  }

  @Override
  public void onSuccess(String s, Call call, Response response) {
    try {
      Gson gson = new Gson();
      // When status is 200, msg carries the shop id; otherwise it carries the error text that is
      // shown.
      Home.StoreId storeId = gson.fromJson(s, Home.StoreId.class);
      if (storeId.status == 200) {
        String shop_id = storeId.msg;
        String shop_money = storeId.money;
        // This is a plain string comparison with "0", so a value such as "0.00", or a null money,
        // takes the payment branch.
        if ("0".equals(shop_money)) {
          Intent intent = new Intent(myCaptureActivity, GroupBuy_StoreDetailFoodActivity.class);
          intent.putExtra("shop_id", shop_id);
          myCaptureActivity.startActivity(intent);
        } else {
          SharedPreferences sp = myCaptureActivity.getSharedPreferences("user", Context.MODE_PRIVATE);
          // An empty or missing authcode in the "user" preferences counts as logged out and leads
          // to sign-up instead of payment.
          String authCode = sp.getString("authcode", "");
          if ("".equals(authCode)) {
            Intent inStoreLogin = new Intent(myCaptureActivity, SignUpSelectActivity.class);
            myCaptureActivity.startActivity(inStoreLogin);
          } else {
            // The payment screen receives the shop id and the money string exactly as the server
            // sent them, plus a source value of 2.
            Intent inStorePay = new Intent(myCaptureActivity, InStorePayActivity.class);
            inStorePay.putExtra("source", 2);
            inStorePay.putExtra("shop_id", shop_id);
            inStorePay.putExtra("money", shop_money);
            myCaptureActivity.startActivity(inStorePay);
          }
        }
        myCaptureActivity.finish();
      } else {
        ToastUtils.show(myCaptureActivity, storeId.msg);
      }
    } catch (Exception e) {
      // A reply that fails to parse is only logged: no message is shown and the scanner stays
      // open.
      e.printStackTrace();
    }
  }

  @Override
  public void onError(Call call, Response response, Exception e) {
    super.onError(call, response, e);
    // A network failure shows the generic failure string and leaves the scan screen open.
    ToastUtils.show(myCaptureActivity, myCaptureActivity.getString(R.string.okgoFailure));
  }
}
