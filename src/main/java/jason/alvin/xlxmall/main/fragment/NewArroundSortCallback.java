/*
 * Builds NewArroundFragment's category pager from the response. On status 200 it stores the
 * categories and splits them into pages of ten ArroundTopFragment instances. It installs a new
 * FragmentListAdapter on the child fragment manager and binds the indicator. If index type exists
 * in the list, a ChildPosition with that index is posted over EventBus. Other statuses show the
 * server message; network errors show a generic failure.
 */
package jason.alvin.xlxmall.main.fragment;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.bean.ChildPosition;
import jason.alvin.xlxmall.main.adapter.FragmentListAdapter;
import jason.alvin.xlxmall.model.ArroundSort;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 附近的分类：每页10个分类的分类页，然后显示第 type 个分类的子分类标签。
 */
class NewArroundSortCallback extends com.lzy.okgo.callback.StringCallback {
    final NewArroundFragment fragment;
    final int type;

    NewArroundSortCallback(NewArroundFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            ArroundSort result = new Gson().fromJson(s, ArroundSort.class);
            if (result.status == 200) {
                fragment.sortList = result.list;
                // Ceiling division: 23 categories give (23+9)/10 = 3 pages, 20 give 2, and 0 give
                // none.
                int pageCount = (fragment.sortList.size() + 9) / 10;
                fragment.pageFragments.clear();
                for (int i = 1; i <= pageCount; i++) {
                    // Each page gets its 1-based number, the page total, and the whole category
                    // list rather than a slice.
                    fragment.pageFragments.add(ArroundTopFragment.newInstance(i, pageCount, fragment.sortList));
                }
                // Uses the child fragment manager because these pages are nested inside the
                // fragment.
                fragment.viewPagerSort.setAdapter(new FragmentListAdapter(fragment.getChildFragmentManager(), fragment.pageFragments));
                fragment.indicatorSort.setViewPager(fragment.viewPagerSort);
                // Requires type to be a valid index: with 5 categories, type 4 is posted and type
                // 5 is not.
                if (fragment.sortList.size() > type) {
                    EventBus.getDefault().post(new ChildPosition(type));
                }
            } else {
                ToastUtils.show(fragment.getContext(), result.msg);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        if (fragment.isAdded()) {
            ToastUtils.show(fragment.getContext(), fragment.getString(R.string.okgoFailure));
        }
    }
}
