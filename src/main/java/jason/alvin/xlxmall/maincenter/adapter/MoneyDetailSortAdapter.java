/*
 * Fills each pop_list_item row of a money-detail category list with its category name. This is the
 * only field bound, and items must be User.MoneyDetailSortList.Data or the cast throws
 * ClassCastException.
 */
package jason.alvin.xlxmall.maincenter.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.User;

import java.util.List;

/**
 * 资金明细分类的适配器
 */
public class MoneyDetailSortAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        User.MoneyDetailSortList.Data bean = (User.MoneyDetailSortList.Data) o;
        bindSortName(holder, bean);
    }

    public MoneyDetailSortAdapter(List data) {
        super(R.layout.pop_list_item, data);
    }

    /**
     * 设置列表页面item里子view的值
     */
    protected void bindSortName(BaseViewHolder holder, User.MoneyDetailSortList.Data data) {
        holder.setText(R.id.tx_item, data.name);
    }
}
