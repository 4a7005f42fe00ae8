/*
 * Handles the server reply to saving a new address. Gson parses the body into a Result, and only
 * status 200 counts as success. On success it posts an AddressChangedEvent on the default EventBus
 * so subscribers can reload, shows the success toast and closes the screen. Any other status shows
 * the server's msg. A reply that fails to parse raises no toast. Network failures go to onError.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.app.Activity;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.callback.LoadingCallback;
import jason.alvin.xlxmall.event.address.AddressChangedEvent;
import jason.alvin.xlxmall.model.Result;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 添加地址的保存回调
 */
class AddressAddEditSaveCallback extends LoadingCallback {
    AddressAddEditSaveCallback(Address_Add_EditActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    private final Address_Add_EditActivity activity;

    @Override
    public void onSuccess(String jsonStr, Call call, Response response) {
        try {
            Gson gson = new Gson();
            Result result = gson.fromJson(jsonStr, Result.class);
            if(result.status == 200) {
                EventBus.getDefault().post(new AddressChangedEvent());
                ToastUtils.show(activity, activity.getString(R.string.AddSuccess));     // 显示添加成功
                activity.finish();
            } else {
                ToastUtils.show(activity, result.msg);
            }
        } catch (Exception e) {}
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        // super.onError runs first so LoadingCallback's own error handling still happens before
        // the generic failure toast.
        super.onError(call, response, e);
        ToastUtils.show(activity, activity.getString(R.string.okgoFailure));
    }
}
