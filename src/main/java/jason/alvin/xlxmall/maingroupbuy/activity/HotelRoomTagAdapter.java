/*
 * Supplies one tag view per room entry to a flow layout on the hotel order screen. Each tag shows
 * the entry's name.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Hotel;

import java.util.List;

class HotelRoomTagAdapter extends TagAdapter<Hotel.HotelDetail.Data.Roomlist.RoomHave> {

    final SubmitHotelOrderActivity hotelActivity;

    HotelRoomTagAdapter(SubmitHotelOrderActivity activity, List<Hotel.HotelDetail.Data.Roomlist.RoomHave> roomHaveList) {
        super(roomHaveList);
        this.hotelActivity = activity;
    }

    @Override
    public View getView(FlowLayout parent, int position, Hotel.HotelDetail.Data.Roomlist.RoomHave roomHave) {

        // Inflating with the parent but attachToRoot false gives the view the parent's layout
        // params, and the flow layout adds it itself.
        View view = LayoutInflater.from(hotelActivity).inflate(R.layout.item_hotel_tag, parent, false);
        TextView textView = (TextView) view.findViewById(R.id.txStatsu);
        textView.setText(roomHave.name);
        // A new view is inflated on every call, with no reuse.
        return view;
    }
}
