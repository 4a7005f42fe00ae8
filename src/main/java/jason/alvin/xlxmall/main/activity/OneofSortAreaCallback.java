/*
 * Fills the area column from the server's area list and, only after that succeeds, requests the
 * business list, so the two columns load one after the other.
 */
package jason.alvin.xlxmall.main.activity;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.maingroupbuy.adaper.sort.List_Red_TxtLeftAdapter;
import jason.alvin.xlxmall.model.Area;
import jason.alvin.xlxmall.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

class OneofSortAreaCallback extends StringCallback {
  final OneofSortActivity oneofSortActivity;

  OneofSortAreaCallback(OneofSortActivity target) {
    this.oneofSortActivity = target;
  }

  @Override
  public void onSuccess(String s, Call call, Response response) {
    try {
      Gson gson = new Gson();
      Area area = gson.fromJson(s, Area.class);
      List<String> areaList = new ArrayList<>();
      if (area.status == 200) {
        // areaData keeps the full area objects while the adapter gets only their names in the same
        // order, so a row index maps to the same position in areaData.
        oneofSortActivity.areaData = area.list;
        for (int i = 0; i < oneofSortActivity.areaData.size(); i++) {
          areaList.add(oneofSortActivity.areaData.get(i).area_name);
        }
        // A new adapter is built and set on every successful reply instead of the old one being
        // updated.
        oneofSortActivity.leftAdapter = new List_Red_TxtLeftAdapter(oneofSortActivity, areaList);
        oneofSortActivity.areaListView.setAdapter(oneofSortActivity.leftAdapter);
        oneofSortActivity.loadBusinesses();
      } else {
        ToastUtils.show(oneofSortActivity, area.msg);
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
