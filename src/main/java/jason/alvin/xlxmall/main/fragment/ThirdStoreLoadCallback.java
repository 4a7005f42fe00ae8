/*
 * Handles each page of ThirdFragment's store list. Page 1 replaces the list and the adapter data
 * and switches the status view to empty or content, while later pages are appended. On a bad
 * status, a parse exception or a network error, page 1 shows an error or no-network view, and a
 * later page steps page back and marks load-more as failed. Each path ends by calling
 * finishRefreshAndLoad.
 */
package jason.alvin.xlxmall.main.fragment;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Store;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class ThirdStoreLoadCallback extends com.lzy.okgo.callback.StringCallback {
    ThirdStoreLoadCallback(ThirdFragment fragment) {
        this.fragment = fragment;
    }

    final ThirdFragment fragment;

    @Override
    public void onSuccess(String s, Call call, Response response) {

        try {
            Store.StoreList bean = new Gson().fromJson(s, Store.StoreList.class);

            if (bean.status == 200) {
                if (fragment.page == 1) {
                    fragment.storeList.clear();
                    fragment.storeList = bean.list;
                    fragment.storeAdapter.setNewData(fragment.storeList);
                    // An empty first page shows the empty view and returns early, skipping the
                    // loadMoreEnd check below.
                    if (bean.list.size() == 0) {
                        fragment.statusview.showEmpty();
                        fragment.finishRefreshAndLoad();
                        return;
                    } else {
                        fragment.statusview.showContent();
                    }

                } else {

                    fragment.storeAdapter.addData(bean.list);

                }
                // fewer than a full page of 10 means there is nothing more to load
                if (bean.list.size() < 10) fragment.storeAdapter.loadMoreEnd();
            } else {
                if (fragment.page == 1) {
                    fragment.statusview.showError();
                } else {
                    // Stepping page back makes the next load-more ask for the same page: a failed
                    // page 3 leaves page at 2, and ThirdLoadMoreListener raises it to 3 again.
                    fragment.page--;
                    fragment.storeAdapter.loadMoreFail();
                }
                ToastUtils.showMessage(fragment.getContext(), bean.msg);

            }
            fragment.finishRefreshAndLoad();
        } catch (Exception e) {
            if (fragment.page == 1) {
                fragment.statusview.showError();
            } else {
                fragment.page--;
                fragment.storeAdapter.loadMoreFail();
            }
            fragment.finishRefreshAndLoad();
        }


    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        if (fragment.page == 1) {
            fragment.statusview.showNoNetwork();
        } else {
            fragment.page--;
            fragment.storeAdapter.loadMoreFail();
        }
        fragment.finishRefreshAndLoad();
        if (fragment.isAdded()) {
            ToastUtils.showMessage(fragment.getContext(), fragment.getString(R.string.okgoFailure));
        }
    }
}
