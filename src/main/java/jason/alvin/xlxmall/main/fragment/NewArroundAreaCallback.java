/*
 * Handles the area list response for NewArroundFragment. On status 200 it rebuilds areaList with a
 * synthetic first entry (id "0") ahead of the server areas, gives the dialog's RecyclerView a new
 * AreaAdapter over that list, and restores the saved area id and name from the "location"
 * preferences. When loadSort is true it then starts the category and notice requests, so they run
 * only after the area is known. Other statuses show the server message; network errors show a
 * generic failure.
 */
package jason.alvin.xlxmall.main.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.main.adapter.AreaAdapter;
import jason.alvin.xlxmall.model.Area;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 附近的地区列表：填入地区弹窗，显示已选地区；首次加载时接着加载分类和公告。
 */
class NewArroundAreaCallback extends com.lzy.okgo.callback.StringCallback {
    final NewArroundFragment fragment;
    final RecyclerView recyclerView;
    final boolean loadSort;

    NewArroundAreaCallback(NewArroundFragment fragment, RecyclerView recyclerView, boolean loadSort) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
        this.loadSort = loadSort;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Area result = new Gson().fromJson(s, Area.class);
            if (result.status == 200) {
                fragment.areaList.clear();
                // 第一项“全部”：不按地区筛选
                Area.Data all = new Area.Data();
                // Id "0" is also the default restored below when nothing is saved, so a fresh
                // install starts on this entry.
                all.area_id = "0";
                all.area_name = "全部";
                fragment.areaList.add(all);
                fragment.areaList.addAll(result.list);
                // A new adapter is created on every response. NewArroundAreaItemClickListener
                // indexes this same areaList, so index 0 is the added "全部" entry and server area k
                // sits at index k+1.
                recyclerView.setAdapter(new AreaAdapter(fragment.areaList));
                SharedPreferences sp = fragment.getContext().getSharedPreferences("location", Context.MODE_PRIVATE);
                fragment.area_id = sp.getString("arround_area_id", "0");
                fragment.text_address.setText(sp.getString("arround_area_name", "全部"));
                // Placed after area_id is restored, so anything these follow-up requests read from
                // the fragment sees the saved area.
                if (loadSort) {
                    fragment.loadNearby(NewArroundFragment.SORT_TYPE_ALL);
                    fragment.loadNotices();
                }
            } else {
                ToastUtils.show(fragment.getContext(), result.msg);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        if (fragment.isAdded()) {
            // Only while attached, because getString needs a host.
            ToastUtils.show(fragment.getContext(), fragment.getString(R.string.okgoFailure));
        }
    }
}
