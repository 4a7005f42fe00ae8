/*
 * Handles the red package detail response. It parses the JSON with Gson and copies the amounts,
 * points and share data into RedPackageActivity fields. It then chooses which layout, texts, icon
 * and countdown to show. Status 200 fills the screen and shows content, and any other status shows
 * the error view with the server's message. A parse or UI exception also ends on the error view,
 * while a network failure shows the failed view instead.
 */
package jason.alvin.xlxmall.main.activity;

import android.view.View;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.GroupBuy;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class RedPackageDetailCallback extends com.lzy.okgo.callback.StringCallback {
    final RedPackageActivity activity;

    RedPackageDetailCallback(RedPackageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            GroupBuy.RedpackDetail data = new Gson().fromJson(s, GroupBuy.RedpackDetail.class);
            // The fields are saved first because both branches below read gou, totalMoney, points
            // and surplusMoney back from the activity.
            if (data.status == 200) {
                activity.surplusMoney = data.list.surplus_money;
                activity.points = data.list.points;
                activity.totalMoney = data.list.total_money;
                activity.myPoints = data.list.my_points;
                activity.shareDesc = data.list.share_content;
                activity.shareThumb = data.list.share_photo;
                activity.shareTitle = data.list.share_title;
                activity.shareTitleCircle = data.list.share_title_quan;
                activity.shareLink = data.list.share_url;
                activity.web_url = data.list.web_url;

                activity.gou = data.list.gou;
                activity.limit_time = data.list.limit_time;
                activity.limit_num = data.list.limit_num;

                // is_gou 1 shows the already-grabbed layout with the share button and a line
                // saying how many points were used to win how many yuan. Any other value shows the
                // grab layout.
                if (data.list.is_gou == 1) {
                    activity.btnShare.setVisibility(View.VISIBLE);
                    activity.layOverRush.setVisibility(View.VISIBLE);
                    activity.layhongbao.setVisibility(View.GONE);
                    activity.txTips.setText(new StringBuilder()
                            .append("用")
                            .append(data.list.points)
                            .append("积分抢到了")
                            .append(data.list.money)
                            .append("元现金红包")
                            .toString());
                    // For gou 1, a gou_info of "start" labels the countdown as time until start,
                    // and any other value labels it as time until end. gou 2 shows the ended label
                    // and starts no countdown. Other gou values leave the status and countdown as
                    // they were.
                    if (activity.gou == 1) {
                        if ("start".equals(data.list.gou_info)) {
                            activity.txStatus.setText("距开始");
                        } else {
                            activity.txStatus.setText("距结束");
                        }
                        // CountdownView.start takes the remaining time in milliseconds, so
                        // gou_time is expected in that unit.
                        activity.countdownView.start(data.list.gou_time);
                    } else if (activity.gou == 2) {
                        activity.txStatus.setText("已结束");
                    }
                } else {
                    activity.txMoney.setText(new StringBuilder().append("¥").append(activity.totalMoney).toString());
                    activity.btnShare.setVisibility(View.GONE);
                    activity.layOverRush.setVisibility(View.GONE);
                    activity.layhongbao.setVisibility(View.VISIBLE);

                    // Before the round starts, canGrab is false, but the remaining amount and
                    // points cost are still shown along with the grab icon.
                    if (activity.gou == 1) {
                        if ("start".equals(data.list.gou_info)) {
                            activity.canGrab = false;
                            activity.txStatus.setText("距开始");
                            activity.txRemainRedpackage.setText(new StringBuilder().append("剩余红包：¥").append(activity.surplusMoney).toString());
                            activity.txNeedIntegral.setText(new StringBuilder().append("所需积分：").append(activity.points).append("积分").toString());
                            Glide.with(activity).load(R.drawable.sy_xsqg_hongbao_qiang).into(activity.imgRush);
                        } else {
                            activity.txStatus.setText("距结束");
                            // Only the exact string "0" marks the pool as empty. That case
                            // disables grabbing, blanks the remaining text and shows the finished
                            // icon; any other string keeps grabbing enabled.
                            if ("0".equals(data.list.surplus_money)) {
                                activity.canGrab = false;
                                activity.txNeedIntegral.setText("红包已被全部抢完");
                                activity.txRemainRedpackage.setText("");
                                Glide.with(activity).load(R.drawable.sy_xsqg_hongbao_wan).into(activity.imgRush);
                            } else {
                                activity.canGrab = true;
                                activity.txRemainRedpackage.setText(new StringBuilder().append("剩余红包：¥").append(activity.surplusMoney).toString());
                                activity.txNeedIntegral.setText(new StringBuilder().append("所需积分：").append(activity.points).append("积分").toString());
                                // Only this open-round case hands the user's points, the points
                                // cost and the total to redPackHelper.
                                activity.redPackHelper.update(activity.myPoints, activity.points, activity.totalMoney);
                                Glide.with(activity).load(R.drawable.sy_xsqg_hongbao_qiang).into(activity.imgRush);
                            }
                        }
                        // Both gou 1 cases restart the countdown from gou_time, whether it counts
                        // to the start or to the end.
                        activity.countdownView.start(data.list.gou_time);
                    } else if (activity.gou == 2) {
                        // gou 2 marks the packet as expired: the remaining amount is blanked,
                        // grabbing is disabled, the finished icon is shown and no countdown runs.
                        activity.txNeedIntegral.setText("红包已过期");
                        activity.txRemainRedpackage.setText("");
                        activity.canGrab = false;
                        activity.txStatus.setText("已结束");
                        Glide.with(activity).load(R.drawable.sy_xsqg_hongbao_wan).into(activity.imgRush);
                    }
                }
                activity.statusview.showContent();
            } else {
                // A non-200 status shows the error view and toasts the server's msg.
                activity.statusview.showError();
                ToastUtils.showToast(activity, data.msg);
            }
        } catch (Exception e) {
            // Any exception, such as malformed JSON or a null list, also shows the error view, but
            // no toast appears.
            activity.statusview.showError();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        // Transport failures use the failed view, which is kept apart from the error view used for
        // bad responses.
        super.onError(call, response, e);
        activity.statusview.showFailed();
    }
}
