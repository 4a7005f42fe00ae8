/*
 * Handles the server reply to a combo order payment request; the LoadingCallback base class is
 * constructed with the passed activity. On status 200 it saves the returned log id and then
 * branches on the activity's selected payCode. The money code opens the result screen. The
 * allinpaywap code opens an in-app web page. The sybalipapwap code hands the URL to an external
 * viewer. The sybweixinapp code passes it to the activity's openUrl. Other statuses toast the
 * server message.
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

class ComboSubmitCallback extends LoadingCallback {
    final SubmitComboFoodsOrderActivity comboActivity;

    ComboSubmitCallback(SubmitComboFoodsOrderActivity comboActivity, Activity activity) {
        super(activity);
        this.comboActivity = comboActivity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {

            Order.GroupBuyOrderSubmitResult bean = new Gson().fromJson(s, Order.GroupBuyOrderSubmitResult.class);
            if (bean.status == 200) {
                // logsId is saved on every successful reply, before the branch, so it is kept even
                // for pay codes that leave this screen open. A pay code that matches no branch
                // does nothing more.
                comboActivity.logsId = bean.list.log_id;

                if (comboActivity.payCode.equals("money")) {

                    ToastUtils.showToast(comboActivity, bean.msg);
                    Intent intent = new Intent(comboActivity, OrderResult_GroupBuyDetailActivity.class);
                    // The whole parsed result goes to the result screen as the "bean" extra.
                    intent.putExtra("bean", bean);
                    comboActivity.startActivity(intent);
                    // Finishing removes the order screen, so back does not return to a paid order.
                    comboActivity.finish();
                } else if (comboActivity.payCode.equals("allinpaywap")) {

                    String url_Jump = bean.list.url;

                    Intent intent = new Intent(comboActivity, WebActivity.class);
                    intent.putExtra("link", url_Jump);
                    intent.putExtra("title", "银行卡支付");
                    comboActivity.startActivity(intent);
                    comboActivity.finish();

                } else if (comboActivity.payCode.equals("sybalipapwap")) {
                    //支付宝支付
                    String url = bean.list.url;
                    // An implicit VIEW intent lets the system choose an app for the URL. Unlike
                    // the two branches above, this screen stays open.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));
                    comboActivity.startActivity(intent);

                } else if (comboActivity.payCode.equals("sybweixinapp")) {
                    //微信支付

                    String payParams = bean.list.url;
                    comboActivity.openUrl(payParams);
                }
            } else {
                ToastUtils.showToast(comboActivity, bean.msg);
            }
        } catch (Exception e) {
            // A parse error or a null payCode is only logged, and the user sees no toast.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // Shown after the base class has handled the error.
        ToastUtils.showToast(comboActivity, comboActivity.getString(R.string.okgoFailure));
    }
}
