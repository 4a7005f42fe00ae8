/*
 * Populates the goods detail screen from the server's goods record. It sets the image through
 * Glide, the title, prices, sold count and rating, loads the details page into the web view, and
 * fills in the store info and the store's other goods. A 200 status fills every view and then
 * shows content. Any other status or a parse failure shows the error state, and a network failure
 * shows the load-error state with the generic toast.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Mall;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class MallGoodsDetailCallback extends com.lzy.okgo.callback.StringCallback {
    final Mall_GoodsFoodDetailActivity activity;

    MallGoodsDetailCallback(Mall_GoodsFoodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Mall.MallGoodsDetail mall = new Gson().fromJson(s,
                    Mall.MallGoodsDetail.class);
            if (mall.status == 200) {
                // Views are set in order, so a failure partway through, such as a non-numeric
                // score, leaves the earlier views filled while the catch shows the error state.
                Glide.with(activity).load(mall.list.photo).into(activity.img_GoodsImgs);
                activity.txGDTitle.setText(mall.list.title);
                activity.txGDPrice.setText("¥" + mall.list.mall_price);
                activity.txGDOldPrice.setText("门店价¥" + mall.list.price);
                activity.txSoldNumber.setText("已售" + mall.list.sold_num);
                // score is parsed as a float, so a decimal such as "4.5" is accepted.
                activity.rbGDComment.setRating(Float.parseFloat(mall.list.score));
                activity.txGDCommentScore.setText(mall.list.score + "分");
                activity.txGDCommentNum.setText(mall.list.dianping_num + "人点评");
                activity.detailUrl = mall.list.details;
                activity.webBuyInfo.loadUrl(mall.list.details);
                activity.shop_id = mall.list.shop_id;
                activity.shop_name = mall.list.shop_id;
                activity.txStoreNameAndOther.setText(mall.list.shop_name + "的其他商品");
                // The old list is cleared and replaced by the reply's goods list, and the adapter
                // is given that same list, so item clicks index into the list the adapter shows.
                activity.goodsList.clear();
                activity.goodsList = mall.list.goods;
                activity.otherComboAdapter.setNewData(activity.goodsList);
                activity.statusview.showContent();
            } else {
                activity.statusview.showError();
                ToastUtils.show(activity, mall.msg);
            }
        } catch (Exception e1) {
            activity.statusview.showError();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e1) {
        super.onError(call, response, e1);
        activity.statusview.showLoadError();
        ToastUtils.show(activity, activity.getString(R.string.okgoFailure));
    }
}
