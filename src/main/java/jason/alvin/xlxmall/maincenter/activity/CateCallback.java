/*
 * Parses the store category tree for StoreEnterActivity and, on status 200, flattens it into two
 * lists for a picker. First-level names go into sortFirstLevel, and a list of each category's
 * second-level names goes into sortSecondLevel at the same index.
 */
package jason.alvin.xlxmall.maincenter.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.model.Store;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

class CateCallback extends com.lzy.okgo.callback.StringCallback {
    final StoreEnterActivity activity;

    CateCallback(StoreEnterActivity storeEnterActivity) {
        this.activity = storeEnterActivity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Store.Cate cate = new Gson().fromJson(s, Store.Cate.class);
            if (cate.status == 200) {
                activity.cateList.clear();
                activity.sortFirstLevel.clear();
                activity.sortSecondLevel.clear();
                activity.cateList = cate.list;
                // For example, categories A (subs x, y) and B (sub z) give sortFirstLevel [A, B]
                // and sortSecondLevel [[x, y], [z]].
                for (int i = 0; i < activity.cateList.size(); i++) {
                    activity.sortFirstLevel.add(activity.cateList.get(i).cate_name);
                    // A new list is made for each first-level category, so the lists already added
                    // to sortSecondLevel are neither shared nor overwritten.
                    activity.sortSecondItems = new ArrayList<>();
                    for (int j = 0; j < activity.cateList.get(i).secdata.size(); j++) {
                        activity.sortSecondItems.add(activity.cateList.get(i).secdata.get(j).cate_name);
                    }
                    // subCateNameLists is cleared above, so a repeated response replaces the old
                    // entries.
                    activity.sortSecondLevel.add(activity.sortSecondItems);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
