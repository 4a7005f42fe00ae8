/*
 * Handles the server reply to deleting a same-city collection entry: on status 200 it removes the
 * row at the fragment's selectedPosition, refreshes the adapter and clears the selection; any
 * other status only shows the server message.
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

class SameCityDeleteCallback extends LoadingCallback {
    final CollectionSameCityFragment collectionFragment;

    SameCityDeleteCallback(CollectionSameCityFragment collectionfragment, Activity activity) {
        super(activity);
        this.collectionFragment = collectionfragment;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Result result = new Gson().fromJson(s, Result.class);
            if (result.status == 200) {
                // selectedPosition must still hold the index chosen before the request was sent;
                // setting it to -1 afterwards marks that no row is waiting to be deleted.
                collectionFragment.dataList.remove(collectionFragment.selectedPosition);
                collectionFragment.adapter.notifyDataSetChanged();
                collectionFragment.selectedPosition = -1;
                ToastUtils.show(collectionFragment.getActivity(), result.msg);
            } else {
                ToastUtils.show(collectionFragment.getActivity(), result.msg);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // isAdded guards getString, which needs the fragment attached to its activity.
        if (collectionFragment.isAdded()) {
            ToastUtils.show(collectionFragment.getActivity(), collectionFragment.getString(R.string.okgoFailure));
        }
    }
}
