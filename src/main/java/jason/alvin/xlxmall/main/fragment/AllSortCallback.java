/*
 * Turns the category list response into pages of the home fragment's category pager. On status 200
 * it replaces sortList, moves the first category to the end, builds one HomeTopFragment for each
 * page of up to ten categories, sets them on sortPager through a FragmentListAdapter, and attaches
 * sortIndicator after the adapter is set. Any other status shows the server's msg, and a failed
 * request shows a fixed toast.
 */
package jason.alvin.xlxmall.main.fragment;

import com.google.gson.Gson;

import jason.alvin.xlxmall.main.adapter.FragmentListAdapter;
import jason.alvin.xlxmall.model.AllSort;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class AllSortCallback extends com.lzy.okgo.callback.StringCallback {
  final NewHomeFragment fragment;

  AllSortCallback(NewHomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(String s, Call call, Response response) {
    try {
      Gson gson = new Gson();
      AllSort allSort = gson.fromJson(s, AllSort.class);
      if (allSort.status == 200) {
        fragment.sortList.clear();
        fragment.sortList = allSort.list;
        // move the first category to the end
        AllSort.Data data = (AllSort.Data) fragment.sortList.get(0);
        fragment.sortList.remove(0);
        fragment.sortList.add(data);
        // Ceiling division by ten: 23 categories give 23 / 10 = 2 and a remainder of 3, so
        // pageCount becomes 3.
        int pageCount = fragment.sortList.size() / 10;
        int page_count = fragment.sortList.size() % 10;
        if (page_count > 0) {
          pageCount++;
        }

        // Pages are numbered from 1, and each page gets its own index, the total page count and
        // the whole list.
        for (int i = 1; i <= pageCount; i++) {
          fragment.fragments.add(HomeTopFragment.newInstance(i, pageCount, fragment.sortList));
        }

        fragment.sortPager.setAdapter(new FragmentListAdapter(fragment.getChildFragmentManager(),
            fragment.fragments));
        fragment.sortIndicator.setViewPager(fragment.sortPager);
      } else {
        ToastUtils.show(fragment.getActivity(), allSort.msg);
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
