/*
 * Handles one page of the nearby store list for ArroundFragment, using fragment.page to choose
 * between replacing the list (page 1) and appending to it. Page 1 switches the status view between
 * content, empty, error and no-network. Later pages report through the adapter's load-more footer
 * and step page back on failure, so the next load-more asks for the same page again. Every path
 * ends by calling finishRefreshAndLoad, which stops the refresh and load indicators.
 */
package jason.alvin.xlxmall.main.fragment;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Store;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class ArroundStoreListCallback extends com.lzy.okgo.callback.StringCallback {

    final ArroundFragment fragment;

    ArroundStoreListCallback(ArroundFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Store.StoreList storeList = new Gson().fromJson(s, Store.StoreList.class);
            if (storeList.status == 200) {
                // Page 1 is a fresh load or a refresh, so the old rows are discarded rather than
                // appended to.
                if (fragment.page == 1) {
                    fragment.storeList.clear();
                    fragment.storeList = storeList.list;
                    fragment.storeAdapter.setNewData(fragment.storeList);
                    if (storeList.list.size() == 0) {
                        fragment.statusview.showEmpty();
                        fragment.finishRefreshAndLoad();
                        return;
                    } else {
                        fragment.statusview.showContent();
                    }
                } else {
                    fragment.storeAdapter.addData(storeList.list);
                }
                // A page with fewer than 10 rows is taken as the last one. For example, 7 rows end
                // load-more, while exactly 10 leave it open for another request.
                if (storeList.list.size() < 10) {
                    fragment.storeAdapter.loadMoreEnd();
                }
            } else {
                if (fragment.page == 1) {
                    fragment.statusview.showError();
                } else {
                    // Steps page back so that a retried load-more requests this same page.
                    fragment.page--;
                    fragment.storeAdapter.loadMoreFail();
                }
                ToastUtils.show(fragment.getActivity(), storeList.msg);
            }
            fragment.finishRefreshAndLoad();
        } catch (Exception e) {
            fragment.finishRefreshAndLoad();
            if (fragment.page == 1) {
                fragment.statusview.showError();
            } else {
                fragment.page--;
                fragment.storeAdapter.loadMoreFail();
            }
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        fragment.finishRefreshAndLoad();
        if (fragment.page == 1) {
            fragment.statusview.showNoNetwork();
        } else {
            fragment.page--;
            fragment.storeAdapter.loadMoreFail();
        }
        if (fragment.isAdded()) {
            ToastUtils.show(fragment.getActivity(), fragment.getString(R.string.okgoFailure));
        }
    }
}
