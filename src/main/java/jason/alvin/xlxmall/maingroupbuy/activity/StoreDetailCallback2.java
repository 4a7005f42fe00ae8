/*
 * Fills the in-store pay screen's store name and address from the store detail reply, and keeps
 * the phone number in storePhone for the call-store click. A non-200 status changes nothing and
 * shows no message. Parse errors are only printed, and a network failure shows a
 * connection-failure toast.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.model.StoreDetail;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class StoreDetailCallback2 extends com.lzy.okgo.callback.StringCallback {
    final InStorePayActivity activity;

    StoreDetailCallback2(InStorePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            StoreDetail storeEntity = new Gson().fromJson(s,
                    StoreDetail.class);
            if (storeEntity.status == 200) {
                activity.tx_shopname.setText(storeEntity.list.detail.shop_name);
                activity.addressView.setText(storeEntity.list.detail.addr);
                activity.storePhone = storeEntity.list.detail.tel;
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e1) {
        super.onError(call, response, e1);
        ToastUtils.show(activity, "服务器连接失败");
    }
}
