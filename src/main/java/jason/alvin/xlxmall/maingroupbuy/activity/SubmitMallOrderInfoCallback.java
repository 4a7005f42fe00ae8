/*
 * Handles the order-preview response for the mall order screen. It parses the JSON body into
 * Mall.MakeOrder_Info and, on status 200, fills the activity's address fields, shop name, item
 * count, totals and goods list, then switches the status view to content. A non-200 status shows
 * the error state with the server message. A parse failure shows the error state with no toast,
 * and a network failure shows the no-network state.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Mall;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class SubmitMallOrderInfoCallback extends com.lzy.okgo.callback.StringCallback {
    final SubmitMallOrderActivity activity;

    SubmitMallOrderInfoCallback(SubmitMallOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        // Any exception in here, such as malformed JSON or a missing list, lands in the catch
        // below and shows the error state without a toast.
        try {
            Gson gson = new Gson();
            Mall.MakeOrder_Info makeOrderInfo = gson.fromJson(s, Mall.MakeOrder_Info.class);
            if (makeOrderInfo.status == 200) {
                activity.addressList = makeOrderInfo.list.addr;
                // The first returned address becomes the selected one and sets addrId. An empty
                // list shows the add-address prompt instead and leaves addrId unchanged.
                if (activity.addressList.size() > 0) {
                    activity.addrId = activity.addressList.get(0).addr_id;
                    activity.txBuyerName.setText(activity.addressList.get(0).name + "    " + activity.addressList.get(0).mobile);
                    // City, area, business district and street are joined with no separators into
                    // a single address line.
                    activity.txBuyerAddress.setText(activity.addressList.get(0).city_name +
                            activity.addressList.get(0).area_name + activity.addressList.get(0).business_name + activity.addressList.get(0).addr);
                    activity.txAddAddress.setVisibility(View.GONE);
                } else {
                    activity.txAddAddress.setVisibility(View.VISIBLE);
                }
                activity.txStoreName.setText(makeOrderInfo.list.shop_name);
                // For example, goods_num 3 and total_price 59.90 give "共3件商品 合计：" here and
                // "￥59.90" on the total label.
                activity.txNumber.setText("共" + makeOrderInfo.list.goods_num + "件商品 合计：");
                activity.txTotalMoney.setText("￥" + makeOrderInfo.list.total_price);
                activity.txPayTips.setText("共" + makeOrderInfo.list.goods_num + "件, 需支付：¥" + makeOrderInfo.list.total_price);
                activity.goodsList = makeOrderInfo.list.goods;
                // setNewData replaces the adapter's rows with the server's goods list, which is
                // also kept on the activity.
                activity.goodsAdapter.setNewData(activity.goodsList);
                activity.statusview.showContent();
            } else {
                activity.statusview.showError();
                ToastUtils.showToast(activity, makeOrderInfo.msg);
            }
        } catch (Exception e) {
            activity.statusview.showError();
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // Transport failures show the no-network state, which is different from the error state
        // used for bad responses.
        activity.statusview.showNoNetwork();
        ToastUtils.showToast(activity, activity.getString(R.string.okgoFailure));
    }
}
