/*
 * Parses the hotel facility-filter response and flattens its two-level groups into filterSections:
 * a header entry per group, followed by one unchecked entry per option, then hands that list to
 * facilityFilterAdapter. Parse errors are printed and leave the list as it is; network errors show
 * a fixed toast.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.model.Hotel;
import jason.alvin.xlxmall.model.SectionSelect;

import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class HotelFilterCallback2 extends com.lzy.okgo.callback.StringCallback {
    final HotelListActivity activity;

    HotelFilterCallback2(final HotelListActivity hotelListActivity) {
        this.activity = hotelListActivity;
    }

    @Override
    public void onSuccess(final String s, final Call call, final Response response) {
        try {
            final Hotel.Filter filter = new Gson().fromJson(s, Hotel.Filter.class);
            if (filter.status == 200) {
                // Example: group A with options x and y, and group B with option z, give five
                // entries: header A, x, y, header B, z.
                for (int i = 0; i < filter.list.size(); ++i) {
                    this.activity.filterSections.add(new SectionSelect(true, filter.list.get(i).name));
                    for (int j = 0; j < filter.list.get(i).list.size(); ++j) {
                        this.activity.filterSections.add(new SectionSelect(filter.list.get(i).name, filter.list.get(i).list.get(j).name, filter.list.get(i).list.get(j).id, false));
                    }
                }
                // New entries are appended, so any entries already in filterSections stay ahead of
                // them.
                this.activity.facilityFilterAdapter.setNewData(this.activity.filterSections);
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
