/*
 * Relays a CountdownView end event to the PinTuanAdapter's registered listener. It passes the
 * holder's adapter position at finish time, not the position it had when the countdown started.
 * Nothing happens while no listener is set.
 */
package jason.alvin.xlxmall.maingroupbuy.adaper;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseViewHolder;

class PinTuanCountdownListener implements CountdownView.OnCountdownEndListener {

    final PinTuanAdapter adapter;
    final BaseViewHolder holder;

    PinTuanCountdownListener(PinTuanAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onEnd(CountdownView cv) {

        if (adapter.onCountdownEndListener != null)
            adapter.onCountdownEndListener.onCountdownEnd(holder.getAdapterPosition());
    }
}
