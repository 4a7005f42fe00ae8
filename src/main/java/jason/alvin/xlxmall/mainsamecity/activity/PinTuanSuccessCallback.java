/*
 * Parses the reply as SameCity.PinTuanSuccess and fills PinTuanSuccessActivity from it. On status
 * 200 it copies contact, location and shop fields into the activity and shows either a finished
 * view or a running countdown, depending on yue.num. It then binds the goods, price, address and
 * order views, stores the share texts, builds the call dialog and reveals the content. A non-200
 * status or any exception shows the error state, and a transport failure shows the no-network
 * state.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.SameCity;
import jason.alvin.xlxmall.utils.ToastUtils;
import jason.alvin.xlxmall.widge.CallPhoneDialog;

import okhttp3.Call;
import okhttp3.Response;

class PinTuanSuccessCallback extends com.lzy.okgo.callback.StringCallback
{
    final PinTuanSuccessActivity activity;

    PinTuanSuccessCallback(PinTuanSuccessActivity pintuansuccessactivity)
    {
        super();
        activity = pintuansuccessactivity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response)
    {
        try
        {
            SameCity.PinTuanSuccess success = (new Gson()).fromJson(s, SameCity.PinTuanSuccess.class);
            if(success.status == 200)
            {
                // mobile is assigned here, before the CallPhoneDialog is built further down,
                // because the dialog receives the number in its constructor.
                activity.mobile = success.list.tuan.tel;
                activity.lat = success.list.tuan.lat;
                activity.lng = success.list.tuan.lng;
                activity.shop_name = success.list.tuan.shop_name;
                // yue.num is compared as a string. Exactly "0" hides the countdown area and txcha
                // with View.GONE (8) and relabels the share button. Any other value, including
                // null, is written to txNumber, and the countdown starts from yue.time.
                if("0".equals(success.list.yue.num))
                {
                    activity.txTips.setText("\u62FC\u56E2\u6210\u529F");
                    activity.layTimeDown.setVisibility(8);
                    activity.txcha.setVisibility(8);
                    activity.btnShare.setText("\u5206\u4EAB\u7ED9\u597D\u53CB");
                } else
                {
                    activity.txNumber.setText(success.list.yue.num);
                    activity.countdownView.start(success.list.yue.time);
                }
                RequestOptions options = (new RequestOptions()).placeholder(R.drawable.mrsp).error(R.drawable.mrsp);
                Glide.with(activity).load(success.list.tuan.photo).apply(options).into(activity.imgGodos);
                activity.txTitle.setText(success.list.tuan.title);
                // Prices are appended as raw text after a fixed prefix with no formatting. A
                // pin_price of "12.5" therefore shows exactly as "12.5" after the prefix.
                activity.txPrice.setText((new StringBuilder()).append("\u00A5").append(success.list.tuan.pin_price).toString());
                activity.txOldPrice.setText((new StringBuilder()).append("\u00A5").append(success.list.tuan.tuan_price).toString());
                activity.txAddress.setText(success.list.tuan.shop_name);
                activity.txAddressDetail.setText(success.list.tuan.addr);
                activity.txTime.setText((new StringBuilder()).append("\u8425\u4E1A\u65F6\u95F4\uFF1A").append(success.list.tuan.business_time).toString());
                activity.txOrderCode.setText(success.list.yue.tcy_id);
                activity.txOrderTime.setText(success.list.yue.create_time);
                activity.shareDescription = success.list.yue.share_content;
                activity.shareImageUrl = success.list.yue.share_photo;
                activity.shareTitle = success.list.yue.share_title;
                activity.shareCircleTitle = success.list.yue.share_title_quan;
                activity.shareUrl = success.list.yue.share_url;
                activity.callDialog = new CallPhoneDialog(activity, activity.mobile);
                // showContent runs last, so if any earlier step throws, the catch shows the error
                // state instead of a half-filled page.
                activity.statusview.showContent();
            } else
            {
                activity.statusview.showError();
                ToastUtils.showShort(activity, success.msg);
            }
        }
        catch(Exception e)
        {
            activity.statusview.showError();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception exception)
    {
        super.onError(call, response, exception);
        activity.statusview.showNoNetwork();
        ToastUtils.showShort(activity, "\u670D\u52A1\u5668\u8FDE\u63A5\u5931\u8D25");
    }
}
