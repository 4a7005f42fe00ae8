/*
 * Handles a paged goods list response for Mall_GoodsFoodListActivity. Page 1 replaces the list and
 * picks the empty or content view, later pages append, and a page shorter than ten rows ends
 * paging. On a bad status, a parse failure or a network error, page 1 shows an error state, while
 * later pages step page back and mark the load-more as failed.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Mall;

import okhttp3.Call;
import okhttp3.Response;

class GoodsListCallback extends com.lzy.okgo.callback.StringCallback {
  final Mall_GoodsFoodListActivity activity;

  GoodsListCallback(Mall_GoodsFoodListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String s, Call call, Response response) {
    try {
      Mall.MallGoodsList goodsList = new Gson().fromJson(s,Mall.MallGoodsList.class);
      if (goodsList.status == 200) {
        if (activity.page == 1) {
          activity.goodsList.clear();
          activity.goodsList = goodsList.list;
          activity.goodsListAdapter.setNewData(activity.goodsList);
          //数据为空
          if (goodsList.list.size() == 0) {
            activity.statusview.showEmpty();
            // The early return skips the finishRefresh call at the end of the try block, so it is
            // made here.
            activity.finishRefresh();
            return;
          } else {
            activity.statusview.showContent();
          }
        } else {
          activity.goodsListAdapter.addData(goodsList.list);
        }
        // A page size of 10 is assumed. For example, a page of 7 rows marks the end, while exactly
        // 10 rows leaves load-more on even if nothing follows.
        if (goodsList.list.size() < 10) {
          activity.goodsListAdapter.loadMoreEnd();
        }
      } else {
        if (activity.page == 1) {
          activity.statusview.showError();
        } else {
          activity.page--;
          activity.goodsListAdapter.loadMoreFail();
        }

        jason.alvin.xlxmall.utils.ToastUtils.showToast(activity, goodsList.msg);
      }
      activity.finishRefresh();
    }catch (Exception e){
      activity.finishRefresh();
      if (activity.page == 1) {
        activity.statusview.showError();
      } else {
        activity.page--;
        activity.goodsListAdapter.loadMoreFail();
      }
    }
  }

  @Override
  public void onError(Call call, Response response, Exception e) {
    super.onError(call,response,e);
    activity.finishRefresh();
    if (activity.page == 1) {
      activity.statusview.showNoNetwork();
    } else {
      activity.page--;
      activity.goodsListAdapter.loadMoreFail();
    }
    jason.alvin.xlxmall.utils.ToastUtils.showToast(activity, activity.getString(R.string.okgoFailure));
  }
}
