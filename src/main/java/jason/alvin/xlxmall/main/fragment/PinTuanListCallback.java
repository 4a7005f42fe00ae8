/*
 * Loads the group-buy list. On status 200 it replaces groupBuyList and gives it to
 * groupBuyAdapter, and other statuses show the server's msg. Parse exceptions are ignored. A
 * failed request shows the okgoFailure string only while the fragment is added, since getString
 * needs an attached fragment.
 */
package jason.alvin.xlxmall.main.fragment;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.GroupBuy;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class PinTuanListCallback extends com.lzy.okgo.callback.StringCallback {
  final NewPinTuanFragment fragment;

  PinTuanListCallback(NewPinTuanFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(String s, Call call, Response response) {
    try {
      Gson gson = new Gson();
      GroupBuy.PinList pinList = gson.fromJson(s, GroupBuy.PinList.class);
      if (pinList.status == 200) {
        fragment.groupBuyList.clear();
        fragment.groupBuyList = pinList.list;
        fragment.groupBuyAdapter.setNewData(fragment.groupBuyList);

      } else {
        ToastUtils.show(fragment.getContext(), pinList.msg);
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
