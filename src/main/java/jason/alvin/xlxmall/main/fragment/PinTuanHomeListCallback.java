/*
 * Applies one page of the group-buy list to the fragment. Page 1 replaces the list and the adapter
 * data, and later pages are appended. A short page ends load-more. On a bad status, a parse
 * exception or a network error, a load-more page number is rolled back so the next pull asks for
 * the same page again. Refresh and loading indicators are stopped on each of these paths.
 */
package jason.alvin.xlxmall.main.fragment;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.SameCity;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 同城拼团的拼团列表的回调
 */
class PinTuanHomeListCallback extends com.lzy.okgo.callback.StringCallback {
    final NewPinTuanFragment fragment;

    PinTuanHomeListCallback(NewPinTuanFragment newPinTuanFragment) {
        this.fragment = newPinTuanFragment;

    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            SameCity.PinGoodsList model = new Gson().fromJson(s, SameCity.PinGoodsList.class);
            if (model.status == 200) {
                if (fragment.page == 1) {
                    fragment.pinGoodsList.clear();
                    fragment.pinGoodsList = model.list;
                    fragment.pinGoodsAdapter.setItems(fragment.pinGoodsList);
                    fragment.pinGoodsAdapter.setNewData(fragment.pinGoodsList);
                }else {
                    fragment.pinGoodsAdapter.addData(model.list);
                }
                fragment.statusview.showContent();
                // Fewer than 10 items is taken as the last page. For example, 7 items on page 3
                // stops further load-more requests.
                if (model.list.size() < 10) {
                    fragment.pinGoodsAdapter.loadMoreEnd();
                }
            } else {
                // Page 1 is never decremented, which keeps page at 1 or more.
                if (fragment.page > 1) {
                    fragment.page--;
                    fragment.pinGoodsAdapter.loadMoreFail();
                }
                ToastUtils.show(fragment.getActivity(), model.msg);
            }
            fragment.stopRefreshAndLoading();
        } catch (Exception e) {
            // This is the same rollback as for a bad status. For example, a failed page 3 returns
            // page to 2, so the next load-more retries page 3.
            if (fragment.page > 1) {
                fragment.page--;
                fragment.pinGoodsAdapter.loadMoreFail();
            }
            e.printStackTrace();
            fragment.stopRefreshAndLoading();
        }

    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        fragment.stopRefreshAndLoading();
        if (fragment.page > 1) {
            fragment.page--;
            fragment.pinGoodsAdapter.loadMoreFail();
        }
        if (fragment.isAdded()) {
            ToastUtils.show(fragment.getActivity(), fragment.getString(R.string.okgoFailure));
        }
    }
}
