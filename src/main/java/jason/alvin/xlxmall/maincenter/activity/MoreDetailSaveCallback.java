/*
 * Handles the reply to saving MoreDetailActivity's details, with the activity also handed to the
 * LoadingCallback base. Status 200 shows a success toast and closes the screen. Any other status
 * shows the server's message and leaves the screen open for another attempt, and a reply that
 * fails to parse shows nothing.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.app.Activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.callback.LoadingCallback;
import jason.alvin.xlxmall.model.Result;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class MoreDetailSaveCallback extends LoadingCallback {
    final MoreDetailActivity moreDetailActivity;

    MoreDetailSaveCallback(MoreDetailActivity paramMoreDetailActivity, Activity paramActivity) {
        super(paramActivity);
        this.moreDetailActivity = paramMoreDetailActivity;
    }

    @Override
    public void onSuccess(String paramString, Call paramCall, Response paramResponse) {
        try {
            Result localResult = (Result) new Gson().fromJson(paramString, Result.class);
            if (localResult.status == 200) {
                ToastUtils.show(this.moreDetailActivity, "设置成功");
                this.moreDetailActivity.finish();
                return;
            }
            ToastUtils.show(this.moreDetailActivity, localResult.msg);
            return;
        } catch (Exception localException) {

        }
    }
}
