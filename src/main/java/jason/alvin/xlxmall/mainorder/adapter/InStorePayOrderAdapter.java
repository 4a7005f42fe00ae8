/*
 * Binds in-store payment order entries into list rows. Each row gets the shop name, status,
 * amount, remark and creation time, and the share button and details area are registered for child
 * clicks handled by the hosting screen.
 */
package jason.alvin.xlxmall.mainorder.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Order;

import java.util.List;

public class InStorePayOrderAdapter extends BaseQuickAdapter {
    public InStorePayOrderAdapter( List orders){
        super(R.layout.ordershare_instore_pay_item,orders);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        fillItem(helper,(Order.OrderList_InStorePay.Data) item);
    }

    protected void fillItem(BaseViewHolder helper, Order.OrderList_InStorePay.Data item){
        helper.setText(R.id.txStoreName,item.shop_name)
                .setText(R.id.txStatus,item.status)
                .setText(R.id.txMoney,"¥"+item.total_price)
                .setText(R.id.txRemark,"备注："+item.order_info)
                .setText(R.id.txCreatTime,item.create_time);

        helper.addOnClickListener(R.id.btn_red);
        helper.addOnClickListener(R.id.layDetails);
        // is_share is a string here; only exactly "0" chooses the longer share label, and null or
        // any other value shows the plain one.
        if("0".equals(item.is_share)){
            helper.setText(R.id.btn_red,"分享领红包");
        }else{
            helper.setText(R.id.btn_red,"分享");
        }

        helper.addOnClickListener(R.id.btn_red);

    }

}
