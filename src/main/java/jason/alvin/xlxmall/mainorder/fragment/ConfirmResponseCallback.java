/*
 * Handles the reply to a receipt confirmation sent from OrderMToHome_GroupBuy_ChildFragment. It
 * parses a Result, shows its message and, on success, restarts the fragment's paging.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Result;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * A confirmed receipt reloads the list from page 1, so the row shows its new status.
 */
class ConfirmResponseCallback extends com.lzy.okgo.callback.StringCallback {
    final OrderMToHome_GroupBuy_ChildFragment fragment;

    ConfirmResponseCallback(OrderMToHome_GroupBuy_ChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Result result = new Gson().fromJson(s, Result.class);
            if (result.status == 200) {
                // page goes back to 1 before loadList, so the reply replaces all rows instead of
                // appending to them.
                fragment.page = 1;
                fragment.loadList();
            }
            ToastUtils.showToast(fragment.getActivity(), result.msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // getString needs the fragment to be attached, so no toast is shown once it has left its
        // activity.
        if (fragment.isAdded()) {
            ToastUtils.showToast(fragment.getActivity(), fragment.getString(R.string.okgoFailure));
        }
    }
}
