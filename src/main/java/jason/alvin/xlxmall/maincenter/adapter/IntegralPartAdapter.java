/*
 * List adapter for points-exchange rows that shows each coupon's name.
 */
package jason.alvin.xlxmall.maincenter.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.User;

import java.util.List;

/**
 * 积分乐园的适配器：可用积分兑换的优惠券，点“兑换”交给 item child click。
 */
public class IntegralPartAdapter extends BaseQuickAdapter {
    public IntegralPartAdapter(List data) {
        super(R.layout.integral_part_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        // Items must be User.IntegralPart.ListBean, or the cast fails.
        User.IntegralPart.ListBean bean = (User.IntegralPart.ListBean) o;
        holder.setText(R.id.tx_CouponName, bean.name);
        // Registers tx_Buy so taps on it go to the adapter's item child click listener, not to the
        // row click.
        holder.addOnClickListener(R.id.tx_Buy);
    }
}
