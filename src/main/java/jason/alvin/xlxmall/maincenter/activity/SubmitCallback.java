/*
 * Handles the bank card submit response for BankCardActivity. On status 200 it shows the server's
 * message, posts a BankCardEvent when the activity's flag is 2, and closes the activity. Other
 * statuses only show the message, and network errors show the generic failure string.
 */
package jason.alvin.xlxmall.maincenter.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.event.card.BankCardEvent;
import jason.alvin.xlxmall.model.Result;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

class SubmitCallback extends com.lzy.okgo.callback.StringCallback {

    final BankCardActivity activity;

    SubmitCallback(BankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Gson gson = new Gson();
            Result result = gson.fromJson(s, Result.class);
            if (result.status == 200) {
                ToastUtils.showToast(activity, result.msg);
                // Only flag 2 posts the event; any other flag closes the screen without notifying
                // EventBus subscribers.
                if (activity.flag == 2) {
                    EventBus.getDefault().post(new BankCardEvent());
                }
                activity.finish();
            } else {
                ToastUtils.showToast(activity, result.msg);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        ToastUtils.showToast(activity, activity.getString(R.string.okgoFailure));
    }
}
