/*
 * Binds group-buy goods rows, each with a live countdown to the entry's end_time. A custom holder
 * wraps the CountdownView. Binding starts the countdown from end_time minus the current clock.
 * When a row is attached to the window, the remaining time is worked out again from the items
 * list, so a row scrolled back into view shows a current count. That attach step reads items, not
 * the base adapter's data, so setItems must be called whenever the data list is replaced.
 */
package jason.alvin.xlxmall.mainsamecity.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.SameCity;

import java.util.List;

public class PinGoodsAdapter extends BaseQuickAdapter<SameCity.PinGoodsList.ListBean, PinGoodsAdapter.PinGoodsViewHolder> {

    /**
     * Reference to the data list, read by attachHolder. It is set only by the constructor and by
     * setItems.
     */
    List<SameCity.PinGoodsList.ListBean> items;

    public PinGoodsAdapter(List<SameCity.PinGoodsList.ListBean> data) {
        super(R.layout.item_pintuan, data);
        items = data;
    }

    @Override
    protected void convert(PinGoodsViewHolder holder, SameCity.PinGoodsList.ListBean data) {
        bindGoods(holder, data);
    }

    @Override
    public void onViewAttachedToWindow(PinGoodsViewHolder holder) {
        attachHolder(holder);
    }

    @Override
    public void onViewDetachedFromWindow(PinGoodsViewHolder holder) {
        detachHolder(holder);
    }

    public void setItems(List<SameCity.PinGoodsList.ListBean> items) {
        this.items = items;
    }

    protected void bindGoods(PinGoodsViewHolder holder, SameCity.PinGoodsList.ListBean data) {
        holder.setText(R.id.txTitle, data.title)
                .setText(R.id.txPrice, "¥" + data.pin_price)
                .setText(R.id.txSpareMoney, "节省 ¥" + data.save_price)
                .setText(R.id.txShopName, data.shop_name)
                .setText(R.id.txDistance, data.distance)
                .setText(R.id.txPinNum, data.pin_num + "人拼团")
                .setText(R.id.txOldPrice, "¥" + data.tuan_price);
        RequestOptions options = new RequestOptions().placeholder(R.drawable.mrsp).error(R.drawable.mrsp);
        Glide.with(holder.getConvertView().getContext())
                .load(data.photo).apply(options)
                .into((ImageView) holder.getView(R.id.imgHeader));
        // end_time is subtracted from the millisecond clock, so it is treated as epoch
        // milliseconds. With end_time 1,000,000 and the clock at 940,000, the result is 60,000, a
        // one-minute countdown; zero or less stops the view and zeroes it.
        holder.setRemainingTime(data.end_time - System.currentTimeMillis());

        // A short_num of zero picks the success text and primary colour; any other value shows
        // enrollment and the shortfall in gray. Text and colour are set in both branches so
        // recycled rows drop their earlier styling.
        if (data.short_num == 0) {
            holder.setText(R.id.txRemainNum, "拼团成功").setText(R.id.txTips, "再拼一个");
            holder.setTextColor(R.id.txRemainNum, holder.itemView.getContext().getResources().getColor(R.color.colorPrimary));
        } else {
            holder.setText(R.id.txRemainNum, "报名" + data.enrollment + "人" + "    还差" + data.short_num + "人").setText(R.id.txTips, "去拼团");
            holder.setTextColor(R.id.txRemainNum, holder.itemView.getContext().getResources().getColor(R.color.colorGray));
        }
    }

    /**
     * The super call keeps the base adapter's own attach handling. The index is the adapter
     * position minus one, so a holder at position 3 reads items.get(2). If the index is out of
     * range or a value is null, the exception is caught and printed, and the countdown started at
     * bind time keeps running.
     */
    public void attachHolder(PinGoodsViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        try {
            int pos = holder.getAdapterPosition() - 1;
            holder.setRemainingTime(items.get(pos).end_time - System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only passes the event to the base adapter. The countdown keeps its state until the next bind
     * or attach sets it again.
     */
    public void detachHolder(PinGoodsViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * Holder for the item_pintuan layout. It finds the CountdownView once per inflated view so
     * that binds don't search for it again.
     */
    public static class PinGoodsViewHolder extends BaseViewHolder {
        private CountdownView countdownView;

        public PinGoodsViewHolder(View view) {
            super(view);
            countdownView = view.findViewById(R.id.countdownView);
        }

        /**
         * A positive time restarts the countdown from that many milliseconds. Otherwise the view
         * is stopped and shows all zeros, so an expired deal does not keep a leftover count from a
         * recycled row.
         */
        public void setRemainingTime(long time) {
            if (time > 0) {
                countdownView.start(time);
            } else {
                countdownView.stop();
                countdownView.allShowZero();
            }
        }

        public void stopCountdown() {
            countdownView.stop();
        }
    }

}
