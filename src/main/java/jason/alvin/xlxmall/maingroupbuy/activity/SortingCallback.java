/*
 * Loads the sorting options for the hotel list: on status 200 sortingList is replaced, each
 * option's name is appended to areaNames, and classifyAdapter is told to redraw.
 * AreaItemClickListener later reads the id and name from sortingList at the tapped position.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.model.Hotel;

import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class SortingCallback extends com.lzy.okgo.callback.StringCallback {
    final HotelListActivity activity;

    SortingCallback(final HotelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final String s, final Call call, final Response response) {
        try {
            final Hotel.IntelligentSorting intelligentSorting = new Gson().fromJson(s, Hotel.IntelligentSorting.class);
            if (intelligentSorting.status == 200) {
                this.activity.sortingList.clear();
                this.activity.sortingList = intelligentSorting.list;
                for (int i = 0; i < this.activity.sortingList.size(); ++i) {
                    // Names are added in sortingList order so that index n in areaNames and index
                    // n in sortingList describe the same option.
                    this.activity.areaNames.add(this.activity.sortingList.get(i).name);
                }
                this.activity.classifyAdapter.notifyDataSetChanged();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onError(final Call call, final Response response, final Exception ex) {
        super.onError(call, response, ex);
        ToastUtils.show(this.activity, "服务器连接失败");
    }
}
