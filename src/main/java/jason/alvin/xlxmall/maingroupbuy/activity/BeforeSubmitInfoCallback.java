/*
 * Handles the reply of the request that preloads the order form in SubmitComboFoodsOrderActivity.
 * On status 200 it copies the group-buy price into both the unit and total price fields. It then
 * fills the title, price, total and pay-button texts, caps the amount view at the returned num and
 * shows the content. Any other status shows the error view and toasts the server message, and a
 * network failure shows the no-network view.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class BeforeSubmitInfoCallback extends com.lzy.okgo.callback.StringCallback {
  final SubmitComboFoodsOrderActivity activity;

  BeforeSubmitInfoCallback(SubmitComboFoodsOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String s, Call call, Response response) {
        try {
            Order.BeforeSubmitInfo beforeSubmitInfo = new Gson().fromJson(s, Order.BeforeSubmitInfo.class);
            if (beforeSubmitInfo.status == 200) {
                // Both fields start at tuan_price, so on first display the total equals the single
                // price.
                activity.price = beforeSubmitInfo.list.tuan_price;
                activity.totalPrice =  beforeSubmitInfo.list.tuan_price;

                activity.comboNameView.setText(beforeSubmitInfo.list.title);
                activity.moneyView.setText("¥" + String.valueOf(activity.price));
                activity.tx_TotalMoney.setText("¥" + String.valueOf(activity.totalPrice));
                activity.btnConfirmPay.setText("确认支付 ¥" + activity.totalPrice);
                activity.amountView.setGoods_storage(beforeSubmitInfo.list.num);
                activity.statusview.showContent();
            } else {
                activity.statusview.showError();
                ToastUtils.show(activity, beforeSubmitInfo.msg);
            }
        } catch (Exception e) {
            // A parse failure or a missing list object lands here, and only the error view is
            // shown, with no toast.
            activity.statusview.showError();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        activity.statusview.showNoNetwork();
        ToastUtils.show(activity, activity.getString(R.string.okgoFailure));
    }
}
