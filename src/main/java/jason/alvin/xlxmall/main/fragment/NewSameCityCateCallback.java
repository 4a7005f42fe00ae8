/*
 * Splits the same-city categories into pages of eight and creates one SameCityTopFragment per
 * page. Each page gets its number, the page count and the full list, and the pages are then shown
 * in the view pager through a FragmentListAdapter.
 */
package jason.alvin.xlxmall.main.fragment;

import com.google.gson.Gson;

import jason.alvin.xlxmall.main.adapter.FragmentListAdapter;
import jason.alvin.xlxmall.model.SameCity;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class NewSameCityCateCallback extends com.lzy.okgo.callback.StringCallback {

    final NewSameCityFragment fragment;

    NewSameCityCateCallback(NewSameCityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            SameCity.YueCate cate = new Gson().fromJson(s, SameCity.YueCate.class);
            if (cate.status == 200) {
                fragment.cateList.clear();
                fragment.cateList = cate.list;
                // This is ceiling division. For example, 17 categories give 17 / 8 = 2 with
                // remainder 1, so size becomes 3; 16 give exactly 2.
                int size = fragment.cateList.size() / 8;
                if (fragment.cateList.size() % 8 > 0)
                    size++;
                // Pages are numbered from 1, which matches the (page - 1) * 8 offset in
                // SameCityTopItemClickListener.
                for (int i = 1; i <= size; i++) {
                    fragment.fragmentList.add(new SameCityTopFragment().newInstance(i, size, fragment.cateList));
                }
                fragment.viewPager.setAdapter(new FragmentListAdapter(fragment.getChildFragmentManager(), fragment.fragmentList));
            } else {
                ToastUtils.show(fragment.getActivity(), cate.msg);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        ToastUtils.show(fragment.getActivity(), "服务器连接失败");
    }
}
