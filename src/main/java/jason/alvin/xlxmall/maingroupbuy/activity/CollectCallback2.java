/*
 * Handles the server reply to adding the store to the user's favourites, and switches the
 * activity's favourite flag and icon when it succeeds.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Result;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * @ Description : 点击收藏
 */
class CollectCallback2 extends com.lzy.okgo.callback.StringCallback {

    final GroupBuy_StoreDetailFoodActivity activity;

    CollectCallback2(GroupBuy_StoreDetailFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Gson gson = new Gson();
            Result result = gson.fromJson(s, Result.class);
            // Only status 200 sets storeFlag to 1, which LoginCheckClickListener2 reads so the
            // next tap calls cancelCollectStore; any other status leaves the flag and icon
            // unchanged and only shows the message.
            if (result.status == 200) {
                activity.storeFlag = 1;
                Glide.with(activity).load(R.drawable.yshoucang2).into(activity.img_Cellect);
                ToastUtils.show(activity, result.msg);
            } else {
                ToastUtils.show(activity, result.msg);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        ToastUtils.show(activity, activity.getString(R.string.okgoFailure));
    }
}
