/*
 * Rebuilds NewPinTuanFragment2's pager from the category response. On status 200 it clears the
 * page and title lists. For each category it adds a NewPinTuanListFragment built from the category
 * id, the saved location and the fragment's current area id, then refreshes the pager adapter.
 * Other statuses show the server message, and parse errors are ignored.
 */
package jason.alvin.xlxmall.main.fragment;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import jason.alvin.xlxmall.mainsamecity.fragment.NewPinTuanListFragment;
import jason.alvin.xlxmall.model.ArroundSort;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Rebuilds the pager with one pin-tuan list page per category, in server order.
 */
class NearbyResponseCallback extends com.lzy.okgo.callback.StringCallback {
    final NewPinTuanFragment2 fragment;

    NearbyResponseCallback(NewPinTuanFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            ArroundSort sort = new Gson().fromJson(s, ArroundSort.class);
            if (sort.status == 200) {
                // lat, lng and city_id come from the "location" preferences and default to empty
                // strings when unset.
                SharedPreferences sp = fragment.getContext().getSharedPreferences("location", 0);
                fragment.sortList = sort.list;
                // Both lists are cleared together and filled in the same loop, so title i always
                // names page i.
                fragment.list.clear();
                fragment.pageTitles.clear();
                for (ArroundSort.Data data : fragment.sortList) {
                    fragment.list.add(NewPinTuanListFragment.newInstance(data.cate_id, sp.getString("lat", ""),
                            sp.getString("lng", ""), sp.getString("city_id", ""), fragment.area_id));
                    fragment.pageTitles.add(data.cate_name);
                }
                // Required because the lists were changed in place; without this call the pager
                // keeps its old page count.
                fragment.pagerAdapter.notifyDataSetChanged();
            } else {
                ToastUtils.show(fragment.getContext(), sort.msg);
            }
        } catch (Exception e) {
        }
    }
}
