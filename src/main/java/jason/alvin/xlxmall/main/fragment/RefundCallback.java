/*
 * Processes the server's reply to a refund request made from the orders fragment. A 200 status
 * reloads the order list so the row shows its new state. Every parsed reply shows the server's
 * msg, and a network failure shows a generic toast.
 */
package jason.alvin.xlxmall.main.fragment;

import com.lzy.okgo.callback.StringCallback;
import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Result;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class RefundCallback extends StringCallback {

    final FourthFragment fragment;

    RefundCallback(FourthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        Gson gson = new Gson();
        try {
            //根据服务端返回json格式解析
            Result result = gson.fromJson(s, Result.class);
            // Only 200 reloads the list; other statuses only display msg.
            if (result.status == 200) {
                fragment.loadOrders();
                ToastUtils.show(fragment.getContext(), result.msg);
            } else {
                ToastUtils.show(fragment.getContext(), result.msg);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // isAdded prevents getString and getActivity from running on a detached fragment.
        if (fragment.isAdded()) {
            ToastUtils.show(fragment.getActivity(), fragment.getString(R.string.okgoFailure));
        }
    }
}
