/*
 * Fills the red-pack page from the detail reply: image, title, points, remaining amount, buy-info
 * page and comment count, then sets the status text, buy button and countdown from the sale state.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.GroupBuy;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * @ Description : 获取红包详情回调
 */
class RedpackDetailCallback extends com.lzy.okgo.callback.StringCallback {

    final GroupBuy_RedPackActivity activity;

    RedpackDetailCallback(GroupBuy_RedPackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Gson gson = new Gson();
            GroupBuy.RedpackDetail redpackDetail = gson.fromJson(s, GroupBuy.RedpackDetail.class);
            if (redpackDetail.status == 200) {
                RequestOptions requestOptions = new RequestOptions().centerCrop().error(R.drawable.img_banner).placeholder(R.drawable.img_banner);
                Glide.with(activity).load(redpackDetail.list.photo).apply(requestOptions).into(activity.imgTuansTop);

                activity.txTitle.setText(redpackDetail.list.title);
                activity.txJifen.setText(redpackDetail.list.points);
                activity.txRedpack.setText("剩余红包：¥" + redpackDetail.list.surplus_money);
                activity.webBuyInfo.loadUrl(redpackDetail.list.info);
                // Kept on the activity because UserInfoCallback later passes it, with the user's
                // own points, to buyPopup.setPoints.
                activity.need_money = redpackDetail.list.points;
                activity.redPackState = redpackDetail.list.gou;
                activity.txCommentNum.setText(redpackDetail.list.ping_num + "条评论");

                // State 1 gets a countdown and a not-started or open choice, state 2 the ended
                // text; any other value leaves text and button unchanged, and the is_gou check
                // below runs last over all of them.
                if (activity.redPackState == 1) {
                    // "start" keeps the button disabled until opening; any other gou_info is
                    // treated as an open sale, counting down to its end.
                    if ("start".equals(redpackDetail.list.gou_info)) {
                        activity.txStatus.setText("距开始");
                        activity.btnBuy.setText("还未开始");
                        activity.btnBuy.setEnabled(false);
                        activity.btnBuy.setBackgroundResource(R.drawable.btn_not_enable_press_4dp_circle);

                    } else {
                        activity.txStatus.setText("距结束");
                        // Only the exact string "0" counts as sold out here; any other text leaves
                        // the button enabled.
                        if ("0".equals(redpackDetail.list.surplus_money)) {
                            activity.btnBuy.setText("来晚一步，已抢完");
                            activity.btnBuy.setEnabled(false);
                            activity.btnBuy.setBackgroundResource(R.drawable.btn_not_enable_press_4dp_circle);
                        } else {
                            activity.btnBuy.setText("立即抢购");
                            activity.btnBuy.setEnabled(true);
                            activity.btnBuy.setBackgroundResource(R.drawable.btn_press);
                        }
                    }

                    // Runs in both branches of state 1; when it ends, CountdownFinishListener2
                    // reloads these details, so the page moves between phases through repeated
                    // calls of this callback.
                    activity.countdownView.start(redpackDetail.list.gou_time);

                } else if (activity.redPackState == 2) {
                    activity.txStatus.setText("已结束");
                    activity.btnBuy.setText("抢购结束");
                    activity.btnBuy.setEnabled(false);
                    activity.btnBuy.setBackgroundResource(R.drawable.btn_not_enable_press_4dp_circle);
                }

                // Checked after the state branches, so it wins even over an open sale.
                if (redpackDetail.list.is_gou == 1) {
                    // 已经抢过，不可再抢
                    activity.btnBuy.setText("已抢过");
                    activity.btnBuy.setEnabled(false);
                    activity.btnBuy.setBackgroundResource(R.drawable.btn_not_enable_press_4dp_circle);
                }

            } else {
                ToastUtils.show(activity, redpackDetail.msg);
            }
        } catch (Exception ignored) {
        }
    }
}
