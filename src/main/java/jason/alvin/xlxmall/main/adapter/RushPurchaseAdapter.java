/*
 * Drives a two-type flash-sale list. Type 1 items host a nested RecyclerView of red packets, and
 * type 2 items each show one sale product. The row content comes from goodsList and redPackList,
 * which the caller sets, not from the MultipleItem objects. setStatus supplies the sale state that
 * picks the button labels in both lists. Taps in the nested list go to RedPackClickListener, which
 * reads redPackList and context back from this adapter. Any exception while binding a row is
 * printed and that row is left partly filled.
 */
package jason.alvin.xlxmall.main.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.lzyzsd.circleprogress.ArcProgress;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.common.DividerItemDecoration;
import jason.alvin.xlxmall.model.GroupBuy;
import jason.alvin.xlxmall.model.MultipleItem;

import java.util.List;

public class RushPurchaseAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {
    /**
     * Product data for type-2 rows, indexed by adapter position minus 2; it must be set before
     * those rows bind, or they stay empty.
     */
    private List<GroupBuy.RushPurchaseGoodsList.Data> goodsList;
    /**
     * Package-visible so RedPackClickListener can read the ha_id of the tapped red packet.
     */
    List<GroupBuy.RushPurchaseGoodsList.RedPackData> redPackList;
    private RedPackAdapter redPackAdapter;
    Context context;

    /**
     * Only the exact value "over" changes behaviour: available products and red packets then get
     * an "ended" (已结束) button. Any other value, null included, shows the red "grab now" (马上抢)
     * button.
     */
    private String status;

    public RushPurchaseAdapter(List<MultipleItem> data, Context context) {
        super(data);
        // The type numbers here must match what MultipleItem.getItemType returns: 1 picks the
        // nested-list layout, 2 the product row.
        addItemType(1, R.layout.recyclerview);
        addItemType(2, R.layout.rush_purchase_item);
        this.context = context;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItem item) {
        bindItem(helper, item);
    }

    public void setGoodsList(List<GroupBuy.RushPurchaseGoodsList.Data> goodsList) {
        this.goodsList = goodsList;
    }

    public void setRedPackList(List<GroupBuy.RushPurchaseGoodsList.RedPackData> redPackList) {
        this.redPackList = redPackList;
    }

