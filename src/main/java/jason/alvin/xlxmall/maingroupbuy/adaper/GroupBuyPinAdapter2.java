/*
 * Binds one open group-buy record per row: the nickname, how many people are still missing, the
 * avatar and a running countdown. When a row's countdown ends, the adapter reports that row's
 * position to the CountdownEndListener set by the caller.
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
 * 拼单列表适配器: one open group of a tuan per row, with its own countdown.
 */
public class GroupBuyPinAdapter2 extends BaseQuickAdapter<GroupBuy.PinRecordList.Data, BaseViewHolder> {

    private List<GroupBuy.PinRecordList.Data> records;
    private CountdownEndListener countdownEndListener;

    public GroupBuyPinAdapter2(List<GroupBuy.PinRecordList.Data> list) {
        super(R.layout.pin_item, list);
        records = list;
    }

    public void bindData(List<GroupBuy.PinRecordList.Data> list) {
        records = list;
    }

    @Override
    protected void convert(final BaseViewHolder holder, GroupBuy.PinRecordList.Data item) {
        // For example, num 2 renders as "还差2人，剩余  ", followed by the countdown view.
        holder.setText(R.id.txName, item.nickname).setText(R.id.txNumber, "还差" + item.num + "人，剩余  ");
        // The same default avatar is used while loading and on failure, so a row never shows an
        // empty image.
        RequestOptions options = new RequestOptions().error(R.drawable.mrtxnan).placeholder(R.drawable.mrtxnan);
        Glide.with(holder.getConvertView().getContext()).load(item.face).apply(options)
                .into((ImageView) holder.getView(R.id.imgHeader));
        CountdownView countdownView = holder.getView(R.id.countdownView);
        // The countdown restarts from item.time on every bind, including when a recycled row is
        // bound again.
        countdownView.start(item.time);
        // A fresh listener is set on each bind, so a recycled view reports through its current
        // holder.
        countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                // The position is read when the countdown ends, not at bind time. It can be
                // RecyclerView.NO_POSITION (-1) if the row has since been removed.
                if (countdownEndListener != null) countdownEndListener.onCountdownEnd(holder.getAdapterPosition());
            }
        });
    }

    public void setCountdownEndListener(CountdownEndListener listener) {
        this.countdownEndListener = listener;
    }

    public interface CountdownEndListener {
        void onCountdownEnd(int position);
    }
}
