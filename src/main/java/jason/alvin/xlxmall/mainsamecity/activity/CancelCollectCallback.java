/*
 * Handles the response to an un-collect request. A status of 200 resets the activity's
 * collectFlag, swaps the img_Cellect icon to wshoucang1 through Glide and shows a confirmation
 * toast; any other status shows the server's msg.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.app.Activity;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.callback.LoadingCallback;
import jason.alvin.xlxmall.model.Result;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class CancelCollectCallback extends LoadingCallback {
    final SameCityDetailActivity activity;

    CancelCollectCallback(SameCityDetailActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String body, Call call, Response response) {
        try {
            Result result = new Gson().fromJson(body, Result.class);
            if (result.status == 200) {
                // Setting the flag to "0" makes CollectClickListener call collect on the next tap.
                this.activity.collectFlag = "0";
                Glide.with(this.activity).load(R.drawable.wshoucang1).into(this.activity.img_Cellect);
                ToastUtils.show(this.activity, "已取消收藏");
                return;
            }
            ToastUtils.show(this.activity, result.msg);
        } catch (Exception e) {
            // Malformed JSON or a null field lands here, leaving both the flag and the icon
            // unchanged.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        ToastUtils.show(this.activity, "服务器连接失败");
    }
}
