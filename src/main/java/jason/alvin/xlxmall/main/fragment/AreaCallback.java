/*
 * Handles the server reply that lists areas for SecondFragment. It parses the JSON with Gson,
 * replaces the fragment's area list and puts a new AreaAdapter on the given RecyclerView. With
 * refresh set, it looks for the first area whose name the fragment's area value contains. It
 * stores that area's name and id in the "location" preferences, shows the name and loads shop
 * categories. A failed request shows a toast, but only while the fragment is attached.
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

class AreaCallback extends com.lzy.okgo.callback.StringCallback {

    final SecondFragment fragment;

    final RecyclerView recyclerView;

    /**
     * When true, the reply also picks and stores the matching area and calls loadShopCategories.
     * When false, only the list and the first area's name are shown.
     */
    final boolean refresh;

    AreaCallback(SecondFragment fragment, RecyclerView recyclerView, boolean refresh) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Area area = new Gson().fromJson(s, Area.class);
            if (area.status == 200) {
                // The old list is emptied before the reference is swapped, so any holder of the
                // previous list object sees it empty.
                fragment.areas.clear();
                fragment.areas = area.list;
                fragment.categoryAdapter = new AreaAdapter(fragment.areas);
                recyclerView.setAdapter(fragment.categoryAdapter);
                if (refresh) {
                    for (int i = 0; i < fragment.areas.size(); i++) {
                        // Areas are scanned in list order. The first match is written
                        // synchronously with commit(), and the early return skips the first-area
                        // fallback below.
                        if (fragment.area.contains(fragment.areas.get(i).area_name)) {
                            SharedPreferences.Editor editor = fragment.getActivity().getSharedPreferences("location", Context.MODE_PRIVATE).edit();
                            editor.putString("area", fragment.areas.get(i).area_name);
                            editor.putString("area_id", fragment.areas.get(i).area_id);
                            editor.commit();
                            fragment.text_address.setText(fragment.areas.get(i).area_name);
                            fragment.loadShopCategories();
                            return;
                        }
                    }
                    // No area matched. Categories still load, and execution falls through to show
                    // the first area's name.
                    fragment.loadShopCategories();
                }
                // Reached when refresh is false or nothing matched; shows entry 0 of the new list.
                fragment.text_address.setText(fragment.areas.get(0).area_name);
            } else {
                ToastUtils.show(fragment.getContext(), area.msg);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // isAdded guards getString, which needs the fragment to be attached to its activity.
        if (fragment.isAdded()) {
            ToastUtils.show(fragment.getContext(), fragment.getString(R.string.okgoFailure));
        }
    }
}
