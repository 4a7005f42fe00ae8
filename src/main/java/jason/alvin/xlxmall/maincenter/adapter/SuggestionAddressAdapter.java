/*
 * Binds each address suggestion to a row showing its keyword as the name. It uses the same row
 * layout as the nearby-address list.
 */
package jason.alvin.xlxmall.maincenter.adapter;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;

import java.util.List;

/**
 * 联想地址的适配器
 */
public class SuggestionAddressAdapter extends BaseQuickAdapter<SuggestionResult.SuggestionInfo, BaseViewHolder> {

    public SuggestionAddressAdapter(List<SuggestionResult.SuggestionInfo> data) {
        super(R.layout.address_search_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SuggestionResult.SuggestionInfo item) {
        // City and district are joined with no separator, so "杭州市" and "西湖区" give "杭州市西湖区".
        holder.setText(R.id.tx_Name, item.key).setText(R.id.tx_Address, item.city + item.district);
    }
}
