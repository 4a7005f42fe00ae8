/*
 * Handles the reply to a request that returns a log_id, a tcy_id and a pay url for the goods
 * detail page. On status 200 it stores log_id in logsId and tcy_id in tcy_id, then branches on the
 * activity's payCode. "money" opens PinTuanSuccessActivity with tcy_id, "allinpaywap" opens the
 * url in WebActivity, "sybalipapwap" sends it to an external viewer, and "sybweixinapp" calls
 * openUrl. Other statuses toast the server message.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;

import jason.alvin.xlxmall.mainsamecity.activity.PinTuanSuccessActivity;
import jason.alvin.xlxmall.model.SameCity;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

import jason.alvin.xlxmall.callback.LoadingCallback;

class YueMakeCallback extends LoadingCallback {

    final GroupBuy_GoodsDetailActivity goodsDetailActivity;


    YueMakeCallback(GroupBuy_GoodsDetailActivity activity, Activity activity1) {
        super(activity1);
        goodsDetailActivity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Gson gson = new Gson();
            SameCity.YueMake yueMake = gson.fromJson(s, SameCity.YueMake.class);
            if (yueMake.status == 200) {
                // Both ids are stored before the branch, so they are kept even when payCode
                // matches none.
                goodsDetailActivity.logsId = yueMake.list.log_id;
                goodsDetailActivity.tcy_id = yueMake.list.tcy_id;
                // equals is called on the field itself, so a null payCode throws
                // NullPointerException and the catch only prints it.
                if (goodsDetailActivity.payCode.equals("money")) {
                    Intent intent = new Intent(goodsDetailActivity, PinTuanSuccessActivity.class);
                    intent.putExtra("tcy_id", goodsDetailActivity.tcy_id);
                    goodsDetailActivity.startActivity(intent);
                    // Both in-app branches finish the detail page after starting the next screen,
                    // while the external viewer and openUrl branches leave it open.
                    goodsDetailActivity.finish();
                } else if (goodsDetailActivity.payCode.equals("allinpaywap")) {
                    String url = yueMake.list.url;
                    Intent intent = new Intent(goodsDetailActivity, WebActivity.class);
                    intent.putExtra("link", url);
                    intent.putExtra("title", "银行卡支付");
                    goodsDetailActivity.startActivity(intent);
                    goodsDetailActivity.finish();
                } else if (goodsDetailActivity.payCode.equals("sybalipapwap")) {
                    String url = yueMake.list.url;
                    Intent intent = new Intent();
                    // An implicit ACTION_VIEW intent lets the system choose an app for the url's
                    // scheme. If none matches, startActivity throws into the catch.
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    goodsDetailActivity.startActivity(intent);
                } else if (goodsDetailActivity.payCode.equals("sybweixinapp")) {
                    goodsDetailActivity.openUrl(yueMake.list.url);
                }
            } else {
                ToastUtils.showToast(goodsDetailActivity, yueMake.msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // A network failure shows a fixed toast, and the stored ids keep their earlier values.
        ToastUtils.showToast(goodsDetailActivity, "服务器连接失败");

    }

}
