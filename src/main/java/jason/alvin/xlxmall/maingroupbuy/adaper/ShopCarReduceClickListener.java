/*
 * Click handler for a cart row's reduce button. At click time it reads the holder's current
 * adapter position and passes it to ShopCarAdapter's countListener through onDecrease, doing
 * nothing when no listener is registered.
 */
package jason.alvin.xlxmall.maingroupbuy.adaper;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

class ShopCarReduceClickListener implements View.OnClickListener {

    final BaseViewHolder holder;
    final ShopCarAdapter outer;

    ShopCarReduceClickListener(ShopCarAdapter shopcaradapter, BaseViewHolder baseviewholder) {
        outer = shopcaradapter;
        holder = baseviewholder;
    }

    @Override
    public void onClick(View view) {
        // Exceptions thrown here or inside onDecrease are caught and dropped, so a failing
        // listener cannot break the click handling.
        try {
            if (outer.countListener != null)
                outer.countListener.onDecrease(holder.getAdapterPosition());
        } catch (Exception exception) {
        }
    }
}
