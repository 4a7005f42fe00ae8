/*
 * Handles the reply to an order submit from SubmitComboFoodsOrderActivity, with LoadingCallback
 * built on the given context. It stores the parsed result on the activity, and on status 200
 * branches on payCode. "money" jumps straight to the result page, and "allinpaywap" opens
 * WebActivity with the returned url. "sybalipapwap" hands the url to any app that can view it, and
 * "sybweixinapp" passes it to activity.openUrl. Other statuses only toast the message.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.callback.LoadingCallback;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class PaymentSubmitCallback extends LoadingCallback {
  final SubmitComboFoodsOrderActivity activity;

  PaymentSubmitCallback(SubmitComboFoodsOrderActivity activity,
      Activity context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onSuccess(String s, Call call, Response response) {
        try {
            Order.GroupBuyOrderSubmitResult result = new Gson().fromJson(s, Order.GroupBuyOrderSubmitResult.class);
            // Stored before the status check, so the activity keeps the reply even when it reports
            // failure.
            activity.submitResult = result;
            if (result.status == 200) {
                // Saved before branching. A payCode matching none of the four codes does nothing
                // more, and a null payCode throws into the catch below.
                activity.logsId = result.list.log_id;
                //余额支付
                if (activity.payCode.equals("money")) {
                    //跳转到支付结果详情页
                    ToastUtils.show(activity, result.msg);
                    Intent intent = new Intent(activity, OrderResult_GroupBuyDetailActivity.class);
                    intent.putExtra("bean", result);
                    activity.startActivity(intent);
                    activity.finish();
                }
                //通联网页支付
                else if (activity.payCode.equals("allinpaywap")) {
                    //拉起通联wap支付后，关闭该页面
                    String fastPayUrl = result.list.url;
                    Intent intent = new Intent(activity, WebActivity.class);
                    intent.putExtra("link", fastPayUrl);
                    intent.putExtra("title", "银行卡支付");
                    activity.startActivity(intent);
                    activity.finish();
                }
                //h5支付宝
                else if (activity.payCode.equals("sybalipapwap")) {
                    String fastPayUrl = result.list.url;
                    // Unlike the money and web-page branches, this one does not finish the
                    // activity, so the order screen stays under the external viewer.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(fastPayUrl);
                    intent.setData(content_url);
                    activity.startActivity(intent);
                }
                //app微信支付
                else if (activity.payCode.equals("sybweixinapp")) {
                    activity.openUrl(result.list.url);
                }
            } else {
                ToastUtils.show(activity, result.msg);
            }
        } catch (Exception e) {
            // Parse errors are only printed, with no toast or view change.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        ToastUtils.show(activity, activity.getString(R.string.okgoFailure));
    }
}
