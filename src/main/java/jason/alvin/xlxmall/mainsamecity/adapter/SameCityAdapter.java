/*
 * Binds each meetup entry of a YueList to a card. The card shows avatar, nickname, star name,
 * title, place, distance, time with cost, view, enroll and comment counts, a status label, a
 * sex-and-age badge and a flow of Limit tags. A new LimitTagAdapter is made for each bind, and it
 * inflates tags with this adapter's context field. The items list mirrors the data and is replaced
 * through setItems.
 */
package jason.alvin.xlxmall.mainsamecity.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.view.flowlayout.TagFlowLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.app.App;
import jason.alvin.xlxmall.model.SameCity;

import java.util.List;

public class SameCityAdapter extends BaseQuickAdapter<SameCity.YueList.Data, BaseViewHolder> {


    /**
     * These fields hold views of whichever row was bound last. They are overwritten on every bind
     * and used only inside bindYue.
     */
    private TagFlowLayout tagFlowLayout;
    private RelativeLayout topLine;
    /**
     * Application context taken once at construction; LimitTagAdapter reads it to inflate tag
     * views.
     */
    Context context = App.getContext();
    List<SameCity.YueList.Data> items;

    public SameCityAdapter(List<SameCity.YueList.Data> data) {
        super(R.layout.fragment_samecity_item, data);
        items = data;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SameCity.YueList.Data data) {
        bindYue(baseViewHolder, data);
    }

    public void setItems(List<SameCity.YueList.Data> items) {
        this.items = items;
    }


    protected void bindYue(BaseViewHolder holder, SameCity.YueList.Data data) {

        tagFlowLayout = holder.convertView.findViewById(R.id.flowlay_Tag);
        topLine = holder.convertView.findViewById(R.id.lay_TopLine);

        // Set visible for every row, so a recycled row never keeps a hidden top line.
        topLine.setVisibility(View.VISIBLE);

        // A fresh tag adapter on each bind replaces the previous row's tags. data.limit is passed
        // straight through, so its size sets how many tags appear.
        tagFlowLayout.setAdapter(new LimitTagAdapter(this, data.limit));

        RequestOptions options = new RequestOptions().placeholder(R.drawable.mrtxnan).error(R.drawable.mrtxnan);
        Glide.with(holder.getConvertView().getContext())
                .load(data.face).apply(options)
                .into((ImageView) holder.getView(R.id.img_SameCityHeader));

        holder.setText(R.id.tx_SameCity_Username, data.user_nickname)
                .setText(R.id.tx_SameCity_Star, data.user_starname)
                .setText(R.id.tx_SameCity_Title, data.title)
                .setText(R.id.tx_SameCity_Address, data.shop_name)
                .setText(R.id.tx_SameCity_Distance, data.distance)
                .setText(R.id.tx_SameCity_Time, data.time + " " + data.cost_name)
                .setText(R.id.tx_SameCity_LookNumber, "看过" + data.views)
                .setText(R.id.tx_SameCity_JoinNumber, "报名" + data.enrollment + "      评论" + data.message_quantity);
        // sex "1" prefixes ♂ and "2" prefixes ♀. Any other value, null included, shows user_age
        // alone, so sex "2" with age 25 gives "♀25".
        if ("1".equals(data.sex)) {
            holder.setText(R.id.tx_SameCity_Sex, "♂" + data.user_age);
        } else if ("2".equals(data.sex)) {
            holder.setText(R.id.tx_SameCity_Sex, "♀" + data.user_age);
        } else {
            holder.setText(R.id.tx_SameCity_Sex, data.user_age);
        }
        holder.setText(R.id.txStatus, data.status_name);

    }

}
