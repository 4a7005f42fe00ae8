/*
 * Handles the reply that loads combo order details before submission. On status 200 it stores the
 * unit and total price in the activity, fills the name, price, total and pay button labels, gives
 * the quantity widget its stock limit and starting count, and then shows the content. Any other
 * status, a parse failure or a network error puts the status view into an error state.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class ComboOrderInfoCallback extends com.lzy.okgo.callback.StringCallback {
    final SubmitComboFoodsOrderActivity comboActivity;

    ComboOrderInfoCallback(SubmitComboFoodsOrderActivity activity) {
        this.comboActivity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Order.BeforeSubmitInfo_FromOrder bean = new Gson().fromJson(s, Order.BeforeSubmitInfo_FromOrder.class);

            if (bean.status == 200) {

                // price is stored first because the labels below read it back from the activity.
                comboActivity.price = bean.list.tuan_price;
                comboActivity.totalPrice = bean.list.total_price;
                comboActivity.comboNameView.setText(bean.list.title);
                comboActivity.moneyView.setText("¥" + String.valueOf(comboActivity.price));
                comboActivity.tx_TotalMoney.setText("¥" + String.valueOf(comboActivity.totalPrice));
                comboActivity.btnConfirmPay.setText("确认支付" + " ¥" + comboActivity.totalPrice);
                comboActivity.amountView.setGoods_storage(bean.list.kucun);
                comboActivity.amountView.setNumber(bean.list.num);

                //不能显示占位了
                comboActivity.statusview.showContent();

            } else {
                comboActivity.statusview.showError();
                ToastUtils.showToast(comboActivity, bean.msg);
            }
        } catch (Exception e) {
            comboActivity.statusview.showError();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        comboActivity.statusview.showNetworkError();
        // The message comes from the okgoFailure string resource.
        ToastUtils.showToast(comboActivity, comboActivity.getString(R.string.okgoFailure));
    }
}
