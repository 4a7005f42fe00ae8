/*
 * Turns the goods-detail JSON reply into the state and views of GroupBuy_GoodsDetailActivity. On
 * status 200, the parsed list object fills activity fields such as prices, limits, shop data,
 * coordinates and the collect flag, which other handlers read, and it fills the text views. The
 * banner, other-combo and group lists then go to their views and adapters. Buttons and panels are
 * chosen first from the rush state isRush and then from the entry source. Only a pass with no
 * exception reaches showContent. A parse or bind failure shows the error page, and a network
 * failure shows the net-error page.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.GroupBuy;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class DetailDataCallback extends com.lzy.okgo.callback.StringCallback {
    final GroupBuy_GoodsDetailActivity activity;

    DetailDataCallback(GroupBuy_GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            // goodsDetail is overwritten before the status check, so on a non-200 reply the
            // activity keeps the failed response, whose msg is toasted below.
            activity.goodsDetail = new Gson().fromJson(s,GroupBuy.GroupBuyGoodsDetail.class);
            if (200 == activity.goodsDetail.status) {
                // bannerUrls, otherCombos and pinTuans are each cleared and then replaced by the
                // reply's list, so the item click listeners index the same list their adapter was
                // just given.
                activity.bannerUrls.clear();
                activity.bannerUrls = activity.goodsDetail.list.thumb_list;
                activity.banner.setData(activity.bannerUrls,null);//设置图片数据
                activity.txGDTitle.setText(activity.goodsDetail.list.title);
                activity.title = activity.goodsDetail.list.title;
                // num must parse as an int: a null or non-numeric value throws here, skips every
                // later step and ends in the catch with showError, while the views set above keep
                // their new text.
                activity.remain_num = Integer.parseInt(activity.goodsDetail.list.num);
                activity.storeLat = activity.goodsDetail.list.lat;
                activity.storeLng = activity.goodsDetail.list.lng;
                activity.shop_name = activity.goodsDetail.list.shop_name;
                activity.txDistance.setText("距您最近：" + activity.goodsDetail.list.distance);
                activity.txAddress.setText(activity.goodsDetail.list.business);
                activity.txAddressDetail.setText(activity.goodsDetail.list.addr);
                activity.tx_shopname.setText("[" + activity.shop_name + "]");
                activity.txTime.setText("营业时间：" + activity.goodsDetail.list.business_time);
                activity.tx_SubTitle.setText(activity.goodsDetail.list.intro);
                activity.phone = activity.goodsDetail.list.tel;
                activity.limit_time = activity.goodsDetail.list.limit_time;
                activity.limit_num = activity.goodsDetail.list.limit_num;
                activity.shop_id = activity.goodsDetail.list.shop_id;
                // is_f becomes storeFlag, which picks the collect icon further down and decides
                // whether LoginCheckClickListener collects or cancels.
                activity.storeFlag = activity.goodsDetail.list.is_f;
                activity.tuan_price = activity.goodsDetail.list.tuan_price;
                activity.pin_price = activity.goodsDetail.list.pin_price;
                activity.limitNumber = activity.goodsDetail.list.xiangou;//限制参加抢购
                activity.txGDPrice.setText("¥" + activity.goodsDetail.list.tuan_price);
                activity.txPrice1.setText("¥" + activity.goodsDetail.list.tuan_price);
                activity.txGDOldPrice.setText("门店价¥" + activity.goodsDetail.list.price);
                activity.txOldPrice1.setText("¥" + activity.goodsDetail.list.price);
                activity.txRushNumber.setText("总共" + activity.goodsDetail.list.stock + "件");
                // score may be an integer or a decimal string such as "4.5".
                activity.rbGDComment.setRating(Float.parseFloat(activity.goodsDetail.list.score));
                activity.txGDCommentScore.setText(activity.goodsDetail.list.score + "分");
                activity.txGDCommentNum.setText(activity.goodsDetail.list.pingnum + "人点评");
                activity.tx_StoreNameAndOther.setText(activity.goodsDetail.list.shop_name + "的其他团购");

                activity.otherCombos.clear();
                activity.otherCombos = activity.goodsDetail.list.tuan;
                activity.otherComboAdapter.setNewData(activity.otherCombos);
                activity.moreInfoUrl = activity.goodsDetail.list.details;
                activity.webBuyInfo.loadUrl(activity.moreInfoUrl);

                activity.txPinPrice.setText("¥" + activity.goodsDetail.list.pin_price);
                activity.txPinNum.setText(activity.goodsDetail.list.pinnum + "人在拼单");
                // Each group button puts the price and the label on separate lines with \n; for
                // example, tuan_price 39 gives ¥39 above the buy-alone label.
                activity.btnPinYellow.setText("¥" + activity.goodsDetail.list.tuan_price + "\n单独购买");
                activity.btnPinRed.setText("¥" + activity.goodsDetail.list.pin_price + "\n一键拼单");

                Resources res = activity.getResources();
                Drawable drawableRed = res.getDrawable(R.drawable.tg_zzred);
                Drawable drawableGray = res.getDrawable(R.drawable.tg_zz);
                drawableRed.setBounds(0, 0, drawableRed.getMinimumWidth(), drawableRed.getMinimumHeight()); //这一步必须要做,否则不会显示.
                drawableGray.setBounds(0, 0, drawableGray.getMinimumWidth(), drawableGray.getMinimumHeight()); //这一步必须要做,否则不会显示.
                // Only freebook "1" gives txYuYue the red icon and the primary colour; any other
                // value, null included, gives the gray icon and gray text.
                if ("1".equals(activity.goodsDetail.list.freebook)) {
                    activity.txYuYue.setCompoundDrawables(drawableRed, null, null, null);
                    activity.txYuYue.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
                } else {
                    activity.txYuYue.setCompoundDrawables(drawableGray, null, null, null);
                    activity.txYuYue.setTextColor(activity.getResources().getColor(R.color.colorGray));
                }

                //shoucang
                if (1 == activity.storeFlag) {
                    Glide.with(activity)
                            .load(R.drawable.yshoucang2)
                            .into(activity.img_Cellect);
                } else {
                    Glide.with(activity)
                            .load(R.drawable.wshoucang2)
                            .into(activity.img_Cellect);
                }

                // gou picks the sale state: 0 is an ordinary sale with a sold count, 1 a timed
                // rush, and 2 an ended rush. Any other value leaves btnBuy, btnYue and the price
                // panels as they were.
                activity.isRush = activity.goodsDetail.list.gou;
                if (0 == activity.isRush) {
                    // Booking is offered only when both is_yue and is_open_yue differ from "0"; a
                    // null flag therefore counts as allowed.
                    if ("0".equals(activity.goodsDetail.list.is_yue) || "0".equals(activity.goodsDetail.list.is_open_yue)) {
                        //只能买，不能预约
                        activity.btnYue.setVisibility(View.GONE);
                    } else {
                        //可以预约
                        activity.btnYue.setVisibility(View.VISIBLE);
                    }
                    activity.tx_SoldNumber.setText("销量" + activity.goodsDetail.list.sold_num);
                    activity.layPriceCountDown.setVisibility(View.GONE);
                    activity.layPrice.setVisibility(View.VISIBLE);
                    activity.btnBuy.setText("立即抢购");
                    activity.btnBuy.setEnabled(true);
                    activity.btnBuy.setBackgroundResource(R.drawable.btn_press);
                } else if (1 == activity.isRush) {
                    //限时抢购
                    activity.btnYue.setVisibility(View.GONE);
                    // In both rush states the remaining num replaces sold_num, and the countdown
                    // panel replaces the plain price panel.
                    activity.tx_SoldNumber.setText("剩余" + activity.goodsDetail.list.num);
                    activity.layPriceCountDown.setVisibility(View.VISIBLE);
                    activity.layPrice.setVisibility(View.GONE);
                    // gou_info "start" means the rush has not begun, so txStatus counts toward the
                    // start and buying is disabled. Any other value counts toward the end.
                    if ("start".equals(activity.goodsDetail.list.gou_info)) {
                        activity.txStatus.setText("距开始");
                        activity.btnBuy.setText("还未开始");
                        activity.btnBuy.setEnabled(false);
                        activity.btnBuy.setBackgroundResource(R.drawable.btn_not_enable_press_4dp_circle);
                    } else {
                        activity.txStatus.setText("距结束");
                        // A num of exactly "0" means sold out, so btnBuy is disabled with the
                        // too-late text; any other value keeps buying enabled.
                        if ("0".equals(activity.goodsDetail.list.num)) {
                            activity.btnBuy.setText("来晚一步，已抢完");
                            activity.btnBuy.setEnabled(false);
                            activity.btnBuy.setBackgroundResource(R.drawable.btn_not_enable_press_4dp_circle);
                        } else {
                            activity.btnBuy.setText("立即抢购");
                            activity.btnBuy.setEnabled(true);
                            activity.btnBuy.setBackgroundResource(R.drawable.btn_press);
                        }

                    }
                    // The countdown runs from gou_time in both sub-states. Where
                    // CountdownFinishListener is the view's end listener, reaching zero calls
                    // loadDetail() so the state is fetched again.
                    activity.countdownView.start(activity.goodsDetail.list.gou_time);
                } else if (2 == activity.isRush) {
                    //已结束
                    activity.btnYue.setVisibility(View.GONE);
                    activity.tx_SoldNumber.setText("剩余" + activity.goodsDetail.list.num);
                    activity.layPriceCountDown.setVisibility(View.VISIBLE);
                    activity.layPrice.setVisibility(View.GONE);
                    activity.txStatus.setText("已结束");
                    activity.btnBuy.setText("抢购结束");
                    activity.btnBuy.setEnabled(false);
                    activity.btnBuy.setBackgroundResource(R.drawable.btn_not_enable_press_4dp_circle);
                }

                // txPersonGrade is shown first and hidden only when neither is_master_people nor
                // is_new_people is "1". When both are "1", both rules appear on two lines.
                activity.txPersonGrade.setVisibility(View.VISIBLE);
                if ("1".equals(activity.goodsDetail.list.is_master_people) && "1".equals(activity.goodsDetail.list.is_new_people)) {
                    //both
                    activity.txPersonGrade.setText("新人专享：在本平台第一次参加抢购的新人\n达人专享：在本平台成功推荐5人（含）以上的会员");
                } else if ("1".equals(activity.goodsDetail.list.is_master_people)) {
                    //达人
                    activity.txPersonGrade.setText("达人专享：在本平台成功推荐5人（含）以上的会员");
                } else if ("1".equals(activity.goodsDetail.list.is_new_people)) {
                    //新人
                    activity.txPersonGrade.setText("新人专享：在本平台第一次参加抢购的新人");
                } else {
                    //nothing
                    activity.txPersonGrade.setVisibility(View.GONE);
                }

                activity.pinTuans.clear();
                activity.pinTuans = activity.goodsDetail.list.pintuan;
                activity.pinAdapter.setNewData(activity.pinTuans);

                //拼团预约，继续拼团 页面判定
                if ("yue".equals(activity.source)) {
                    //预约进来的
                    activity.layBtn.setVisibility(View.GONE);
                    activity.layPin.setVisibility(View.GONE);
                    // A booking entry hides the button bar and the group list, so only the
                    // open-group panel can appear, and only when is_pintuan is "1".
                    if ("1".equals(activity.goodsDetail.list.is_pintuan)) {
                        activity.layMakePin.setVisibility(View.VISIBLE);
                    } else {
                        activity.layMakePin.setVisibility(View.GONE);
                    }
                } else if ("pin".equals(activity.source)) {
                    //拼中进来的
                    activity.layBtn.setVisibility(View.VISIBLE);
                    // A "pin" entry runs after the isRush branch and overrides it: btnBuy and
                    // btnYue are hidden in favour of the two group-price buttons and the group
                    // list.
                    activity.btnBuy.setVisibility(View.GONE);
                    activity.btnYue.setVisibility(View.GONE);
                    activity.btnPinYellow.setVisibility(View.VISIBLE);
                    activity.btnPinRed.setVisibility(View.VISIBLE);
                    activity.layPin.setVisibility(View.VISIBLE);
                    activity.layMakePin.setVisibility(View.GONE);
                } else {
                    // Any other source keeps the buttons chosen by the isRush branch, hides the
                    // group list, and shows the open-group panel only for is_pintuan "1".
                    activity.layPin.setVisibility(View.GONE);
                    activity.layBtn.setVisibility(View.VISIBLE);
                    //可以开团的项目
                    if ("1".equals(activity.goodsDetail.list.is_pintuan)) {
                        activity.layMakePin.setVisibility(View.VISIBLE);
                    } else {
                        activity.layMakePin.setVisibility(View.GONE);
                    }
                }

                // This is reached only when every step above ran without throwing.
                activity.statusview.showContent();
            } else {
                // A non-200 status shows the error page and toasts the server's msg.
                activity.statusview.showError();
                ToastUtils.show(activity, activity.goodsDetail.msg);
            }
        } catch (Exception e) {
            // Any exception from parsing or binding lands here, such as malformed JSON, a null
            // list, or a non-numeric num or score. Fields assigned before the throw keep their new
            // values.
            activity.statusview.showError();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // The net-error page is kept separate from the data error page so that a transport failure
        // can be told apart, and it comes with the generic failure toast.
        activity.statusview.showNetError();
        ToastUtils.show(activity, activity.getString(R.string.okgoFailure));
    }
}
