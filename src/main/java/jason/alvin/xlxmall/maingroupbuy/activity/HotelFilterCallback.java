/*
 * Turns the hotel filter response into one flat, sectioned list for the star filter adapter. Each
 * group adds a header entry, followed by one unselected entry per option that carries the group
 * name, the option name and its id.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.model.Hotel;
import jason.alvin.xlxmall.model.SectionSelect;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class HotelFilterCallback extends com.lzy.okgo.callback.StringCallback {
    final HotelListActivity activity;

    HotelFilterCallback(HotelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Hotel.Filter filter = new Gson().fromJson(s, Hotel.Filter.class);
            if (filter.status == 200) {
                // Entries are appended to starSections without clearing it first, so a second
                // successful response adds every group again after the first set.
                for (int i = 0; i < filter.list.size(); i++) {
                    activity.starSections.add(new SectionSelect(true, filter.list.get(i).name));
                    for (int j = 0; j < filter.list.get(i).list.size(); j++) {
                        activity.starSections.add(new SectionSelect(filter.list.get(i).name, filter.list.get(i).list.get(j).name,
                                filter.list.get(i).list.get(j).id, false));
                    }
                }
                activity.starFilterAdapter.setNewData(activity.starSections);
            }
        } catch (Exception e) {
            // A parse failure or a non-200 status leaves the list as it was and shows nothing to
            // the user.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        ToastUtils.show(activity, "服务器连接失败");
    }
}
