/*
 * Handles the response to the store collect request. On status 200 it sets storeFlag to 0,
 * switches the collect icon to the wshoucang2 drawable and toasts the server message; otherwise it
 * only toasts the message.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Result;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class StoreCollectCallback extends com.lzy.okgo.callback.StringCallback {
    final GroupBuy_StoreDetailFoodActivity activity;

    StoreCollectCallback(GroupBuy_StoreDetailFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Result result = new Gson().fromJson(s, Result.class);
            if (result.status == 200) {
                // The flag and the icon change only on status 200, so a rejected request leaves
                // both as they were.
                activity.storeFlag = 0;
                Glide.with(activity)
                        .load(R.drawable.wshoucang2)
                        .into(activity.img_Cellect);
                ToastUtils.show(activity, result.msg);
            } else
                ToastUtils.show(activity, result.msg);
        } catch (Exception e) {

        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // A transport failure leaves storeFlag and the icon unchanged and shows the generic
        // failure string.
        ToastUtils.show(activity, activity.getString(R.string.okgoFailure));
    }
}
