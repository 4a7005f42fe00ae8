/*
 * Forwards a row's countdown-finished event to the PinTuanOrderAdapter callback, if one is set.
 * The position is read when the timer ends rather than at bind time, so it reflects the row's
 * current place in the list.
 */
package jason.alvin.xlxmall.mainorder.adapter;

import cn.iwgang.countdownview.CountdownView;

class CountdownEndListener implements CountdownView.OnCountdownEndListener {
    final PinTuanOrderAdapter adapter;
    final PinTuanOrderAdapter.CountdownViewHolder viewHolder;

    CountdownEndListener(PinTuanOrderAdapter adapter, PinTuanOrderAdapter.CountdownViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onEnd(CountdownView cv) {
        if(adapter.countdownEndCallback!=null) {
            adapter.countdownEndCallback.onCountdownEnd(viewHolder.getAdapterPosition());
        }
    }
}
