/*
 * Fills each wallet_item row with one money-detail record: type, time, a remark with a fixed label
 * prefix, and the amount. The amount is colored by its sign.
 */
package jason.alvin.xlxmall.maincenter.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.User;

import java.util.List;

public class MoneyDetailAdapter extends BaseQuickAdapter<User.MoneyDetailList.Data, BaseViewHolder> {

    /**
     * Every row uses the wallet_item layout.
     */
    public MoneyDetailAdapter(List<User.MoneyDetailList.Data> data) {
        super(R.layout.wallet_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, User.MoneyDetailList.Data item) {
        bindDetail(helper, item);
    }

    /**
     * The money field must parse as a float, or parseFloat throws NumberFormatException.
     */
    protected void bindDetail(BaseViewHolder helper, User.MoneyDetailList.Data data) {
        helper.setText(R.id.tx_Type, data.type)
                .setText(R.id.tx_Time, data.create_time)
                .setText(R.id.tx_Remark, "备注：" + data.intro)
                .setText(R.id.tx_Money, data.money);
        helper.setVisible(R.id.tx_Remark, true);

        // Only strictly positive amounts turn green. For example, "12.5" is green, while "0" and
        // "-5.00" both take colorPrimary.
        if (Float.parseFloat(data.money) > 0)
            helper.setTextColor(R.id.tx_Money, helper.getConvertView().getContext().getResources().getColor(R.color.colorGreen));
        else
            helper.setTextColor(R.id.tx_Money, helper.getConvertView().getContext().getResources().getColor(R.color.colorPrimary));
    }
}
