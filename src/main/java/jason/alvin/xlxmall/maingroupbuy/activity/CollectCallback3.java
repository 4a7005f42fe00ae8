/*
 * Applies the server reply that clears the goods detail page's collected state. The reply is
 * parsed with Gson into a Result. On status 200 the activity's storeFlag becomes 0, the collect
 * icon becomes the wshoucang2 drawable and the server message is shown. Any other status only
 * shows the message. A network failure shows the okgoFailure string.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Result;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class CollectCallback3 extends com.lzy.okgo.callback.StringCallback {

    final GroupBuy_GoodsDetailActivity goodsDetailActivity;

    CollectCallback3(GroupBuy_GoodsDetailActivity activity) {
        super();
        goodsDetailActivity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {

            Gson gson = new Gson();
            Result cancelCollectionResult = gson.fromJson(s,
                    Result.class);
            // Only status 200 changes state, and storeFlag and the icon are set together so the
            // flag and the image match.
            if (cancelCollectionResult.status == 200) {
                goodsDetailActivity.storeFlag = 0;
                Glide.with(goodsDetailActivity).load(R.drawable.wshoucang2)
                        .into(goodsDetailActivity.img_Cellect);
                ToastUtils.showToast(goodsDetailActivity,
                        cancelCollectionResult.msg);
            } else {
                ToastUtils.showToast(goodsDetailActivity,
                        cancelCollectionResult.msg);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        ToastUtils.showToast(goodsDetailActivity,
                goodsDetailActivity.getString(R.string.okgoFailure));
    }

}
