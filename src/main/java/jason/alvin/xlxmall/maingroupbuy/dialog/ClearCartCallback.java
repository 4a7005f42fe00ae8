/*
 * Handles the reply to the clear-cart request. A 200 status empties the dialog's shared cartItems
 * list, tells the adapter to redraw and closes the cart dialog. Any other status leaves the list
 * as it is and shows the server's message. Parse errors are swallowed silently, while a network
 * failure shows the generic failure toast.
 */
package jason.alvin.xlxmall.maingroupbuy.dialog;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Result;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class ClearCartCallback extends com.lzy.okgo.callback.StringCallback {
    final ShopCarDialog owner;

    ClearCartCallback(ShopCarDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String body, Call call, Response response) {
        try {
            Result result = new Gson().fromJson(body, Result.class);
            if (result.status == 200) {
                owner.cartItems.clear();
                owner.adapter.notifyDataSetChanged();
                owner.dismiss();
            } else {
                ToastUtils.showToast(owner.activity, result.msg);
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
