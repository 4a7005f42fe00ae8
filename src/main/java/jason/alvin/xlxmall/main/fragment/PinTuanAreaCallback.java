/*
 * Handles the area-list response for the group-buy page. The JSON is parsed, and on status 200 the
 * parsed list replaces the fragment's area list and goes to the area adapter. Any other status
 * shows the server message.
 */
package jason.alvin.xlxmall.main.fragment;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Area;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 同城拼团的区域列表请求回调
 */
class PinTuanAreaCallback extends com.lzy.okgo.callback.StringCallback {
    final NewPinTuanFragment fragment;

    PinTuanAreaCallback(NewPinTuanFragment newPinTuanFragment) {
        this.fragment =newPinTuanFragment;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Area model = new Gson().fromJson(s, Area.class);
            if (model.status == 200) {
                fragment.areaList.clear();
                // The field is pointed at the parsed list rather than filled from it, so the
                // fragment and the adapter share the new list object.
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
