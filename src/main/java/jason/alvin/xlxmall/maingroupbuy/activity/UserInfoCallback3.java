/*
 * Handles the user-info reply that comes before paying on the goods detail page. After a status
 * 200 reply, mobile and money are copied to the activity. With no bound mobile it opens
 * payDialog's confirm prompt. Otherwise it opens payPasswordDialog.showPay with the price for this
 * pay type and the balance. Other statuses toast the server message.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.User;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class UserInfoCallback3 extends com.lzy.okgo.callback.StringCallback {

    final GroupBuy_GoodsDetailActivity goodsDetailActivity;

    /**
     * Fixed at construction: "pin" selects pin_price, and any other value, null included, selects
     * tuan_price.
     */
    final String payType;

    UserInfoCallback3(GroupBuy_GoodsDetailActivity activity, String type) {
        goodsDetailActivity = activity;
        payType = type;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {

        try {
            Gson gson = new Gson();
            User.UserInfo userInfo = gson.fromJson(s, User.UserInfo.class);
            if (userInfo.status == 200) {
                goodsDetailActivity.mobile = userInfo.list.mobile;
                goodsDetailActivity.money = userInfo.list.money;
                // Only an exact empty string leads to the bind prompt. A null mobile is not equal
                // to it and goes on to the pay dialog.
                if ("".equals(goodsDetailActivity.mobile)) {
                    goodsDetailActivity.payDialog.showConfirm("提示", "您还未绑定手机号，去绑定");
                } else {
                    if ("pin".equals(payType)) {
                        // The balance passed here is the one just copied from this reply, not an
                        // older value.
                        goodsDetailActivity.payPasswordDialog.showPay(goodsDetailActivity.pin_price, goodsDetailActivity.money);
                    } else {
                        goodsDetailActivity.payPasswordDialog.showPay(goodsDetailActivity.tuan_price, goodsDetailActivity.money);
                    }
                }
            } else {
                ToastUtils.showToast(goodsDetailActivity, userInfo.msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        ToastUtils.showToast(goodsDetailActivity, R.string.okgoFailure);
    }

}
