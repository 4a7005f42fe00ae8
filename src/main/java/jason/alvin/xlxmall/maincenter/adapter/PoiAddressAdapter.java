/*
 * Binds each POI to a row showing its name and its address. It uses the same row layout as the
 * suggestion list.
 */
package jason.alvin.xlxmall.maincenter.adapter;

import com.baidu.mapapi.search.core.PoiInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;

import java.util.List;

/**
 * 附近地址的适配器
 */
public class PoiAddressAdapter extends BaseQuickAdapter<PoiInfo, BaseViewHolder> {

    public PoiAddressAdapter(List<PoiInfo> data) {
        super(R.layout.address_search_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PoiInfo item) {
        holder.setText(R.id.tx_Name, item.name).setText(R.id.tx_Address, item.address);
    }
}
