/*
 * Handles the server reply to an address delete request for the address list screen. A reply with
 * status 200 removes the row at the activity's selectedIndex and confirms with a toast. Any other
 * status shows the server's message, and a transport failure shows the generic failure string.
 */
package jason.alvin.xlxmall.maincenter.activity;

import com.lzy.okgo.callback.StringCallback;
import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Result;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class AddressDeleteCallback extends StringCallback {
    final AddressListActivity addressListActivity;

    AddressDeleteCallback(AddressListActivity paramAddressListActivity) {
        this.addressListActivity = paramAddressListActivity;
    }

    @Override
    public void onSuccess(String paramString, Call paramCall, Response paramResponse) {
        try {
            Result localResult = (Result) new Gson().fromJson(paramString, Result.class);
            if (localResult.status == 200) {
                // This relies on selectedIndex still naming the row chosen before the request was
                // sent. It is set to -1 right after, so the index no longer points at any row; the
                // emptiness check below reads addressList after the removal.
                this.addressListActivity.adapter.remove(this.addressListActivity.selectedIndex);
                ToastUtils.show(this.addressListActivity, "删除成功");
                this.addressListActivity.selectedIndex = -1;
                if (this.addressListActivity.addressList.size() == 0) {
                    ToastUtils.show(this.addressListActivity, "暂无收货地址");
                }
            } else {
                ToastUtils.show(this.addressListActivity, localResult.msg);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onError(Call paramCall, Response paramResponse, Exception paramException) {
        super.onError(paramCall, paramResponse, paramException);
        ToastUtils.show(this.addressListActivity, this.addressListActivity.getString(R.string.okgoFailure));
    }
}
