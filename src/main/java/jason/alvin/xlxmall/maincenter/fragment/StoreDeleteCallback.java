/*
 * Handles the reply to deleting a collected store: status 200 removes the row at selectedPosition
 * from the fragment's list, notifies storeAdapter and resets the selection to -1; other statuses
 * only show the server message.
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

class StoreDeleteCallback extends LoadingCallback {
    final CollectionStoreFragment storeFragment;

    StoreDeleteCallback(CollectionStoreFragment storefragment, Activity activity) {
        super(activity);
        this.storeFragment = storefragment;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Result result = new Gson().fromJson(s, Result.class);
            if (result.status == 200) {
                // selectedPosition is set by the long-click listener before the confirm dialog, so
                // it must still point at the row being deleted.
                storeFragment.dataList.remove(storeFragment.selectedPosition);
                storeFragment.storeAdapter.notifyDataSetChanged();
                storeFragment.selectedPosition = -1;
                ToastUtils.show(storeFragment.getActivity(), result.msg);
            } else {
                ToastUtils.show(storeFragment.getActivity(), result.msg);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // Skips the toast once the fragment is detached, since getString needs an attached
        // fragment.
        if (storeFragment.isAdded()) {
            ToastUtils.show(storeFragment.getActivity(), storeFragment.getString(R.string.okgoFailure));
        }
    }
}
