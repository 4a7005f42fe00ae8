/*
 * Handles the reply to a verification-status request made from GroupBuy_GoodsDetailActivity. The
 * JSON body is parsed into a SameCity.Certificate. A status of 200 with a verified flag opens
 * MakeAppointmentActivity carrying the activity's goodsDetail. Any other flag shows a prompt and
 * opens MoreDetailActivity, and a non-200 status shows the server's msg. Transport failures show
 * the shared okgoFailure text.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.content.Intent;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.maincenter.activity.MoreDetailActivity;
import jason.alvin.xlxmall.mainsamecity.activity.MakeAppointmentActivity;
import jason.alvin.xlxmall.model.SameCity;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Checks whether the user has completed verification before booking from the detail screen.
 */
class AuthenticationCallback extends com.lzy.okgo.callback.StringCallback {

    /**
     * The screen that made the request; it is the context for toasts and intents and the source of
     * goodsDetail.
     */
    final GroupBuy_GoodsDetailActivity goodsDetailActivity;

    AuthenticationCallback(GroupBuy_GoodsDetailActivity activity) {
        super();
        goodsDetailActivity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Gson gson = new Gson();
            SameCity.Certificate certificate = gson.fromJson(s, SameCity.Certificate.class);
            // list is read only on status 200; for any other status, msg is shown as a toast.
            if (certificate.status == 200) {
                // Only the exact string "1" counts as verified; any other value, null included,
                // sends the user to fill in personal details.
                if ("1".equals(certificate.list.is_renzheng)) {
                    Intent intent = new Intent(goodsDetailActivity, MakeAppointmentActivity.class);
                    // The detail screen's goodsDetail is passed along under "bean".
                    intent.putExtra("bean", goodsDetailActivity.goodsDetail);
                    // The "detail" marker tells the booking screen which screen opened it.
                    intent.putExtra("from", "detail");
                    goodsDetailActivity.startActivity(intent);
                } else {
                    ToastUtils.showToast(goodsDetailActivity, "请先完善个人信息");
                    Intent intent = new Intent(goodsDetailActivity, MoreDetailActivity.class);
                    goodsDetailActivity.startActivity(intent);
                }
            } else {
                ToastUtils.showToast(goodsDetailActivity, certificate.msg);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // Every network or HTTP failure gets the same generic failure text.
        ToastUtils.showToast(goodsDetailActivity, goodsDetailActivity.getString(R.string.okgoFailure));
    }

}
