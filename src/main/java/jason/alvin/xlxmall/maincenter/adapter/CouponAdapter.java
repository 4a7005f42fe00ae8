/*
 * List adapter for coupon rows; it shows each coupon's name and a status text that is the same for
 * the whole list.
 */
package jason.alvin.xlxmall.maincenter.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.User;

import java.util.List;

/**
 * 优惠券的适配器：可使用的与已过期的优惠券共用，usable 决定状态文字。
 */
public class CouponAdapter extends BaseQuickAdapter {
    /**
     * true shows "可使用" on every row, false shows "已过期".
     */
    private final boolean usable;

    public CouponAdapter(List data, boolean usable) {
        super(R.layout.coupon_item, data);
        this.usable = usable;
    }

    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        // Items must be User.CouponList.ListBean; anything else fails the cast.
        User.CouponList.ListBean bean = (User.CouponList.ListBean) o;
        holder.setText(R.id.tx_CouponName, bean.name)
                .setText(R.id.tx_State, usable ? "可使用" : "已过期");
    }
}
