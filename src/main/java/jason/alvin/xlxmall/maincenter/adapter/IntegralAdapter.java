/*
 * Binds points-history entries into the shared wallet_item layout. Each row shows the remark, the
 * time and the change amount, and the amount is coloured by its sign.
 */
package jason.alvin.xlxmall.maincenter.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.User;

import java.util.List;

/**
 * 积分明细的适配器
 */
public class IntegralAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        User.IntegralList.Data bean = (User.IntegralList.Data) o;
        bindIntegral(holder, bean);
    }

    public IntegralAdapter(List data) {
        super(R.layout.wallet_item, data);
    }

    /**
     * 设置积分明细列表页面item里子view的值
     */
    protected void bindIntegral(BaseViewHolder holder, User.IntegralList.Data data) {
        holder.setText(R.id.tx_Type, data.remark)
                .setText(R.id.tx_Time, data.time)
                .setText(R.id.tx_Money, data.variable_amount);
        // The amount string is parsed to choose the colour. Above zero uses colorGreen; zero or
        // below uses colorPrimary. For example "5" is green while "0" and "-3" are not. A
        // non-numeric string throws NumberFormatException. Both branches set a colour so a
        // recycled row never keeps the other one.
        if (Float.parseFloat(data.variable_amount)>0.0f){
            holder.setTextColor(R.id.tx_Money, holder.getConvertView().getContext().getResources().getColor(R.color.colorGreen));
        }else {
            holder.setTextColor(R.id.tx_Money, holder.getConvertView().getContext().getResources().getColor(R.color.colorPrimary));
        }
    }

}
