/*
 * Fills the group-buy detail screen from the detail response. On status 200 it copies the price,
 * ids, share texts and limits into activity fields that JoinOrderClickListener and
 * UserInfoCallback read later. It also binds the header image and texts, hands the enroll and
 * comment lists to their adapters, sets the visibility of btnFunc1 and starts the countdown. A
 * non-200 status or any exception shows the error state, and a network error shows the no-network
 * state.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.SameCity;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 详情回调类
 *
 */
class PinDetailCallback extends com.lzy.okgo.callback.StringCallback {

    final PinTuanDetailActivity activity;

    PinDetailCallback(PinTuanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            // The parsed response is kept on the activity as pinDetail, including one whose status
            // is not 200.
            activity.pinDetail = new Gson().fromJson(s, SameCity.PinDetail.class);
            if (activity.pinDetail.status == 200) {
                activity.money = activity.pinDetail.list.tuan.pin_price;
                activity.tuan_id = activity.pinDetail.list.yue.tuan_id;
                activity.shop_id = activity.pinDetail.list.tuan.shop_id;
                activity.shareDesc = activity.pinDetail.list.yue.share_content;
                activity.shareImage = activity.pinDetail.list.yue.share_photo;
                activity.shareTitle = activity.pinDetail.list.yue.share_title;
                activity.circleTitle = activity.pinDetail.list.yue.share_title_quan;
                activity.shareUrl = activity.pinDetail.list.yue.share_url;
                activity.detailId = activity.pinDetail.list.tuan.title;
                activity.remain_num = activity.pinDetail.list.tuan.num;
                activity.pageState = activity.pinDetail.list.tuan.xiangou;

                // Only an empty buy_info hides the message row. A null value does not equal the
                // empty string, so it takes the else branch and shows the row.
                if ("".equals(activity.pinDetail.list.yue.buy_info)) {
                    activity.layMessage.setVisibility(View.GONE);
                } else {
                    activity.layMessage.setVisibility(View.VISIBLE);
                    activity.txBuyInfo.setText(activity.pinDetail.list.yue.buy_info);
                }
                // The same default drawable serves as the placeholder while loading and as the
                // fallback when loading fails.
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.drawable.mrtxnan)
                        .error(R.drawable.mrtxnan);
                Glide.with(activity).load(activity.pinDetail.list.tuan.photo).apply(requestOptions).into(activity.imgHeader);
                activity.txName.setText(activity.pinDetail.list.tuan.title);
                activity.txStoreName.setText(activity.pinDetail.list.tuan.shop_name);
                activity.txPrice.setText("¥" + activity.pinDetail.list.tuan.pin_price);
                activity.txOldPrice.setText("¥" + activity.pinDetail.list.tuan.tuan_price);
                activity.txNumber.setText(activity.pinDetail.list.tuan.pin_num + "人拼团");
                // For example, already_paid 3 and unpaid_figure 2 give the text 3人已拼，还差2人.
                activity.txMessage.setText(activity.pinDetail.list.yue.already_paid + "人已拼，还差" + activity.pinDetail.list.yue.unpaid_figure + "人");
                // The count is the size of the returned comment list; for example, 5 entries give
                // 5条评论.
                activity.txCommentNumber.setText(activity.pinDetail.list.pinglist.size() + "条评论");
                // The old lists are cleared, then the fields point at the response's lists, which
                // the adapters receive through setNewData. The item click listeners index these
                // same lists.
                activity.enrolls.clear();
                activity.comments.clear();
                activity.enrolls = activity.pinDetail.list.enroll;
                activity.comments = activity.pinDetail.list.pinglist;
                activity.commentAdapter.setNewData(activity.comments);
                activity.joinAdapter.setNewData(activity.enrolls);
                // Only is_own equal to "1" hides btnFunc1; any other value, null included, shows
                // it.
                if ("1".equals(activity.pinDetail.list.yue.is_own)) {
                    activity.btnFunc1.setVisibility(View.GONE);
                } else {
                    activity.btnFunc1.setVisibility(View.VISIBLE);
                }
                // time is the remaining time for the countdown, and when it runs out
                // CountdownEndListener reloads this detail.
                activity.countdownView.start(activity.pinDetail.list.yue.time);
                activity.statusview.showContent();
                // layFunc is shown only after a successful load; CommentItemClickListener hides it
                // again when a reply starts.
                activity.layFunc.setVisibility(View.VISIBLE);
            } else {
                activity.statusview.showError();
                ToastUtils.show(activity, activity.pinDetail.msg);
            }
        } catch (Exception e) {
            // Any exception while parsing or binding lands here, such as a missing nested object,
            // and shows the error state.
            activity.statusview.showError();
            //解析数据失败
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // Only a transport failure reaches here, so it shows the no-network state instead of the
        // error state.
        activity.statusview.showNoNetwork();
        ToastUtils.show(activity, "服务器连接失败");
    }
}
