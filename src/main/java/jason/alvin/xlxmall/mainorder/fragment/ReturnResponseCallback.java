/*
 * Handles the reply to taking back a delivery from OrderMToHome_GroupBuy_ChildFragment's list,
 * keeping the row position chosen when the request was made. It parses a Result, always shows its
 * message, and shows a generic failure toast on network errors.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Result;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * A delivery taken back leaves the list: the row at the position asked for is removed on status 200.
 */
class ReturnResponseCallback extends com.lzy.okgo.callback.StringCallback {
    final OrderMToHome_GroupBuy_ChildFragment fragment;
    final int position;

    ReturnResponseCallback(OrderMToHome_GroupBuy_ChildFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Result result = new Gson().fromJson(s, Result.class);
            if (result.status == 200) {
                // The position was fixed when the user confirmed, so the row removed is whichever
                // one is at that index now.
                fragment.adapter.remove(position);
            }
            ToastUtils.showToast(fragment.getActivity(), result.msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // Skipped when the fragment is detached, because getString needs it attached.
        if (fragment.isAdded()) {
            ToastUtils.showToast(fragment.getActivity(), fragment.getString(R.string.okgoFailure));
        }
    }
}
