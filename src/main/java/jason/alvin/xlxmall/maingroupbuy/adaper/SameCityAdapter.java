/*
 * Binds same-city meetup posts. Each row gets poster avatar, nickname, star sign, title, cost,
 * time, status, a sex symbol with age, and a flow layout of limit tags. The tags come from a new
 * SameCityTagAdapter per bind. The status badge is styled green for status "0" and gray for
 * anything else.
 */
package jason.alvin.xlxmall.maingroupbuy.adaper;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.view.flowlayout.TagFlowLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.SameCity;

import java.util.List;

/**
 * 同城列表适配器
 */

public class SameCityAdapter extends BaseQuickAdapter<SameCity.YueList.Data, BaseViewHolder> {

    private RelativeLayout statusLayout;//状态
    /**
     * Overwritten on each bind; holds the tag layout of the latest row.
     */
    private TagFlowLayout tagFlowLayout; //标签

    public SameCityAdapter(List list) {
        super(R.layout.storedetail_samecitylist__item, list);

    }

    @Override
    protected void convert(BaseViewHolder helper, SameCity.YueList.Data item) {

        bindSameCity(helper, item);
    }

    protected void bindSameCity(BaseViewHolder holder, SameCity.YueList.Data item) {

        //标签
        tagFlowLayout = holder.getConvertView().findViewById(R.id.flowlay_Tag);

        // item.limit feeds the tag adapter; the holder is passed so tag views inflate with this
        // row's context.
        tagFlowLayout.setAdapter(new SameCityTagAdapter(this, item.limit, holder));

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.mrtxnan).error(R.drawable.mrtxnan);

        Glide.with(holder.getConvertView().getContext())
                .load(item.face)
                .apply(options)
                .into((ImageView) holder.getView(R.id.img_SameCityHeader));

        // All values are shown as received, one field per text view.
        holder.setText(R.id.tx_SameCity_Username, item.user_nickname)//用户昵称
                .setText(R.id.tx_SameCity_Star, item.user_starname) //星座
                .setText(R.id.tx_SameCity_Title, item.title)//标题
                .setText(R.id.tx_SameCity_Address, item.cost_name)//地址
                .setText(R.id.tx_SameCity_Time, item.time)//时间
                .setText(R.id.txStatus, item.status_name);//状态


        // Sex "1" prefixes ♂ and "2" prefixes ♀ to the age; any other value, including null, shows
        // the age alone, e.g. "2" with age "25" shows ♀25.
        if ("1".equals(item.sex)) {

            holder.setText(R.id.tx_SameCity_Sex, "♂" + item.user_age);

        } else if ("2".equals(item.sex)) {

            holder.setText(R.id.tx_SameCity_Sex, "♀" + item.user_age);

        } else {

            holder.setText(R.id.tx_SameCity_Sex, item.user_age);
        }

        // Only status "0" gets the green border and green text; every other value, null included,
        // gets gray.
        if ("0".equals(item.status)) {
            holder.setBackgroundRes(R.id.lay_SameCity_Status, R.drawable.circle_whitebackground_greenborder_16dp);
            holder.setTextColor(R.id.txStatus, holder.getConvertView().getContext().getResources().getColor(R.color.colorGreen));
        } else {
            holder.setBackgroundRes(R.id.lay_SameCity_Status, R.drawable.circle_whitebackground_grayborder_16dp);
            holder.setTextColor(R.id.txStatus, holder.getConvertView().getContext().getResources().getColor(R.color.colorGray));
        }

    }

}
