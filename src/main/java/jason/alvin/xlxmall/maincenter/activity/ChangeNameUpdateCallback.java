/*
 * Handles the nickname update response by parsing the body as a Result. On status 200 it posts
 * AddressChangedEvent2 and closes the name screen; any other status passes the server's msg to
 * ToastUtils. Network errors go through LoadingCallback's onError before the generic okgoFailure
 * text is shown.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.app.Activity;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.bean.address.AddressChangedEvent2;
import jason.alvin.xlxmall.callback.LoadingCallback;
import jason.alvin.xlxmall.model.Result;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 更新请求回调处理器
 */
class ChangeNameUpdateCallback extends LoadingCallback {
    final ChangeNameActivity activity;

    ChangeNameUpdateCallback(ChangeNameActivity activity, Activity loadingActivity) {
        super(loadingActivity);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        // A body that Gson cannot parse, or one that yields null, throws into the empty catch, so
        // nothing is shown and the screen stays open.
        try {
            Gson gson = new Gson();
            Result res = gson.fromJson(s, Result.class);
            if (res.status == 200) {
                // Subscribers are notified first, and only then does finish close the screen.
                EventBus.getDefault().post(new AddressChangedEvent2());
                activity.finish();
            } else {
                ToastUtils.show(activity, res.msg);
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
