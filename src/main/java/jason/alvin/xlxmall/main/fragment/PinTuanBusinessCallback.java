/*
 * Loads the business filter list. On status 200 it replaces businessList, gives it to
 * businessAdapter and selects the first entry when there is one; other statuses show the server's
 * msg. A failed request shows the okgoFailure string only while the fragment is added, because
 * getString needs an attached fragment.
 */
package jason.alvin.xlxmall.main.fragment;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Business;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class PinTuanBusinessCallback extends com.lzy.okgo.callback.StringCallback {
  final NewPinTuanFragment fragment;

  PinTuanBusinessCallback(NewPinTuanFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(String s, Call call, Response response) {
    try {
      Gson gson = new Gson();
      Business business = gson.fromJson(s, Business.class);
      if (business.status == 200) {
        fragment.businessList.clear();
        fragment.businessList = business.list;
        fragment.businessAdapter.setNewData(fragment.businessList);
        // An empty list skips setPosition, so the adapter's earlier position stays as it was.
        if (fragment.businessList.size() > 0) {
          fragment.businessAdapter.setPosition(0);
        }
      } else {
        ToastUtils.show(fragment.getContext(), business.msg);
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
