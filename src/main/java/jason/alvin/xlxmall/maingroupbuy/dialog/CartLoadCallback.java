/*
 * Handles the reply to the cart load request started by ShopCarDialog. On status 200 it swaps the
 * dialog's cartItems for the server's list, gives that list to the adapter and recomputes the
 * count and total. On any other status it shows the server's message, but only when a login token
 * exists. Any exception while parsing or updating is caught and dropped with no message, and a
 * transport failure shows the generic failure toast.
 */
package jason.alvin.xlxmall.maingroupbuy.dialog;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Mall;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class CartLoadCallback extends com.lzy.okgo.callback.StringCallback {
    final ShopCarDialog owner;

    CartLoadCallback(ShopCarDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String body, Call call, Response response) {
        try {
            Mall.MallShopCarList data = new Gson().fromJson(body, Mall.MallShopCarList.class);
            if (data.status == 200) {
                owner.cartItems.clear();
                owner.cartItems = data.list;
                owner.adapter.setNewData(owner.cartItems);

                owner.refreshTotal();
            } else {
                if (!"".equals(owner.token))
                    ToastUtils.showToast(owner.activity, data.msg);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        ToastUtils.showToast(owner.activity, owner.activity.getString(R.string.okgoFailure));
    }
}
