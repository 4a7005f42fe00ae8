/*
 * Handles taps on child views inside hotel room rows. A tap on the order button opens the hotel
 * order form with the chosen room and the stay details held by the detail activity. Taps on any
 * other child view are ignored.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Hotel;

import java.io.Serializable;

class HotelRoomOrderListener extends OnItemChildClickListener {
    final HotelDetailActivity activity;

    HotelRoomOrderListener(HotelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.btn_MakeOrder:
                Intent intent_order = new Intent(activity, SubmitHotelOrderActivity.class);
                // The whole room object is sent as a Serializable, so its class must implement
                // Serializable or this cast throws ClassCastException.
                intent_order.putExtra("bean", (Serializable) activity.roomList.get(position));
                intent_order.putExtra("flag", 0);
                intent_order.putExtra("hotel_id", activity.hotel_id);//传所选酒店的Id
                // room_id and price are also sent as separate extras, alongside the full room
                // bean.
                intent_order.putExtra("room_id", ((Hotel.HotelDetail.Data.Roomlist) activity.roomList.get(position)).room_id);//传所选酒店房间的id
                intent_order.putExtra("enterTime", activity.enterTime);//进店时间
                intent_order.putExtra("exitTime", activity.exitTime);//出店时间
                intent_order.putExtra("liveNumber", activity.liveNumber);//入住人数
                intent_order.putExtra("price", ((Hotel.HotelDetail.Data.Roomlist) activity.roomList.get(position)).price);//传酒店房间价格

                activity.startActivity(intent_order);
                break;
            default:
                break;
        }
    }
}
