/*
 * Parses the area list response for NewPinTuanFragment2. On status 200 it stores the list in the
 * fragment and gives it to the area adapter; any other status shows the server message. Network
 * failures show a generic failure toast.
 */
package jason.alvin.xlxmall.main.fragment;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Area;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Fills the area dialog's list for the current city.
 */
class AreaResponseCallback extends com.lzy.okgo.callback.StringCallback {
    final NewPinTuanFragment2 fragment;

    AreaResponseCallback(NewPinTuanFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Area model = new Gson().fromJson(s, Area.class);
            if (model.status == 200) {
                // The field and the adapter get the same list object, so AreaItemTouchListener's
                // position lookups match what is displayed.
                fragment.areaList = model.list;
                fragment.areaAdapter.setNewData(fragment.areaList);
            } else {
                ToastUtils.show(fragment.getContext(), model.msg);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // Skipped once the fragment is detached, because getString and getContext need a host.
        if (fragment.isAdded()) {
            ToastUtils.show(fragment.getContext(), fragment.getString(R.string.okgoFailure));
        }
    }
}