    protected void bindItem(BaseViewHolder holder, MultipleItem item) {
        // Keeping the holder out of the recycling pool means a row's nested list and button
        // styling are never handed to another position.
        holder.setIsRecyclable(false);
        if (item.getItemType() == 1) {
            try {
                RecyclerView recyclerView = (RecyclerView) holder.getConvertView().findViewById(R.id.recyclerView);
                // Sizes the nested list to fit every red packet at 121dp each, so 3 packets give
                // dp2px(363) pixels and the list shows all rows without scrolling inside the outer
                // list. A null redPackList throws here, and the catch leaves the row unconfigured.
                int height = redPackList.size() * SizeUtils.dp2px(121);
                ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
                layoutParams.height = height;
                recyclerView.setLayoutParams(layoutParams);
                // An unfocusable nested list does not take focus when it is bound.
                recyclerView.setFocusable(false);
                recyclerView.setFocusableInTouchMode(false);
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                recyclerView.addItemDecoration(new DividerItemDecoration(context, 1));
                // A new inner adapter is built on each bind from the current redPackList, so a new
                // list passed to setRedPackList appears only after this row binds again.
                redPackAdapter = new RedPackAdapter(redPackList);
                recyclerView.setAdapter(redPackAdapter);
                recyclerView.addOnItemTouchListener(new RedPackClickListener(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                // Maps adapter position to goodsList index by assuming exactly two positions come
                // before the first product, so position 2 reads goodsList[0]. An index outside the
                // list throws and is caught below.
                int position = holder.getAdapterPosition() - 2;
                holder.setText(R.id.txName, goodsList.get(position).title)
                        .setText(R.id.txTuanPrice, goodsList.get(position).tuan_price)
                        .setText(R.id.txStoreName, "(" + goodsList.get(position).shop_name + "提供)")
                        .setText(R.id.txOldPrice, "¥" + goodsList.get(position).price);
                RequestOptions options = new RequestOptions().centerCrop()
                        .placeholder(R.drawable.mrsp)
                        .error(R.drawable.mrsp);
                Glide.with(context).load(goodsList.get(position).photo).apply(options).into((ImageView) holder.getView(R.id.imgGoods));
                ProgressBar progressBar = holder.getConvertView().findViewById(R.id.progress);
                // Flags arrive as strings; only "1" shows the badge, and any other value, null
                // included, hides it.
                if ("1".equals(goodsList.get(position).is_master_people)) {
                    holder.setVisible(R.id.layMaster, true);
                } else {
                    holder.setVisible(R.id.layMaster, false);
                }
                if ("1".equals(goodsList.get(position).is_new_people)) {
                    holder.setVisible(R.id.layNew, true);
                } else {
                    holder.setVisible(R.id.layNew, false);
                }
                // Ad products also show their photo in a separate advertisement image, with white
                // as placeholder and error fill.
                if ("1".equals(goodsList.get(position).is_ad)) {
                    holder.setVisible(R.id.imgAdvertisement, true);
                    RequestOptions o = new RequestOptions().centerCrop()
                            .placeholder(R.color.white)
                            .error(R.color.white);
                    Glide.with(context).load(goodsList.get(position).photo).apply(o).into((ImageView) holder.getView(R.id.imgAdvertisement));
                } else {
                    holder.setVisible(R.id.imgAdvertisement, false);
                }
                //num是剩余数量
                if ("0".equals(goodsList.get(position).num)) {
                    // A remaining count of "0" counts as sold out (已售罄) whatever the status. The
                    // stock figure is shown as sold out and the bar turns grey, while its progress
                    // value is left as is.
                    holder.setText(R.id.btnGo, "已售罄");
                    holder.setText(R.id.txNumber, goodsList.get(position).stock + "件售光啦");
                    holder.setTextColor(R.id.btnGo, context.getResources().getColor(R.color.colorRed));
                    holder.setBackgroundRes(R.id.btnGo, R.drawable.square_redborder_whitebackground);
                    progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.bar_gray_color));
                } else {
                    // percent is treated as a fraction and truncated to a whole percent: 0.456
                    // gives 45.
                    holder.setProgress(R.id.progress, (int) (goodsList.get(position).percent * 100));
                    holder.setText(R.id.txNumber, "仅剩" + goodsList.get(position).num + "件");
                    // An ended sale still shows the remaining count, but the button becomes a
                    // red-bordered label.
                    if ("over".equals(status)) {
                        holder.setText(R.id.btnGo, "已结束");
                        holder.setTextColor(R.id.btnGo, context.getResources().getColor(R.color.colorRed));
                        holder.setBackgroundRes(R.id.btnGo, R.drawable.square_redborder_whitebackground);
                        progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.bar_color));
                    } else {
                        holder.setText(R.id.btnGo, "马上抢");
                        holder.setBackgroundColor(R.id.btnGo, context.getResources().getColor(R.color.colorRed));
                        holder.setTextColor(R.id.btnGo, context.getResources().getColor(R.color.white));
                        progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.bar_color));
                    }
                }
                //xiangou是限购
                if ("0".equals(goodsList.get(position).xiangou)) {
                    // A xiangou of "0" means no purchase limit (不限购); any other value is shown as
                    // the limit count.
                    holder.setText(R.id.txLimitNum, "不限购");
                } else {
                    holder.setText(R.id.txLimitNum, "限购" + goodsList.get(position).xiangou + "件");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Inner adapter for the nested red-packet rows. As a non-static inner class it reads the outer
     * context and status directly.
     */
    private class RedPackAdapter extends BaseQuickAdapter<GroupBuy.RushPurchaseGoodsList.RedPackData, BaseViewHolder> {
        public RedPackAdapter(List<GroupBuy.RushPurchaseGoodsList.RedPackData> datas) {
            super(R.layout.rush_purchase_red_item, datas);
        }

        @Override
        protected void convert(BaseViewHolder helper, GroupBuy.RushPurchaseGoodsList.RedPackData item) {
            bindRedPack(helper, item);
        }

        protected void bindRedPack(BaseViewHolder holder, GroupBuy.RushPurchaseGoodsList.RedPackData redPackData) {
            holder.setText(R.id.txTitle, redPackData.title)
                    .setText(R.id.txJiFen, "所需积分：" + redPackData.points)
                    .setText(R.id.txRedpack, "剩余红包：¥" + redPackData.surplus_money);
            // A remaining balance of exactly "0" shows a grey "all taken" (已抢完) button, which wins
            // over the sale status.
            if ("0".equals(redPackData.surplus_money)) {
                holder.setText(R.id.btnOK, "已抢完");
                holder.setBackgroundColor(R.id.btnOK, context.getResources().getColor(R.color.colorGray1));
            } else {
                if ("over".equals(status)) {
                    holder.setText(R.id.btnOK, "已结束");
                    holder.setTextColor(R.id.btnOK, context.getResources().getColor(R.color.colorRed));
                    holder.setBackgroundRes(R.id.btnOK, R.drawable.square_redborder_whitebackground);
                } else {
                    holder.setText(R.id.btnOK, "马上抢");
                    holder.setBackgroundColor(R.id.btnOK, context.getResources().getColor(R.color.colorRed));
                    holder.setTextColor(R.id.btnOK, context.getResources().getColor(R.color.white));
                }
            }
            ArcProgress arcProgress = holder.getConvertView().findViewById(R.id.progress);
            // Any nonzero share below 1% is raised to 1 so a barely used red packet still shows
            // progress: 0.004 gives 0.4, which shows as 1. Other values are truncated, so 0.456
            // gives 45.
            if (redPackData.percentage * 100 < 1 && redPackData.percentage * 100 > 0) {
                arcProgress.setProgress(1);
            } else {
                arcProgress.setProgress((int) (redPackData.percentage * 100));
            }
            RequestOptions options = new RequestOptions().centerCrop()
                    .placeholder(R.drawable.mrsp)
                    .error(R.drawable.mrsp);
            Glide.with(context).load(redPackData.photo).apply(options).into((ImageView) holder.getView(R.id.imgRedPack));
        }
    }
}
