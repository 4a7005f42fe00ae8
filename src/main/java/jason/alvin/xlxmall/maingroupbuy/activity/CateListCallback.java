/*
 * Parses the category list response. On status 200 it replaces the activity's category list,
 * builds a fresh title adapter on the title RecyclerView and selects the first category's id. Any
 * other status shows the server's message as a toast.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.maingroupbuy.adaper.CateTitleAdapter;
import jason.alvin.xlxmall.model.Mall;

import okhttp3.Call;
import okhttp3.Response;

class CateListCallback extends com.lzy.okgo.callback.StringCallback {
  final Mall_GoodsFoodListActivity activity;

  CateListCallback(Mall_GoodsFoodListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String s, Call call, Response response) {
    try {
      Mall.MallGoodsCateList cateList = new Gson().fromJson(s,Mall.MallGoodsCateList.class);
      if (cateList.status == 200){
        activity.cateList.clear();
        // The list reference is swapped for the parsed one, so the adapter built on the next line
        // is backed by the new categories.
        activity.cateList = cateList.list;
        activity.cateTitleAdapter = new CateTitleAdapter(activity,activity.cateList);
        activity.recyclerViewTitle.setAdapter(activity.cateTitleAdapter);
        // With an empty category list, get(0) throws, the catch below absorbs it, and cate_id
        // keeps its earlier value.
        activity.cate_id = activity.cateList.get(0).cate_id;
      }else {
        jason.alvin.xlxmall.utils.ToastUtils.showToast(activity, cateList.msg);
      }

    }catch (Exception e){

    }
  }

  @Override
  public void onError(Call call, Response response, Exception e) {
    super.onError(call, response, e);
    jason.alvin.xlxmall.utils.ToastUtils.showToast(activity, activity.getString(R.string.okgoFailure));
  }
}
