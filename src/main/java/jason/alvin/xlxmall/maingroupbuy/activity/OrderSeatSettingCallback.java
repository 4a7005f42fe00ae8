/*
 * Loads reservation settings into OrderSeatAndFoodActivity by parsing the response with Gson into
 * SeatAndFood.Setting. On status 200 it stores data.list as activity.setting and writes the
 * opening-hours tip and both store-name texts. It then copies the tinglist values, the baolist
 * values and the timelist times into three new string lists. Other statuses and parse exceptions
 * leave the screen as it was, and no network-error handling is overridden.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.model.SeatAndFood;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

class OrderSeatSettingCallback extends com.lzy.okgo.callback.StringCallback {
    final OrderSeatAndFoodActivity activity;

    OrderSeatSettingCallback(OrderSeatAndFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            SeatAndFood.Setting data = new Gson().fromJson(s, SeatAndFood.Setting.class);
            if (data.status == 200) {
                // The lists are created fresh on each successful response, so loading twice does
                // not duplicate entries.
                activity.tingPersonList = new ArrayList<>();
                activity.baoPersonList = new ArrayList<>();
                activity.timeList = new ArrayList<>();
                activity.setting = data.list;
                // An empty discount gives only the hours line; otherwise the discount is appended
                // on a second line.
                if (("").equals(data.list.info.discount)) {
                    activity.txOrderTips.setText("注：营业时间为" + data.list.info.start_time + "-" + data.list.info.end_time);
                } else {
                    activity.txOrderTips.setText("注：营业时间为" + data.list.info.start_time + "-" + data.list.info.end_time + " \n优惠：" + data.list.info.discount);
                }
                activity.txDialogStoreName.setText(data.list.info.shop_name);
                activity.txStoreName.setText(data.list.info.shop_name);
                // Values are copied in order, so index i in each string list matches entry i in
                // the setting list it came from.
                for (int i = 0; i < activity.setting.tinglist.size(); i++) {
                    activity.tingPersonList.add(activity.setting.tinglist.get(i).value);
                }
                for (int i = 0; i < activity.setting.baolist.size(); i++) {
                    activity.baoPersonList.add(activity.setting.baolist.get(i).value);
                }
                for (int i = 0; i < activity.setting.timelist.size(); i++) {
                    activity.timeList.add(activity.setting.timelist.get(i).time);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
