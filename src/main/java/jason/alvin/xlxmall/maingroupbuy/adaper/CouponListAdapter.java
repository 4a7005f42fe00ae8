/*
 * Lists checkout coupons in the same item_submit_active layout that the promotion list uses. Each
 * row is labelled with the coupon amount plus a fixed suffix, and its checkbox follows the entry's
 * check flag.
 */
package jason.alvin.xlxmall.maingroupbuy.adaper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.SeatAndFood;

import java.util.List;

/**
 * 提交订单优惠券适配器
 */
public class CouponListAdapter extends BaseQuickAdapter {

    private List<SeatAndFood.OrderConfirm.Data.CouponList> items;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

        SeatAndFood.OrderConfirm.Data.CouponList list = (SeatAndFood.OrderConfirm.Data.CouponList) item;
        bindCoupon(helper, list);

    }

    public CouponListAdapter(List items) {
        super(R.layout.item_submit_active, items);

        this.items = items;
    }

    protected void bindCoupon(BaseViewHolder helper, SeatAndFood.OrderConfirm.Data.CouponList item) {

        // The amount is concatenated as is, e.g. money "5" gives the label "5元优惠券".
        helper.setText(R.id.txName, item.money + "元优惠券");
        // Setting the state in both branches resets recycled rows.
        if (item.check) {
            helper.setChecked(R.id.checkBox, true);
        } else {
            helper.setChecked(R.id.checkBox, false);
        }
    }
}
