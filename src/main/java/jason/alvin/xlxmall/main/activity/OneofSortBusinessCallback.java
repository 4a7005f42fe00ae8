/*
 * Fills the business column from the server's business list, keeping the full objects in
 * businessData and showing only their names through a newly built adapter.
 */
package jason.alvin.xlxmall.main.activity;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.maingroupbuy.adaper.sort.List_Red_TxtCenterAdapter;
import jason.alvin.xlxmall.model.Business;
import jason.alvin.xlxmall.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

class OneofSortBusinessCallback extends StringCallback {
  final OneofSortActivity oneofSortActivity;

  OneofSortBusinessCallback(OneofSortActivity target) {
    this.oneofSortActivity = target;
  }

  @Override
  public void onSuccess(String s, Call call, Response response) {
    try {
      Gson gson = new Gson();
      Business business = gson.fromJson(s, Business.class);
      List<String> businessName = new ArrayList<>();
      if (business.status == 200) {
        // The previous list object is emptied before the field is pointed at the parsed list, so
        // any other reference to that old list now sees it empty.
        oneofSortActivity.businessData.clear();
        oneofSortActivity.businessData = business.list;
        // Names are added in list order, so a row index in the view matches the same index in
        // businessData.
        for (int i = 0; i < business.list.size(); i++) {
          businessName.add(business.list.get(i).business_name);
        }
        oneofSortActivity.centerAdapter = new List_Red_TxtCenterAdapter(oneofSortActivity, businessName);
        oneofSortActivity.businessListView.setAdapter(oneofSortActivity.centerAdapter);
      } else {
        ToastUtils.show(oneofSortActivity, business.msg);
      }
    } catch (Exception e) {}
  }

  @Override
  public void onError(Call call, Response response, Exception e) {
    super.onError(call, response, e);
    ToastUtils.show(oneofSortActivity, oneofSortActivity.getString(R.string.okgoFailure));
  }
}
