/*
 * Handles one page of SameCityStoreListFragment's store list. Page 1 replaces the list and drives
 * the status view between content, empty, error and no-network. Later pages are appended through
 * the adapter, and on failure they step page back and mark load-more as failed. Paging ends when
 * the rows held equal the server's count field. Every path calls finishRefresh to close the
 * pull-to-refresh header.
 */
package jason.alvin.xlxmall.main.fragment;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.SameCity;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class SameCityStoreListCallback extends com.lzy.okgo.callback.StringCallback {

    final SameCityStoreListFragment fragment;

    SameCityStoreListCallback(SameCityStoreListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            SameCity.SameCityStoreList storeList = new Gson().fromJson(s, SameCity.SameCityStoreList.class);
            if (storeList.status == 200) {
                // Page 1 comes from a refresh, a sort change or a business change, so old rows are
                // dropped.
                if (fragment.page == 1) {
                    fragment.stores.clear();
                    fragment.stores = storeList.list;
                    fragment.storeAdapter.setNewData(fragment.stores);
                    // An empty first page shows the empty state and returns early. finishRefresh
                    // is called here because the call below is skipped.
                    if (storeList.list.size() == 0) {
                        fragment.statusview.showEmpty();
                        fragment.finishRefresh();
                        return;
                    } else {
                        fragment.statusview.showContent();
                    }
                } else {
                    fragment.storeAdapter.addData(storeList.list);
                }
                // Compares the list given to setNewData with the server's total count. For
                // example, count "25" with 25 rows held ends load-more. A non-numeric count makes
                // parseInt throw, which is handled by the catch below.
                if (fragment.stores.size() == Integer.parseInt(storeList.count)) {
                    fragment.storeAdapter.loadMoreEnd();
                }
            } else {
                // An error on a later page keeps the rows already shown, steps the page back and
                // marks the load-more row failed.
                if (fragment.page == 1) {
                    fragment.statusview.showError();
                } else {
                    fragment.page--;
                    fragment.storeAdapter.loadMoreFail();
                }
                ToastUtils.show(fragment.context, storeList.msg);
            }
            fragment.finishRefresh();
        } catch (Exception e) {
            // Parse errors are treated like a server error, without a toast.
            if (fragment.page == 1) {
                fragment.statusview.showError();
            } else {
                fragment.page--;
                fragment.storeAdapter.loadMoreFail();
            }
            fragment.finishRefresh();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // A transport failure on page 1 shows the no-network state instead of the generic error.
        if (fragment.page == 1) {
            fragment.statusview.showNoNetwork();
        } else {
            fragment.page--;
            fragment.storeAdapter.loadMoreFail();
        }
        fragment.finishRefresh();
        if (fragment.isAdded()) {
            ToastUtils.show(fragment.context, fragment.getString(R.string.okgoFailure));
        }
    }
}
