/*
 * Turns the store-detail reply into the store page: header, ratings, address, web details, the
 * combo, comment and recommended-store lists, the booking and pay sections, share data, favourite
 * icon and the same-city block. Besides the views it writes activity fields read elsewhere:
 * storeFlag for LoginCheckClickListener2, tuanList and otherStoreList for the two item-click
 * listeners, plus phone, coordinates and share fields. The status view ends on content after a
 * full fill, on error for a non-200 status or any exception, and on no-network when the request
 * itself fails.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.maingroupbuy.adaper.ComboAdapter;
import jason.alvin.xlxmall.maingroupbuy.adaper.CommentAdapter;
import jason.alvin.xlxmall.maingroupbuy.adaper.RecommendAdapter;
import jason.alvin.xlxmall.model.StoreDetail;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * @ Description : 获取商户详情
 */
class StoreDetailCallback extends com.lzy.okgo.callback.StringCallback {

    final GroupBuy_StoreDetailFoodActivity activity;

    StoreDetailCallback(GroupBuy_StoreDetailFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Gson gson = new Gson();
            StoreDetail storeDetail = gson.fromJson(s, StoreDetail.class);
            if (storeDetail.status == 200) {
                Glide.with(activity).load(storeDetail.list.detail.photo).into(activity.imgStoreHeader);
                activity.shop_name = storeDetail.list.detail.shop_name;
                activity.txStoreName.setText("[" + activity.shop_name + "]");
                activity.txAddress.setText(storeDetail.list.detail.business);
                activity.txCommentNum.setText(storeDetail.list.detail.shop_dianping + "人评价");
                activity.txOnLineNumber.setText(storeDetail.list.detail.ding_num + "人下单");
                activity.txTakeOutNumber.setText(storeDetail.list.detail.ele_num + "人下单");

                activity.storeLat = storeDetail.list.detail.lat;
                activity.storeLng = storeDetail.list.detail.lng;
                activity.phone = storeDetail.list.detail.tel;
                activity.orderBlockReason = storeDetail.list.detail.msg;
                // Float.parseFloat throws on a null or non-numeric score; every later step is then
                // skipped and the catch shows the error view, although the header fields above are
                // already filled.
                activity.rbStore.setRating(Float.parseFloat(storeDetail.list.detail.score));
                activity.rbStore2.setRating(Float.parseFloat(storeDetail.list.detail.score));
                activity.txCommentScore.setText(storeDetail.list.detail.score + "分");
                activity.txAddressDetail.setText(storeDetail.list.detail.addr);
                activity.txTime.setText("营业时间：" + storeDetail.list.detail.business_time);
                activity.txDistance.setText("距您最近 " + storeDetail.list.detail.distance);

                // 加载WebView
                activity.webStoreInfo.loadUrl(storeDetail.list.detail.details);

                // 加载套餐
                activity.tuanList.clear();
                // The old list is cleared, then the field points at the reply's list and a fresh
                // adapter is built on it, so TuanItemClickListener2 indexes exactly the list the
                // adapter shows.
                activity.tuanList = storeDetail.list.tuans;
                activity.comboAdapter = new ComboAdapter(activity.tuanList);
                activity.recyclerViewCombo.setAdapter(activity.comboAdapter);

                // 加载评论
                activity.commentList.clear();
                // Same swap as the combo list; this adapter also receives the activity.
                activity.commentList = storeDetail.list.dianping;
                activity.commentAdapter = new CommentAdapter(activity.commentList, activity);
                activity.recyclerViewComment.setAdapter(activity.commentAdapter);

                // 加载推荐商家
                activity.otherStoreList.clear();
                // Replaced the same way; ShopItemClickListener reads shop_id from this list by the
                // clicked position, so it must stay the list handed to recommendAdapter.
                activity.otherStoreList = storeDetail.list.shop_more;
                activity.recommendAdapter = new RecommendAdapter(activity.otherStoreList, activity);
                activity.recyclerViewRecommend.setAdapter(activity.recommendAdapter);

                int isDing = storeDetail.list.detail.ding;
                int isMai = storeDetail.list.detail.mai;

                // 判断是否参与预约
                if (isDing == 1) {
                    activity.laySelfTakeOrder.setVisibility(View.VISIBLE);
                    if (!"".equals(storeDetail.list.detail.discount)) {
                        // 有优惠信息则显示
                        activity.txDiscount.setVisibility(View.VISIBLE);
                        activity.txDiscount.setText(storeDetail.list.detail.discount);
                    }
                }

                // 判断是否参与买单
                if (isMai == 1) {
                    activity.lay_Mai.setVisibility(View.VISIBLE);
                }

                // 只要参与一种就要显示第一大模块即预约买单
                if (isDing == 1 || isMai == 1) {
                    // Example: ding 0 and mai 1 make the pay row and this outer block visible,
                    // while the booking row is left untouched.
                    activity.lay_DingAndMai.setVisibility(View.VISIBLE);
                }

                activity.shareDescription = storeDetail.list.detail.share_content;
                activity.shareImage = storeDetail.list.detail.share_photo;
                activity.shareTitle = storeDetail.list.detail.share_title;
                activity.shareUrl = storeDetail.list.detail.share_url;

                // is_f goes into storeFlag, which decides whether the next favourite tap collects
                // or cancels; the icon is chosen to match.
                activity.storeFlag = storeDetail.list.detail.is_f;
                if (activity.storeFlag == 1) {
                    Glide.with(activity).load(R.drawable.yshoucang2).into(activity.img_Cellect);
                } else {
                    Glide.with(activity).load(R.drawable.wshoucang2).into(activity.img_Cellect);
                }

                activity.is_ting = storeDetail.list.detail.is_ting;
                activity.is_bao = storeDetail.list.detail.is_bao;
                activity.ting_people = storeDetail.list.detail.ting_people;
                activity.bao_people = storeDetail.list.detail.bao_people;

                // 判断是否显示更多商品
                activity.is_goods = storeDetail.list.detail.is_goods;
                if (activity.is_goods == 1) {
                    activity.layMoreGoods.setVisibility(View.VISIBLE);
                }

                // 加载同城约板块
                activity.yueList.clear();
                activity.yueList = storeDetail.list.yue;
                // The block needs a non-empty yue list and an is_open_yue other than the string
                // "0", and only the first entry is shown; a null yue list throws above and ends in
                // the error view.
                if (activity.yueList.size() != 0 && !"0".equals(storeDetail.list.detail.is_open_yue)) {
                    activity.laySameCity.setVisibility(View.VISIBLE);

                    RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.mrtxnan).error(R.drawable.mrtxnan);
                    Glide.with(activity).load(storeDetail.list.yue.get(0).face).apply(requestOptions).into(activity.imgSameCityHeader);
                    // The adapter gets this callback as host and inflates each tag with
                    // host.activity.
                    activity.flowlayTag.setAdapter(new SameCityTagAdapter(this, storeDetail.list.yue.get(0).limit));
                    activity.txSameCityUsername.setText(storeDetail.list.yue.get(0).user_nickname);
                    activity.txSameCityStar.setText(storeDetail.list.yue.get(0).user_starname);
                    activity.txSameCityTitle.setText(storeDetail.list.yue.get(0).title);
                    activity.txSameCityPayWay.setText(storeDetail.list.yue.get(0).cost_name);
                    activity.txSameCityTime.setText(storeDetail.list.yue.get(0).time);
                    activity.txSameCityLookNumber.setText("看过" + storeDetail.list.yue.get(0).views);
                    // Example: enrollment 3 and message_quantity 5 give "报名3      评论5", spaces
                    // included.
                    activity.txSameCityJoinNumber.setText("报名" + storeDetail.list.yue.get(0).enrollment + "      评论" + storeDetail.list.yue.get(0).message_quantity);

                    // Sex "1" puts ♂ before the age and "2" puts ♀; any other value shows the age
                    // alone.
                    if ("1".equals(storeDetail.list.yue.get(0).sex)) {
                        activity.txSameCitySex.setText("♂" + storeDetail.list.yue.get(0).user_age);
                    } else if ("2".equals(storeDetail.list.yue.get(0).sex)) {
                        activity.txSameCitySex.setText("♀" + storeDetail.list.yue.get(0).user_age);
                    } else {
                        activity.txSameCitySex.setText(storeDetail.list.yue.get(0).user_age);
                    }

                    // Status "0" gets the green border and text colour, any other status the gray
                    // ones; status_name is shown either way.
                    if ("0".equals(storeDetail.list.yue.get(0).status)) {
                        activity.txOrderStatus.setText(storeDetail.list.yue.get(0).status_name);
                        activity.lay_SameCity_Status.setBackground(activity.getResources().getDrawable(R.drawable.circle_whitebackground_greenborder_16dp));
                        activity.txOrderStatus.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                    } else {
                        activity.txOrderStatus.setText(storeDetail.list.yue.get(0).status_name);
                        activity.lay_SameCity_Status.setBackground(activity.getResources().getDrawable(R.drawable.circle_whitebackground_grayborder_16dp));
                        activity.txOrderStatus.setTextColor(activity.getResources().getColor(R.color.colorGray));
                    }

                } else {
                    // 否则同城约板块不显示
                    activity.laySameCity.setVisibility(View.GONE);
                }

                // 界面恢复正常
                activity.statusview.showContent();

            } else {
                // A non-200 reply shows the error view and the server message, leaving fields
                // filled by an earlier reply as they were.
                activity.statusview.showError();
                ToastUtils.show(activity, storeDetail.msg);
            }
        } catch (Exception e) {
            // Any exception, such as a missing nested object or a bad score, lands here; the trace
            // is printed and the error view is shown over the partly filled page.
            e.printStackTrace();
            activity.statusview.showError();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // A failed request shows the no-network state, unlike the error state used for bad
        // replies.
        activity.statusview.showNoNetwork();
        ToastUtils.show(activity, activity.getString(R.string.okgoFailure));
    }
}
