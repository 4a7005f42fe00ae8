/*
 * Binds open group-buy teams: starter nickname, how many people are still needed, avatar, and a
 * CountdownView started from the entry's time. Each bind attaches a new PinTuanCountdownListener.
 * When that countdown ends, the listener reports the row's current adapter position to whatever
 * OnPageRequestListener was registered through setOnCountdownEndListener. Until one is registered,
 * end events are dropped.
 */
package jason.alvin.xlxmall.maingroupbuy.adaper;

import android.widget.ImageView;

import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.GroupBuy;

import java.util.List;

/**
 * 拼团适配器===团购详情
 */

public class PinTuanAdapter extends BaseQuickAdapter<GroupBuy.GroupBuyGoodsDetail.Data.PinTuan, BaseViewHolder> {

    private List<GroupBuy.GroupBuyGoodsDetail.Data.PinTuan> pinTuans;
    private CountdownView countdownView;
    /**
     * Public so PinTuanCountdownListener can read it when a countdown ends; null until
     * setOnCountdownEndListener is called.
     */
    public OnPageRequestListener onCountdownEndListener;

    public PinTuanAdapter(List list) {
        super(R.layout.pin_item, list);

        pinTuans = list;
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupBuy.GroupBuyGoodsDetail.Data.PinTuan item) {

        bindPinTuan(helper, item);

    }

    protected void bindPinTuan(BaseViewHolder holder, GroupBuy.GroupBuyGoodsDetail.Data.PinTuan item) {


        // e.g. num 2 gives "还差2人，剩余  " (2 people short, remaining), followed in the row by the
        // countdown.
        holder.setText(R.id.txName, item.nickname).setText(R.id.txNumber, "还差" + item.num + "人，剩余  ");

        RequestOptions options = new RequestOptions()
                .error(R.drawable.mrtxnan)
                .placeholder(R.drawable.mrtxnan);

        Glide.with(holder.getConvertView().getContext())
                .load(item.face)
                .apply(options)
                .into((ImageView) holder.getView(R.id.imgHeader));

        // The field is overwritten per bind and holds only the latest row's countdown view.
        countdownView = holder.getConvertView().findViewById(R.id.countdownView);

        // item.time is handed to start unchanged.
        countdownView.start(item.time);
        //设置倒计时结束的监听
        countdownView.setOnCountdownEndListener(new PinTuanCountdownListener(this, holder));

    }


    /**
     * 设置拼团倒计时结束监听器
     */
    public void setOnCountdownEndListener(OnPageRequestListener onCountdownEndListener) {
        // Replaces any earlier listener; every row's end callback reads this field at the moment
        // its countdown finishes.
        this.onCountdownEndListener = onCountdownEndListener;

    }

    public interface OnPageRequestListener {

        /**
         * itemPosition comes from getAdapterPosition() when the countdown ends, which is
         * RecyclerView.NO_POSITION (-1) if the row is no longer bound.
         */
        void onCountdownEnd(int itemPosition);
    }


}
