/*
 * Builds SecondFragment's category tabs from the server reply. For each category it adds the name
 * to titles and an ArroundFragment for that category id to fragments. It then sets the pager
 * adapter, binds the tab layout to the pager and selects the first tab. Tab taps go through
 * CateTabSelectListener.
 */
package jason.alvin.xlxmall.main.fragment;

import com.google.gson.Gson;

import jason.alvin.xlxmall.model.Store;

import okhttp3.Call;
import okhttp3.Response;

class CateCallback extends com.lzy.okgo.callback.StringCallback {

    final SecondFragment fragment;

    CateCallback(SecondFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Store.Cate cate = new Gson().fromJson(s, Store.Cate.class);
            if (cate.status == 200) {
                fragment.cates = cate.list;
                // titles and fragments grow in step, so tab i and page i refer to the same
                // category. Both lists are appended to, not cleared.
                for (int i = 0; i < fragment.cates.size(); i++) {
                    fragment.titles.add(fragment.cates.get(i).cate_name);
                    fragment.fragments.add(ArroundFragment.newInstance(fragment.cates.get(i).cate_id,fragment.getActivity()));
                }
                // FragmentAdapter is an inner class of SecondFragment, which is why it is created
                // with fragment.new.
                fragment.viewPager.setAdapter(fragment.new FragmentAdapter(fragment.getChildFragmentManager()));
                fragment.tabLayout.setViewPager(fragment.viewPager);
                fragment.tabLayout.setCurrentTab(0);
                fragment.tabLayout.setOnTabSelectListener(new CateTabSelectListener(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
