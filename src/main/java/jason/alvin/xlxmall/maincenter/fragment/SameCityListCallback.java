/*
 * Applies one page of the same-city collection list to the fragment. Page 1 replaces the data list
 * and picks the empty or content view, while later pages append. When the number of loaded rows
 * reaches the server's count, load-more is ended. On a bad status, a parse failure or a network
 * error, page 1 shows an error or no-network view, while a later page steps currentPage back and
 * marks the load as failed.
 */
package jason.alvin.xlxmall.maincenter.fragment;

import com.google.gson.Gson;

import jason.alvin.xlxmall.model.SameCity;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class SameCityListCallback extends com.lzy.okgo.callback.StringCallback {
    final CollectionSameCityFragment collectionFragment;

    SameCityListCallback(CollectionSameCityFragment collectionfragment) {
        this.collectionFragment = collectionfragment;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            SameCity.YueList yuelist = new Gson().fromJson(s, SameCity.YueList.class);
            if (yuelist.status == 200) {
                if (collectionFragment.currentPage == 1) {
                    collectionFragment.adapter.loadMoreComplete();
                    collectionFragment.dataList.clear();
                    collectionFragment.dataList = yuelist.list;
                    collectionFragment.adapter.setNewData(collectionFragment.dataList);
                    // An empty first page ends here: the empty view shows and refreshing stops,
                    // skipping the count check below.
                    if (yuelist.list.size() == 0) {
                        collectionFragment.statusview.showEmpty();
                        collectionFragment.stopRefreshing();
                        return;
                    }
                    collectionFragment.statusview.showContent();
                } else {
                    collectionFragment.adapter.addData(yuelist.list);
                    collectionFragment.adapter.loadMoreComplete();
                }
                // count arrives as a string; with count "25" and 25 rows loaded, loadMoreEnd runs.
                // A non-numeric count throws and is handled by the catch below.
                if (collectionFragment.dataList.size() == Integer.parseInt(yuelist.count)) {
                    collectionFragment.adapter.loadMoreEnd();
                }
            } else {
                if (collectionFragment.currentPage == 1) {
                    collectionFragment.statusview.showError();
                }
                ToastUtils.show(collectionFragment.getActivity(), yuelist.msg);
            }
            collectionFragment.stopRefreshing();
            return;
        } catch (Exception e) {
            collectionFragment.stopRefreshing();
            if (collectionFragment.currentPage == 1) {
                collectionFragment.statusview.showError();
            } else {
                // Undoes the increment made before this page's request, so the next load-more asks
                // for the same page again.
                collectionFragment.currentPage--;
                collectionFragment.adapter.loadMoreFail();
            }
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        collectionFragment.stopRefreshing();
        if (collectionFragment.currentPage == 1) {
            collectionFragment.statusview.showNoNetwork();
        } else {
            collectionFragment.currentPage--;
            collectionFragment.adapter.loadMoreFail();
        }
        ToastUtils.show(collectionFragment.getActivity(), "服务器连接失败");
    }
}
