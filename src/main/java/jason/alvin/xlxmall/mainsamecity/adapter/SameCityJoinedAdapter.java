/*
 * Binds YueList entries into the joined-item layout. Each row gets avatar, tags from a
 * CityTagAdapter built from this adapter and the entry's limit list, title, names, place,
 * distance, time with cost, a status label and a sex-and-age badge. Label text comes from
 * status_name, while the badge colour follows the status code. Unlike SameCityAdapter it shows no
 * view, enroll or comment counts.
 */
package jason.alvin.xlxmall.mainsamecity.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.view.flowlayout.TagFlowLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.app.App;
import jason.alvin.xlxmall.model.SameCity;

import java.util.List;

public class SameCityJoinedAdapter extends BaseQuickAdapter<SameCity.YueList.Data, BaseViewHolder> {
    /**
     * Flow layout of the row bound last; it is reassigned on every bind.
     */
    private TagFlowLayout tagFlowLayout;

    Context context = App.getContext();

    public SameCityJoinedAdapter(List<SameCity.YueList.Data> data) {
        super(R.layout.samecity_joined_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SameCity.YueList.Data data) {
        bindJoined(baseViewHolder, data);
    }

    protected void bindJoined(BaseViewHolder holder, SameCity.YueList.Data data) {
        RequestOptions options = new RequestOptions().placeholder(R.drawable.mrtxnan).error(R.drawable.mrtxnan);
        Glide.with(holder.getConvertView().getContext())
                .load(data.face).apply(options)
                .into((ImageView) holder.getView(R.id.img_SameCityHeader));

        tagFlowLayout = holder.convertView.findViewById(R.id.flowlay_Tag);

        // A new tag adapter on each bind, so a recycled row shows only this entry's tags.
        tagFlowLayout.setAdapter(new CityTagAdapter(this, data.limit));

        holder
                .setText(R.id.tx_SameCity_Title, data.title)
                .setText(R.id.tx_SameCity_Star, data.user_starname)
                .setText(R.id.tx_SameCity_Username, data.user_nickname)
                .setText(R.id.tx_SameCity_Address, data.shop_name)
                .setText(R.id.tx_SameCity_Distance, data.distance)
                .setText(R.id.tx_SameCity_Time, data.time + " " + data.cost_name)
                .setText(R.id.txStatus, data.status_name);
        // Same sex mapping as SameCityAdapter: "1" gives ♂, "2" gives ♀, and any other value shows
        // only user_age.
        if ("1".equals(data.sex)) {
            holder.setText(R.id.tx_SameCity_Sex, "♂" + data.user_age);
        } else if ("2".equals(data.sex)) {
            holder.setText(R.id.tx_SameCity_Sex, "♀" + data.user_age);
        } else {
            holder.setText(R.id.tx_SameCity_Sex, data.user_age);
        }

        // status "0" gets a green border and green text. Any other value, null included, gets
        // gray. Both are set on every bind so recycled rows never keep the wrong colour.
        if ("0".equals(data.status)) {
            holder.setBackgroundRes(R.id.lay_SameCity_Status, R.drawable.circle_whitebackground_greenborder_16dp);
            holder.setTextColor(R.id.txStatus, holder.getConvertView().getContext().getResources().getColor(R.color.colorGreen));
        } else {
            holder.setBackgroundRes(R.id.lay_SameCity_Status, R.drawable.circle_whitebackground_grayborder_16dp);
            holder.setTextColor(R.id.txStatus, holder.getConvertView().getContext().getResources().getColor(R.color.colorGray));
        }

    }

}
