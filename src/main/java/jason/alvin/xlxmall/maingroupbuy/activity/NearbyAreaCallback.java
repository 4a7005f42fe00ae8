/*
 * Fills the nearby-area picker of the hotel list. On status 200 it replaces the area list and
 * rebuilds the labels from each area name. It then installs a new single-choice adapter with the
 * first area selected and shows that area's business list. A non-200 status only toasts the server
 * message.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.widget.ListView;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.main.adapter.SelectItemAdapter;
import jason.alvin.xlxmall.model.Hotel;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class NearbyAreaCallback extends com.lzy.okgo.callback.StringCallback {
    final HotelListActivity activity;

    NearbyAreaCallback(HotelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Hotel.Nearby nearby = new Gson().fromJson(s, Hotel.Nearby.class);
            if (nearby.status == 200) {
                // The old list object is cleared before the field points to the new one, so
                // anything else still holding the old list sees it emptied.
                activity.nearbyList.clear();
                activity.selectedLabels.clear();
                activity.nearbyList = nearby.list;
                for (int i = 0; i < activity.nearbyList.size(); i++) {
                    activity.selectedLabels.add(((Hotel.Nearby.Data) activity.nearbyList.get(i)).area_name);
                }
                activity.listAdapter = new SelectItemAdapter(activity, activity.selectedLabels, false);
                activity.listAdapter.setSelectItem(0);
                activity.classifyMainList.setAdapter(activity.listAdapter);
                // An empty area list makes get(0) throw; the empty catch swallows this, leaving
                // the adapter installed but no business list shown.
                activity.showBusinessList(((Hotel.Nearby.Data) activity.nearbyList.get(0)).businesslist);
                activity.classifyMainList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            } else {
                ToastUtils.show(activity, nearby.msg);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        ToastUtils.show(activity, activity.getString(R.string.okgoFailure));
    }
}
