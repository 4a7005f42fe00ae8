/*
 * Handles the reply to one page of nearby stores for a NewArroundChildFragment, reading and
 * writing the fragment's page counter, storeList, sortAdapter and status view directly. With a 200
 * status, page 1 refills storeList, later pages are appended through the adapter, and a page under
 * 10 items ends load-more. A bad status, a parse failure or a network error on a page above 1
 * steps the counter back by one and marks load-more failed. completeLoadMore runs on every
 * outcome.
 */
package jason.alvin.xlxmall.main.fragment;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Store;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 一页商家：第1页替换列表，之后追加；不足10条时没有更多。
 */
class NewArroundStoreCallback extends com.lzy.okgo.callback.StringCallback {
    final NewArroundChildFragment fragment;

    NewArroundStoreCallback(NewArroundChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Store.StoreList result = new Gson().fromJson(s, Store.StoreList.class);
            if (result.status == 200) {
                // Page 1 clears storeList and refills it in place, so the adapter gets the same
                // list object back.
                if (fragment.page == 1) {
                    fragment.storeList.clear();
                    fragment.storeList.addAll(result.list);
                    fragment.sortAdapter.setNewData(fragment.storeList);
                } else {
                    fragment.sortAdapter.addData(result.list);
                }
                fragment.statusview.showContent();
                fragment.completeLoadMore();
                // Example: 7 items means no page follows, so load-more is switched off; exactly 10
                // leaves it on.
                if (result.list.size() < 10) fragment.sortAdapter.loadMoreEnd();
            } else {
                // Page 1 is never decremented, so a failed first load keeps page at 1; a failed
                // page 3 drops it to 2.
                if (fragment.page > 1) {
                    fragment.page--;
                    fragment.sortAdapter.loadMoreFail();
                }
                fragment.completeLoadMore();
                ToastUtils.show(fragment.getContext(), result.msg);
            }
        } catch (Exception e) {
            // An unreadable body, or a reply with no list, throws before or at size() and ends
            // here: it is handled like a bad status, but with no toast.
            if (fragment.page > 1) {
                fragment.page--;
                fragment.sortAdapter.loadMoreFail();
            }
            fragment.completeLoadMore();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        if (fragment.page > 1) {
            fragment.page--;
            fragment.sortAdapter.loadMoreFail();
        }
        fragment.completeLoadMore();
        // getString needs the fragment attached, so the failure toast is skipped once it has gone.
        if (fragment.isAdded()) {
            ToastUtils.show(fragment.getContext(), fragment.getString(R.string.okgoFailure));
        }
    }
}
