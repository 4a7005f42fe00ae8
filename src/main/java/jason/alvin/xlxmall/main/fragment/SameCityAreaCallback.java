/*
 * Handles the area-list response for the same-city page. On status 200 the parsed list becomes the
 * fragment's area list and the area adapter's data. Otherwise the server message is shown.
 */
package jason.alvin.xlxmall.main.fragment;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Area;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 同城xx的区域回调
 */
class SameCityAreaCallback extends com.lzy.okgo.callback.StringCallback {
    final NewSameCityFragment fragment;

    SameCityAreaCallback(NewSameCityFragment newSameCityFragment) {
        this.fragment = newSameCityFragment;

    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Area model = new Gson().fromJson(s, Area.class);
            if (model.status == 200) {
                fragment.areaList.clear();
                // The old list is cleared before the field is pointed at the new one, so anything
                // still holding the old list sees it empty.
                fragment.areaList = model.list;
                fragment.areaAdapter.setNewData(fragment.areaList);
            } else {
                jason.alvin.xlxmall.utils.ToastUtils.show(fragment.getContext(), model.msg);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // The toast is skipped while detached, because getString needs an attached fragment.
        if (fragment.isAdded()) {
            jason.alvin.xlxmall.utils.ToastUtils.show(fragment.getContext(), fragment.getString(R.string.okgoFailure));
        }
    }
}
