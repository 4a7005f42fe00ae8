/*
 * Handles the category response for PinTuanActivity. On status 200 it appends each top-level
 * category name to the activity's names list, builds a single-choice SelectItemAdapter for the
 * main list and shows the sub-categories of the category at selectedIndex. Any other status toasts
 * the server message. Exceptions while parsing or binding are caught and ignored, and transport
 * failures toast the generic failure string.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.widget.ListView;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.main.adapter.SelectItemAdapter;
import jason.alvin.xlxmall.model.AllSort;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class AllSortCallback extends com.lzy.okgo.callback.StringCallback {
    final PinTuanActivity activity;

    AllSortCallback(PinTuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Gson gson = new Gson();
            AllSort allSort = gson.fromJson(s, AllSort.class);
            if (allSort.status == 200) {
                activity.allSortData = allSort.list;
                // Names are added to the activity's existing names list, which is not cleared
                // here, so the adapter gets any earlier entries plus these.
                for (int i = 0; i < activity.allSortData.size(); i++) {
                    activity.names.add(activity.allSortData.get(i).cate_name);
                }
                activity.mainAdapter = new SelectItemAdapter(activity, activity.names, false);
                activity.mainAdapter.setSelectItem(activity.selectedIndex);
                activity.classifyMainList.setAdapter(activity.mainAdapter);
                // selectedIndex must be a valid index into allSortData. With an empty list or an
                // out-of-range index this throws, and the catch leaves the main list bound but
                // shows no sub-categories.
                activity.showSecSort(activity.allSortData.get(activity.selectedIndex).secdata);
                activity.classifyMainList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            } else {
                ToastUtils.show(activity, allSort.msg);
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
