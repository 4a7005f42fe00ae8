/*
 * Builds the home list from the home-data response and keeps the parsed result in
 * fragment.newHome, which NewHomeChildClickListener reads later. On status 200 it rebuilds items
 * as a sequence of MultipleItem view types and gives the adapter both the parsed list and those
 * items. After success, error or a parse exception, any running pull-to-refresh is completed and
 * topView is shown again.
 */
package jason.alvin.xlxmall.main.fragment;

import android.view.View;

import com.google.gson.Gson;

import jason.alvin.xlxmall.model.Home;
import jason.alvin.xlxmall.model.MultipleItem;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class NewHomeDataCallback extends com.lzy.okgo.callback.StringCallback {
  final NewHomeFragment fragment;

  NewHomeDataCallback(NewHomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(String s, Call call, Response response) {
    try {
      fragment.newHome = new Gson().fromJson(s, Home.NewHome.class);
      if (fragment.newHome.status == 200) {
        fragment.items.clear();
        // Row layout: an optional type 1 when gou.goodslist has entries, then types 5, 2 and 3,
        // then one type 4 for each entry of other. With goods and two others that makes 6 rows,
        // and the offsets in NewHomeChildClickListener depend on this order.
        if (fragment.newHome.list.gou.goodslist.size() > 0) {
          fragment.items.add(new MultipleItem(1));
        }
        fragment.items.add(new MultipleItem(5));
        fragment.items.add(new MultipleItem(2));
        fragment.items.add(new MultipleItem(3));
        for (int i = 0; i < fragment.newHome.list.other.size(); i++) {
          fragment.items.add(new MultipleItem(4));
        }
        fragment.adapter.setHomeData(fragment.newHome.list);
        fragment.adapter.setNewData(fragment.items);
      } else {
        ToastUtils.show(fragment.getContext(), fragment.newHome.msg);
      }
    } catch (Exception e) {

    }

    // Placed after the try, so the refresh also ends when parsing throws.
    if (fragment.ptrFrame.isRefreshing()) {
      fragment.ptrFrame.refreshComplete();
      fragment.topView.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onError(Call call, Response response, Exception e) {
    super.onError(call, response, e);
    if (fragment.ptrFrame.isRefreshing()) {
      fragment.ptrFrame.refreshComplete();
      fragment.topView.setVisibility(View.VISIBLE);
    }
    ToastUtils.show(fragment.getContext(), "服务器连接失败");
  }
}
