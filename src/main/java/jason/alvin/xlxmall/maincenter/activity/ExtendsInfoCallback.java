/*
 * Loads the promotion data behind the share and QR code features. On status 200 it copies six
 * values from info.list into ExtendsActivity fields, and other statuses show the server's msg.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.app.Activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.callback.LoadingCallback;
import jason.alvin.xlxmall.model.User;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 推广信息回调处理器
 */
class ExtendsInfoCallback extends LoadingCallback {
    final ExtendsActivity activity;

    ExtendsInfoCallback(ExtendsActivity activity, Activity loadingActivity) {
        super(loadingActivity);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Gson gson = new Gson();
            User.ExtendsInfo info = gson.fromJson(s, User.ExtendsInfo.class);
            if (info.status == 200) {
                // A null list throws on this first read and lands in the empty catch, so none of
                // the six fields change and no message is shown.
                activity.qrCodeLink = info.list.file;
                activity.shareDescription = info.list.content;
                activity.shareUrl = info.list.url;
                activity.shareTitle = info.list.title;
                activity.shareImage = info.list.def_img;
                activity.cash_rule = info.list.cash_rule;
            } else {
                ToastUtils.show(activity, info.msg);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        // super.onError runs before the generic okgoFailure text is shown.
        super.onError(call, response, e);
        ToastUtils.show(activity, activity.getString(R.string.okgoFailure));
    }
}
