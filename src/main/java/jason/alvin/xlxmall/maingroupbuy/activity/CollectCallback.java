/*
 * Handles the server's reply to a collect request from the goods detail screen. The JSON body is
 * parsed into a Result. On status 200 the activity's storeFlag becomes 1 and img_Cellect shows
 * yshoucang2. Every reply that parses shows the server's msg as a toast.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Result;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class CollectCallback extends com.lzy.okgo.callback.StringCallback {
    final GroupBuy_GoodsDetailActivity activity;
    CollectCallback(GroupBuy_GoodsDetailActivity activity){
        this.activity = activity;
    }
    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Result result = new Gson().fromJson(s,Result.class);

            // Setting storeFlag to 1 makes LoginCheckClickListener route the next tap to
            // cancelCollectGoods instead of collectGoods.
            if (200 == result.status) {
                activity.storeFlag = 1;
                Glide.with(activity)
                        .load(R.drawable.yshoucang2)
                        .into(activity.img_Cellect);
                ToastUtils.show(activity, result.msg);
            } else {
                ToastUtils.show(activity, result.msg);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // A network or HTTP failure shows only the generic okgoFailure toast, and storeFlag and
        // the icon stay as they were.
        ToastUtils.show(activity, activity.getString(R.string.okgoFailure));
    }
}
