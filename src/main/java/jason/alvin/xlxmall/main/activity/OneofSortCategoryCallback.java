/*
 * Builds the two-level category picker. The first-level list shows each category name with the
 * activity's current position highlighted, and that category's second-level data is shown through
 * showSecondLevel.
 */
package jason.alvin.xlxmall.main.activity;

import android.widget.ListView;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.main.adapter.SelectItemAdapter;
import jason.alvin.xlxmall.model.AllSort;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class OneofSortCategoryCallback extends StringCallback {
  final OneofSortActivity oneofSortActivity;

  OneofSortCategoryCallback(OneofSortActivity target) {
    this.oneofSortActivity = target;
  }

  @Override
  public void onSuccess(String s, Call call, Response response) {
    try {
      Gson gson = new Gson();
      AllSort allSort = gson.fromJson(s, AllSort.class);
      if (allSort.status == 200) {
        oneofSortActivity.categoryData = allSort.list;
        for (int i = 0; i < oneofSortActivity.categoryData.size(); i++) {
          // selectedLabels is appended to and never cleared here, so it gains one name per
          // category on each successful reply.
          oneofSortActivity.selectedLabels.add(oneofSortActivity.categoryData.get(i).cate_name);
        }
        oneofSortActivity.firstLevelAdapter = new SelectItemAdapter(oneofSortActivity,
            oneofSortActivity.selectedLabels, false);
        oneofSortActivity.firstLevelAdapter.setSelectItem(oneofSortActivity.position);
        oneofSortActivity.classifyMainList.setAdapter(oneofSortActivity.firstLevelAdapter);
        // position must be a valid index into categoryData. An out-of-range value or an empty list
        // throws here and is caught below, after the first-level adapter is set but before the
        // single-choice mode is applied.
        oneofSortActivity.showSecondLevel(oneofSortActivity.categoryData.get(oneofSortActivity.position).secdata);
        oneofSortActivity.classifyMainList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
      } else {
        ToastUtils.show(oneofSortActivity, allSort.msg);
      }
    } catch (Exception e) {
    }
  }

  @Override
  public void onError(Call call, Response response, Exception e) {
    super.onError(call, response, e);
    ToastUtils.show(oneofSortActivity, oneofSortActivity.getString(R.string.okgoFailure));
  }
}
