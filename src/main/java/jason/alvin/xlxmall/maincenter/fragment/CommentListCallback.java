/*
 * Turns the JSON of one comment page into CommentFragment state. Page 1 replaces the adapter data
 * and picks the empty, content or error view, while later pages are appended. When a later page
 * fails, the page counter is stepped back by one and load-more is marked failed, so a retry asks
 * for the same page.
 */
package jason.alvin.xlxmall.maincenter.fragment;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.User;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class CommentListCallback extends com.lzy.okgo.callback.StringCallback {

    final CommentFragment fragment;

    CommentListCallback(CommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String json, Call call, Response response) {
        try {
            User.CommentList result = new Gson().fromJson(json, User.CommentList.class);
            if (result.status == 200) {
                if (fragment.page == 1) {
                    fragment.items.clear();
                    fragment.items = result.list;
                    fragment.adapter.setNewData(fragment.items);
                    if (result.list.size()==0)
                        {
                            fragment.statusview.showEmpty();
                            // The early return skips the finishLoading call at the end of the
                            // method, so it is made here.
                            fragment.finishLoading();
                            return;
                        }
                    fragment.statusview.showContent();
                } else {
                    fragment.adapter.addData(result.list);
                }
                // Fewer than 10 items is taken as the last page. For example, 7 results end
                // further load-more requests.
                if (result.list.size() < 10) fragment.adapter.loadMoreEnd();
            } else {
                if (fragment.page == 1) fragment.statusview.showError();
                ToastUtils.show(fragment.getActivity(), result.msg);
            }
        } catch (Exception e) {
            if (fragment.page == 1) fragment.statusview.showError();
            else {
                fragment.page--;
                fragment.adapter.loadMoreFail();
            }
        }
        fragment.finishLoading();
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        fragment.finishLoading();
        if (fragment.page == 1) fragment.statusview.showNoNetwork();
        else {
            fragment.page--;
            fragment.adapter.loadMoreFail();
        }
        // getString needs the fragment to be attached to an activity, so the toast is skipped once
        // it is detached.
        if (fragment.isAdded()) {
            ToastUtils.show(fragment.getActivity(), fragment.getString(R.string.okgoFailure));
        }
    }
}
