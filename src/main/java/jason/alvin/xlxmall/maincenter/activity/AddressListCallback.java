/*
 * Handles the reply to an address-list request for AddressListActivity: it parses the JSON, puts
 * the server's list in place of the activity's list and hands it to the adapter, or shows the
 * reply's message or a network-failure toast.
 */
package jason.alvin.xlxmall.maincenter.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.User;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class AddressListCallback extends com.lzy.okgo.callback.StringCallback {
    final AddressListActivity activity;

    AddressListCallback(AddressListActivity addressListActivity) {
        this.activity = addressListActivity;
    }

    @Override
    public void onSuccess(String str, Call call, Response response) {
        try {
            User.AddressList addressList = new Gson().fromJson(str, User.AddressList.class);
            // Only status 200 replaces the rows; any other status keeps the old rows and shows the
            // reply's msg.
            if (addressList.status == 200) {
                this.activity.addressList.clear();
                // The activity field now points at the parsed list, so the activity and the
                // adapter share that one object.
                this.activity.addressList = addressList.list;
                this.activity.adapter.setNewData(this.activity.addressList);
                if (this.activity.addressList.size() == 0) {
                    ToastUtils.showToast(this.activity, "暂无收货地址");
                    return;
                }
                return;
            }
            ToastUtils.showToast(this.activity, addressList.msg);
        } catch (Exception e) {
        }
    }

    @Override
    public void onError(Call call, Response response, Exception exception) {
        super.onError(call, response, exception);
        ToastUtils.showToast(this.activity, this.activity.getString(R.string.okgoFailure));
    }
}
