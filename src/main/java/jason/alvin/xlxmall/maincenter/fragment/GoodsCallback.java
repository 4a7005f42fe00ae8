/*
 * Applies one page of collected-goods JSON to CollectionGoodsFragment, reading and updating its
 * currentPage, goodsList, adapter and status view. Page 1 swaps in the new list and shows the
 * empty, content or error view, while later pages are appended and their load-more is completed. A
 * page of under 10 items ends paging, and a failed later page lowers currentPage by one so the
 * next load-more fetches it again. Refreshing is stopped on every path.
 */
package jason.alvin.xlxmall.maincenter.fragment;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Collect;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class GoodsCallback extends com.lzy.okgo.callback.StringCallback {

    final CollectionGoodsFragment fragment;

    GoodsCallback(CollectionGoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String json, Call call, Response response) {
        try {
            Collect.Goods result = new Gson().fromJson(json, Collect.Goods.class);
            if (result.status == 200) {
                // 成功
                if (fragment.currentPage == 1) {
                    // 清空旧列表, 显示新列表
                    fragment.goodsList.clear();
                    fragment.goodsList = result.list;
                    fragment.adapter.setNewData(fragment.goodsList);

                    if (result.list.size() == 0) {
                        fragment.statusview.showEmpty();
                        // The return bypasses the stopRefreshing call below, so it is called here
                        // first.
                        fragment.stopRefreshing();
                        return;
                    }
                    fragment.statusview.showContent();
                } else {
                    fragment.adapter.addData(result.list);
                    fragment.adapter.loadMoreComplete();
                }
                // This runs after loadMoreComplete, so a short page such as 6 items marks
                // load-more as ended.
                if (result.list.size() < 10) fragment.adapter.loadMoreEnd();
            } else {
                if (fragment.currentPage == 1) fragment.statusview.showError();
                ToastUtils.show(fragment.getActivity(), result.msg);
            }
            fragment.stopRefreshing();
        } catch (Exception e) {
            fragment.stopRefreshing();
            if (fragment.currentPage == 1) fragment.statusview.showError();
            else {
                // Only pages after the first are rolled back. Page 1 keeps its number and shows
                // the error view instead.
                fragment.currentPage--;
                fragment.adapter.loadMoreFail();
            }
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        fragment.stopRefreshing();
        if (fragment.currentPage == 1) {
            fragment.statusview.showNoNetwork();
        } else {
            fragment.currentPage--;
            fragment.adapter.loadMoreFail();
        }
        if (fragment.isAdded()) {
            ToastUtils.show(fragment.getActivity(), fragment.getString(R.string.okgoFailure));
        }
    }
}
