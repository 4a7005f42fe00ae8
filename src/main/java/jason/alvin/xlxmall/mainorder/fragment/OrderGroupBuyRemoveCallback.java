/*
 * Processes the server reply to a remove request for one group-buy order row. Status 200 drops the
 * row from the adapter, and either status toasts the server's msg.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Result;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class OrderGroupBuyRemoveCallback extends com.lzy.okgo.callback.StringCallback {
    /**
     * Row index captured when the request was issued; it is used as-is when the reply arrives.
     */
    final int position;
    final OrderGroupBuyFragment fragment;

    OrderGroupBuyRemoveCallback(OrderGroupBuyFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Result result = new Gson().fromJson(s, Result.class);
            if (result.status == 200) {
                fragment.adapter.remove(position);
                ToastUtils.showToast(fragment.getActivity(), result.msg);
            } else {
                ToastUtils.showToast(fragment.getActivity(), result.msg);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // The failure toast uses getString, which requires an attached fragment, hence the isAdded
        // guard.
        if (fragment.isAdded()) {
            ToastUtils.showToast(fragment.getActivity(), fragment.getString(R.string.okgoFailure));
        }
    }
}
