/*
 * Binds pintuan orders into rows that each carry a CountdownView running toward the order's
 * end_time. createBaseViewHolder makes every row a CountdownViewHolder, and fillItem sets the
 * texts, photo and button visibility from the status, then starts the timer. On reattach, the
 * remaining time is recomputed from the orders field by adapter position, so setOrders must keep
 * that list matching the adapter's data. A finished timer reports its row position to the optional
 * CountdownEndCallback.
 */
package jason.alvin.xlxmall.mainorder.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Order;

import java.util.List;

public class PinTuanOrderAdapter extends BaseQuickAdapter {

    List<Order.PinTuanOrder.Data> orders;

    /**
     * Read by CountdownEndListener when a row's timer finishes; it may be null.
     */
    public CountdownEndCallback countdownEndCallback;

    public PinTuanOrderAdapter(Context context, List<Order.PinTuanOrder.Data> orders){
        super(R.layout.pintuan_orderlist_item,orders);
        this.context = context;
        this.orders = orders;
    }

    public void setOrders(List<Order.PinTuanOrder.Data> orders){
        this.orders = orders;
    }

    private Context context;

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        // Every holder the base adapter creates must be a CountdownViewHolder, because convert and
        // the attach hooks cast to it.
        return new CountdownViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        fillItem((CountdownViewHolder)helper,(Order.PinTuanOrder.Data)item);
    }

    protected void fillItem(CountdownViewHolder helper, Order.PinTuanOrder.Data item) {
        helper.setText(R.id.tx_SameCity_Title,item.title)
                .setText(R.id.tx_SameCity_Address,item.shop_name)
                .setText(R.id.txStatus,item.status_name)
                .setText(R.id.txNumber,item.pin_num+" 人拼团，还差 "+item.num+" 人")
                .setText(R.id.tx_SameCity_Distance,item.distance)
                ;

        Glide.with(context)
                .load(item.photo)
                .into((ImageView)helper.getView(R.id.imgHeader));

        //判断状态
        helper.addOnClickListener(R.id.btn_white).addOnClickListener(R.id.btn_red1).addOnClickListener(R.id.btn_red2).addOnClickListener(R.id.layDetails).addOnClickListener(R.id.btn_green)
        ;

        // Status "0" shows btn_white and btn_red2, and "1" hides lay_Btn. Status "2" shows
        // btn_red1 and btn_green. For any other status, the refund-in-progress status_name hides
        // lay_Btn, and anything else shows only btn_white.
        if("0".equals(item.status)){
            helper.setVisible(R.id.btn_white,true);
            helper.setVisible(R.id.btn_red2,true);
            helper.setVisible(R.id.lay_Btn,true);

            helper.setVisible(R.id.btn_red1,false);
            helper.setVisible(R.id.btn_green,false);
        }else if("1".equals(item.status)){
            helper.setVisible(R.id.btn_white,false);
            helper.setVisible(R.id.btn_red2,false);
            helper.setVisible(R.id.lay_Btn,false);

            helper.setVisible(R.id.btn_red1,false);
            helper.setVisible(R.id.btn_green,false);
        }else if("2".equals(item.status)){
            helper.setVisible(R.id.btn_white,false);
            helper.setVisible(R.id.btn_red2,false);
            helper.setVisible(R.id.lay_Btn,true);

            helper.setVisible(R.id.btn_red1,true);
            helper.setVisible(R.id.btn_green,true);
        }else if("退款中".equals(item.status_name)){
            helper.setVisible(R.id.btn_white,false);
            helper.setVisible(R.id.btn_red2,false);
            helper.setVisible(R.id.lay_Btn,false);

            helper.setVisible(R.id.btn_red1,false);
            helper.setVisible(R.id.btn_green,false);
        }else{
            helper.setVisible(R.id.btn_white,true);
            helper.setVisible(R.id.btn_red2,false);
            helper.setVisible(R.id.lay_Btn,true);

            helper.setVisible(R.id.btn_red1,false);
            helper.setVisible(R.id.btn_green,false);
        }

        // end_time is compared with System.currentTimeMillis(), so it is treated as epoch
        // milliseconds. For example, an end 90000 ms away starts a 90-second countdown, while a
        // past end shows all zeros.
        helper.setCountdownTime(item.end_time - System.currentTimeMillis());
        // A new listener is attached on each bind, so it refers to this holder.
        helper.countdownView.setOnCountdownEndListener(new CountdownEndListener(this,helper));
    }

    /**
     * Recomputes the remaining time when a row comes back on screen, since the timer was started
     * with the time left at bind. An unbound holder's position of -1 makes orders.get throw, and
     * that exception is caught and logged.
     */
    public void updateCountdown(CountdownViewHolder holder){
        super.onViewAttachedToWindow(holder);
        try{
            int index = holder.getAdapterPosition();
            holder.setCountdownTime(orders.get(index).end_time - System.currentTimeMillis());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Only passes the holder on to the base adapter's detach handling.
     */
    public void releaseCountdown(CountdownViewHolder holder){
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        updateCountdown((CountdownViewHolder)holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        releaseCountdown((CountdownViewHolder)(holder));
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        updateCountdown((CountdownViewHolder)holder);
    }


    public void setCountdownEndCallback(CountdownEndCallback callback){
        countdownEndCallback = callback;
    }

    public static class CountdownViewHolder extends BaseViewHolder {
        private CountdownView countdownView;

        public CountdownViewHolder(View view) {
            super(view);
            countdownView = (CountdownView) view.findViewById(R.id.countdownView);
        }

        /**
         * A positive time starts counting down from that many milliseconds; zero or a negative
         * time stops the view and shows all zeros.
         */
        public void setCountdownTime(long timeMillis) {
            if(timeMillis > 0){
                countdownView.start(timeMillis);
            }else{
                countdownView.stop();
                countdownView.allShowZero();
            }
        }

        public void cancelCountdown(){
            countdownView.stop();
        }
    }

    public interface CountdownEndCallback{
        void onCountdownEnd(int pos);
    }
}
