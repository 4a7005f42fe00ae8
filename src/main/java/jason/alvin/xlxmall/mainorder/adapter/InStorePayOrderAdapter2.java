/*
 * Lists in-store payment orders with order_instore_pay_item, filling shop, status, amount, remark
 * and creation time from each Order.OrderList_InStorePay.Data and exposing one pay button to the
 * item-child click listener.
 */
package jason.alvin.xlxmall.mainorder.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Order;

import java.util.List;

public class InStorePayOrderAdapter2 extends BaseQuickAdapter {

    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        bindItemHolder(holder, (Order.OrderList_InStorePay.Data) o);
    }

    public InStorePayOrderAdapter2(List inStorePayList) {
        super(R.layout.order_instore_pay_item, inStorePayList);
    }

    protected void bindItemHolder(BaseViewHolder holder, Order.OrderList_InStorePay.Data data) {
        holder.setText(R.id.txStoreName, data.shop_name)
                .setText(R.id.txStatus, data.status)
                .setText(R.id.txMoney, "¥" + data.total_price)
                .setText(R.id.txRemark, "备注：" + data.order_info)
                .setText(R.id.txCreatTime, "创建时间：" + data.create_time);
        // zhuangtai is a string here; only the value "1" shows the pay button, and anything else,
        // null included, hides it.
        if ("1".equals(data.zhuangtai)) {
            holder.setVisible(R.id.btnPay, true);
        } else {
            holder.setVisible(R.id.btnPay, false);
        }
        holder.addOnClickListener(R.id.btnPay);
    }
}
