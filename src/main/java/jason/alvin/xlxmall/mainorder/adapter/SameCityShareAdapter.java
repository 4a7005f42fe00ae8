/*
 * Lists same-city date share orders with samecity_share_orderlist_item. For each
 * SameCity.ShareYueList.Data the row gets an avatar, a flow of tag chips built by
 * SameCityTagAdapter from data.limit, title, user and shop text, distance, time with cost name,
 * status, and a sex symbol before the age. The red share button and the content area report child
 * clicks.
 */
package jason.alvin.xlxmall.mainorder.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.view.flowlayout.TagFlowLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.SameCity;

import java.util.List;

public class SameCityShareAdapter extends BaseQuickAdapter {

    /**
     * Package-private so SameCityTagAdapter can inflate its chips with it.
     */
    Context context;
    private TagFlowLayout tagFlowLayout;

    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        bindItemHolder(holder, (SameCity.ShareYueList.Data) o);
    }

    public SameCityShareAdapter(Context context, List<SameCity.ShareYueList.Data> list) {
        super(R.layout.samecity_share_orderlist_item, list);
        this.context = context;
    }

    protected void bindItemHolder(BaseViewHolder holder, SameCity.ShareYueList.Data data) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.mrtxnan)
                .error(R.drawable.mrtxnan);
        Glide.with(holder.getConvertView().getContext())
                .load(data.face)
                .apply(requestOptions)
                .into((ImageView) holder.getView(R.id.img_SameCityHeader));
        //标签
        tagFlowLayout = holder.convertView.findViewById(R.id.flowlay_Tag);
        // A new tag adapter on every bind makes a recycled row show this item's tags rather than
        // the previous item's.
        tagFlowLayout.setAdapter(new SameCityTagAdapter(this,data.limit));
        holder.setText(R.id.tx_SameCity_Title, data.title)
                .setText(R.id.tx_SameCity_Star, data.user_starname)
                .setText(R.id.tx_SameCity_Username, data.user_nickname)
                .setText(R.id.tx_SameCity_Address, data.shop_name)
                .setText(R.id.tx_SameCity_Distance, data.distance)
                .setText(R.id.tx_SameCity_Time, data.time + " " + data.cost_name)
                .setText(R.id.txStatus, data.status_name);
        // sex "1" prefixes ♂ and "2" prefixes ♀, so sex "2" with age "25" gives "♀25"; any other
        // value shows the age alone.
        if ("1".equals(data.sex)) {
            holder.setText(R.id.tx_SameCity_Sex, "♂" + data.user_age);
        } else if ("2".equals(data.sex)) {
            holder.setText(R.id.tx_SameCity_Sex, "♀" + data.user_age);
        } else {
            holder.setText(R.id.tx_SameCity_Sex, data.user_age);
        }
        holder.addOnClickListener(R.id.btn_red);
        holder.addOnClickListener(R.id.layContent);
        // is_share is a string here; only "0" offers the red-packet label.
        if ("0".equals(data.is_share)) {
            holder.setText(R.id.btn_red, "分享领红包");
        } else {
            holder.setText(R.id.btn_red, "分享");
        }
    }

}
