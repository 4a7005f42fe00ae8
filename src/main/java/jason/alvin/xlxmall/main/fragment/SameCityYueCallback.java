/*
 * Applies one page of the same-city list, plus the feature switch, to the fragment. Each
 * status-200 response first switches between the content layout and a no-function layout according
 * to is_open_yue. Page 1 replaces the list and later pages are appended. Load-more ends when the
 * list size equals the server count. Failures roll back a load-more page and end loading.
 */
package jason.alvin.xlxmall.main.fragment;

import android.view.View;

import com.google.gson.Gson;

import jason.alvin.xlxmall.model.SameCity;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 同城约的列表回调
 */
class SameCityYueCallback extends com.lzy.okgo.callback.StringCallback {
    final NewSameCityFragment fragment;

    SameCityYueCallback(NewSameCityFragment newSameCityFragment) {
        this.fragment = newSameCityFragment;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            SameCity.YueList model = new Gson().fromJson(s, SameCity.YueList.class);
            if (model.status == 200) {
                //0表示没开启同城约功能
                if ("0".equals(model.is_open_yue)) {
                    fragment.layNoFunction.setVisibility(View.VISIBLE);
                    fragment.layContent.setVisibility(View.GONE);
                } else {
                    //其他值表示开启同城约功能
                    fragment.layContent.setVisibility(View.VISIBLE);
                    fragment.layNoFunction.setVisibility(View.GONE);
                }
                // An empty first page shows the content state and returns early, before the count
                // check.
                if (fragment.currentPage == 1) {
                    fragment.yueList.clear();
                    fragment.yueList = model.list;
                    fragment.yueListAdapter.setItems(fragment.yueList);
                    fragment.yueListAdapter.setNewData(fragment.yueList);
                    if (model.list.size() == 0) {
                        fragment.finishLoading();
                        fragment.statusview.showContent();
                        return;
                    }
                } else {
                    fragment.yueListAdapter.addData(model.list);
                }
                // count arrives as a string, so a non-numeric value throws into the catch below.
                // With count "25", load-more ends once yueList holds 25 entries.
                if (fragment.yueList.size() == Integer.parseInt(model.count)) {
                    fragment.yueListAdapter.loadMoreEnd();
                }
                if (fragment.currentPage == 1) {
                    fragment.statusview.showContent();
                }
            } else {
                // Only load-more pages are rolled back, so page 1 stays at 1.
                if (fragment.currentPage > 1) {
                    fragment.currentPage--;
                    fragment.yueListAdapter.loadMoreFail();
                }
                ToastUtils.show(fragment.getActivity(), model.msg);
            }
            // This call covers a non-empty page and a bad status. The empty first page has already
            // called it before returning.
            fragment.finishLoading();
        } catch (Exception e) {
            if (fragment.currentPage > 1) {
                fragment.currentPage--;
                fragment.yueListAdapter.loadMoreFail();
            }
            fragment.finishLoading();
        }

    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        fragment.finishLoading();
        if (fragment.currentPage > 1) {
            fragment.currentPage--;
            fragment.yueListAdapter.loadMoreFail();
        }
        // The network-failure toast uses fixed text rather than a string resource.
        ToastUtils.show(fragment.getActivity(), "服务器连接失败");
    }
}
