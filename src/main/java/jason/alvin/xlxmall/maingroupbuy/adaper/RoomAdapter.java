/*
 * Binds hotel rooms, each with its title, size text, price and photo. Taps on the booking button
 * are routed through the adapter's child-click mechanism.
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
 * 酒店房间适配器: photo, title, size and price of a room, with its 预订 button.
 */
public class RoomAdapter extends BaseQuickAdapter<Hotel.HotelDetail.Data.Roomlist, BaseViewHolder> {

    public RoomAdapter(List<Hotel.HotelDetail.Data.Roomlist> list) {
        super(R.layout.hotel_room_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Hotel.HotelDetail.Data.Roomlist item) {
        helper.setText(R.id.tx_Title, item.title)
                .setText(R.id.tx_Sku, item.sku)
                .setText(R.id.tx_Price, "¥" + item.price)
                .addOnClickListener(R.id.btn_MakeOrder);
        Glide.with(helper.convertView.getContext()).load(item.photo).into((ImageView) helper.getView(R.id.img_Room));
    }
}
