/*
 * Handles the server's answer to one quantity change in the cart dialog. It keeps the row position
 * and change type from when the request was sent. On status 200 it applies them through
 * ShopCarDialog.updateQuantity; otherwise it shows the server's message and leaves the list alone.
 * Parse errors are swallowed, and transport failures show the generic failure toast.
 */
package jason.alvin.xlxmall.maingroupbuy.dialog;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Mall;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class UpdateCartCallback extends com.lzy.okgo.callback.StringCallback {

    final ShopCarDialog owner;
    final int position;
    final int updateType;

    UpdateCartCallback(ShopCarDialog owner, int position, int updateType) {
        this.owner = owner;
        this.position = position;
        this.updateType = updateType;
    }

    @Override
    public void onSuccess(String body, Call call, Response response) {
        try {
            Mall.UpDateShopCar data = new Gson().fromJson(body, Mall.UpDateShopCar.class);
            if (data.status == 200) {
                owner.updateQuantity(position, updateType);
            } else {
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
