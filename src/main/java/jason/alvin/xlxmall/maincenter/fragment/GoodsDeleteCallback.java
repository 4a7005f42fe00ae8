/*
 * Handles the server reply to deleting one collected goods row. On status 200 it removes the row
 * at selectedPosition from goodsList, redraws the list and clears the selection; otherwise it
 * shows the server's message. A parse failure is dropped with no message.
 */
package jason.alvin.xlxmall.maincenter.fragment;

import android.app.Activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.callback.LoadingCallback;
import jason.alvin.xlxmall.model.Result;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class GoodsDeleteCallback extends LoadingCallback {

    final CollectionGoodsFragment fragment;

    GoodsDeleteCallback(CollectionGoodsFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String json, Call call, Response response) {
        try {
            Result result = new Gson().fromJson(json, Result.class);
            if (result.status == 200) {
                // selectedPosition is set by the long-press listener, so it must still name the
                // same row when this reply arrives.
                fragment.goodsList.remove(fragment.selectedPosition);
                fragment.adapter.notifyDataSetChanged();
                fragment.selectedPosition = -1;
                ToastUtils.show(fragment.getActivity(), result.msg);
            } else {
                ToastUtils.show(fragment.getActivity(), result.msg);
            }
        } catch (Exception ignored) {}
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        if (fragment.isAdded()) {
            ToastUtils.show(fragment.getActivity(), fragment.getString(R.string.okgoFailure));
        }
    }
}
