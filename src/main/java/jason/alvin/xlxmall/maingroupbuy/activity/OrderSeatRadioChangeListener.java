/*
 * Switches OrderSeatAndFoodActivity between its two dining modes when the radio selection changes.
 * The in-store option sets chooseMode 2, shows the in-store panel and labels any full room type.
 * The reservation option sets chooseMode 1 and checks hall and private-room availability. It
 * forces seatType to a usable type, resets the chosen person count, type_id and room_id, and
 * finally shows the seat or room layout that matches seatType. Any other checked id changes
 * nothing.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;
import android.widget.RadioGroup;

import jason.alvin.xlxmall.R;

class OrderSeatRadioChangeListener implements RadioGroup.OnCheckedChangeListener {
    final OrderSeatAndFoodActivity activity;

    OrderSeatRadioChangeListener(OrderSeatAndFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // In-store mode only relabels full room types; it does not disable the buttons or change
        // seatType.
        if (checkedId == R.id.rb_InStore) {
            activity.layInStoreInfo.setVisibility(View.VISIBLE);
            activity.layPreOrder.setVisibility(View.GONE);
            activity.lay_Baoxiang.setVisibility(View.GONE);
            activity.chooseMode = 2;
            if (activity.is_ting == 0) {
                activity.btnDaTing.setText("大厅已满");
            }
            if (activity.is_bao == 0) {
                activity.btnBaoXiang.setText("包厢已满");
            }
        } else if (checkedId == R.id.rb_Order) {
            activity.chooseMode = 1;
            // When one room type is full or unavailable, switch the selection to the other type
            if (activity.is_ting == 0 || activity.ting_people == 0) {
                if (activity.is_ting == 0) {
                    activity.btnDaTing.setText("大厅已满");
                    activity.btnDaTing.setEnabled(false);
                } else {
                    activity.btnDaTing.setText("大厅订座");
                    activity.btnDaTing.setEnabled(true);
                }
                // Select "bao" and highlight the private-room button in blue, with the hall button
                // drawn in white.
                activity.seatType = "bao";
                activity.btnDaTing.setTextColor(activity.getResources().getColor(R.color.black));
                activity.btnBaoXiang.setTextColor(activity.getResources().getColor(R.color.white));
                activity.btnBaoXiang.setBackgroundResource(R.drawable.btn_press_blue);
                activity.btnDaTing.setBackgroundResource(R.drawable.btn_press_4dp_circle_white);
                if (activity.chooseMode == 1) {
                    activity.lay_Seat.setVisibility(View.VISIBLE);
                    activity.lay_Baoxiang.setVisibility(View.GONE);
                }
                activity.txPersonNumber.setText("请选择就餐人数");
                activity.tx_BaxiangName.setText("请选择包厢");
                // Empty ids, so no room or type chosen under the previous seat type is carried
                // into the new selection.
                activity.type_id = "";
                activity.room_id = "";
            }
            // This check runs after the hall check and overrides it. Example: is_ting 0 and is_bao
            // 0 sets seatType to "bao" above, then to "ting" here.
            if (activity.is_bao == 0 || activity.bao_people == 0) {
                if (activity.is_bao == 0) {
                    activity.btnBaoXiang.setText("包厢已满");
                    activity.btnBaoXiang.setEnabled(false);
                } else {
                    activity.btnBaoXiang.setText("包厢订座");
                    activity.btnBaoXiang.setEnabled(true);
                }
                activity.seatType = "ting";
                activity.btnDaTing.setTextColor(activity.getResources().getColor(R.color.white));
                activity.btnBaoXiang.setTextColor(activity.getResources().getColor(R.color.black));
                activity.btnDaTing.setBackgroundResource(R.drawable.btn_press_blue);
                activity.btnBaoXiang.setBackgroundResource(R.drawable.btn_press_4dp_circle_white);
                if (activity.chooseMode == 1) {
                    activity.lay_Seat.setVisibility(View.VISIBLE);
                    activity.lay_Baoxiang.setVisibility(View.GONE);
                }
                activity.txPersonNumber.setText("请选择就餐人数");
                activity.tx_BaxiangName.setText("请选择包厢");
                activity.type_id = "";
                activity.room_id = "";
            }
            // The final layout follows seatType; when neither block ran, seatType keeps whatever
            // value it already had.
            activity.lay_Baoxiang.setVisibility(View.GONE);
            activity.layInStoreInfo.setVisibility(View.GONE);
            activity.layPreOrder.setVisibility(View.VISIBLE);
            if (activity.seatType.equals("bao")) {
                activity.lay_Baoxiang.setVisibility(View.VISIBLE);
                activity.lay_Seat.setVisibility(View.GONE);
            } else {
                activity.lay_Baoxiang.setVisibility(View.GONE);
                activity.lay_Seat.setVisibility(View.VISIBLE);
            }
        }
    }
}
