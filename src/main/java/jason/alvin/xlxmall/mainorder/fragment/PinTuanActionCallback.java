/*
 * Handles the reply to a group-buy order action by showing the server's msg as a toast whenever
 * the reply parses. A status of 200 also resets page to 1 and reloads, so the list reflects the
 * change. A network failure shows a generic failure toast, but only while the fragment is
 * attached.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Result;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class PinTuanActionCallback extends com.lzy.okgo.callback.StringCallback {
    final OrderPinTuanFragment pinTuanFragment;

    PinTuanActionCallback(OrderPinTuanFragment pinTuanFragment) {
        this.pinTuanFragment = pinTuanFragment;
    }

    @Override
    public void onSuccess(String result, Call call, Response response) {

        try {
            // 处理响应结果result
            Result result1 = new Gson().fromJson(result, Result.class);
            if (result1.status == 200) {
                pinTuanFragment.page = 1;
                pinTuanFragment.loadData();
                ToastUtils.show(pinTuanFragment.getActivity(), result1.msg);
            } else {
                ToastUtils.show(pinTuanFragment.getActivity(), result1.msg);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // isAdded guards getString and getActivity, which need the fragment to be attached to an
        // activity.
        if (pinTuanFragment.isAdded()) {
            ToastUtils.show(pinTuanFragment.getActivity(), pinTuanFragment.getString(R.string.okgoFailure));
        }
    }
}
