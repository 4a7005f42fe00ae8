/*
 * Fills OrderResult_MallActivity from an order-detail response parsed by Gson into
 * Order.OrderDetail_Mall. On status 200 it copies shop, order and buyer fields into the activity's
 * texts and fields, rebuilds both phone dialogs, swaps in the goods list and shows the content. A
 * non-200 status or any exception while parsing or binding shows the error state. A network
 * failure shows the network-error state plus a generic toast.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.utils.ToastUtils;
import jason.alvin.xlxmall.widge.CallPhoneDialog;

import okhttp3.Call;
import okhttp3.Response;

class OrderResultMallCallback extends com.lzy.okgo.callback.StringCallback {
    final OrderResult_MallActivity activity;

    OrderResultMallCallback(OrderResult_MallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Order.OrderDetail_Mall data = new Gson().fromJson(s, Order.OrderDetail_Mall.class);
            // Only status 200 counts as success; any other status shows the server's msg as a
            // toast.
            if (data.status == 200) {
                activity.shop_name = data.list.shop_name;
                // The coordinates and shop name are kept on the activity as fields, not only shown
                // in views.
                activity.shopLat = data.list.lat;
                activity.shopLng = data.list.lng;
                activity.txAddress.setText(data.list.shop_name);
                activity.txAddressDetail.setText(data.list.addr);
                activity.txTime.setText("营业时间：" + data.list.business_time);
                activity.txOrderCode.setText(data.list.order_id);
                activity.txOrderTime.setText(data.list.create_time);
                activity.txOrderPhone.setText(data.list.u_mobile);
                activity.txOrderNumber.setText(data.list.goods_num);
                activity.txOrderPrice.setText("¥" + data.list.total_price);
                activity.txBuyerName.setText(data.list.arrname + "    " + data.list.u_mobile);
                // The address parts are concatenated with no separators: city, area, business
                // name, then the street address.
                activity.txBuyerAddress.setText(data.list.city_name + data.list.area_name + data.list.business_name + data.list.addr);
                activity.txNumber.setText("共" + data.list.goods_num + "件商品 合计：");
                activity.txTotalMoney.setText("¥" + data.list.total_price);
                activity.shopPhone = data.list.tel;
                activity.shopAddress = data.list.p_mobile;
                // The dialogs are recreated on each successful load, so they carry the phone
                // number from the latest response.
                activity.callDialog = new CallPhoneDialog(activity, activity.shopPhone);
                activity.linkDialog = new CallPhoneDialog(activity, activity.shopPhone);
                // The old goods list is cleared before the field is replaced by the parsed list
                // and handed to the adapter.
                activity.goodsList.clear();
                activity.goodsList = data.list.goods;
                activity.goodsAdapter.setNewData(activity.goodsList);
                activity.shop_id = data.list.shop_id;
                activity.statusview.showContent();
            } else {
                activity.statusview.showError();
                ToastUtils.show(activity, data.msg);
            }
        } catch (Exception e) {
            activity.statusview.showError();
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        activity.statusview.showNetError();
        ToastUtils.show(activity, activity.getString(R.string.okgoFailure));
    }
}
