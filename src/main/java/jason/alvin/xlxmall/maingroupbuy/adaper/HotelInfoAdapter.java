/*
 * Shows each hotel facility as a name and an icon, with the icon loaded through Glide from the pic
 * field. The Glide context comes from the row's own view, so the constructor needs no Context.
 */
package jason.alvin.xlxmall.maingroupbuy.adaper;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Hotel;

import java.util.List;

/**
 * 酒店设施适配器: icon and name of each facility.
 */
public class HotelInfoAdapter extends BaseQuickAdapter<Hotel.HotelDetail.Data.Detail.Have, BaseViewHolder> {

    public HotelInfoAdapter(List<Hotel.HotelDetail.Data.Detail.Have> list) {
        super(R.layout.hotel_info_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Hotel.HotelDetail.Data.Detail.Have item) {
        helper.setText(R.id.tx_Name, item.name);
        Glide.with(helper.convertView.getContext()).load(item.pic).into((ImageView) helper.getView(R.id.img_Icon));
    }
}
