/*
 * Displays a sectioned city list. Items the section base class treats as headers go through
 * convertHead into citylist_item_header and show item.header. All other items go through convert
 * into citylist_item_content and show item.name. The base class decides which path a CityList
 * takes, not this code.
 */
package jason.alvin.xlxmall.main.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.app.App;
import jason.alvin.xlxmall.model.CityList;

import java.util.List;

public class CityListAdapter extends BaseSectionQuickAdapter<CityList,BaseViewHolder> {
    private Context context = App.getContext();
    public CityListAdapter(List<CityList> data) {
        super(R.layout.citylist_item_content, R.layout.citylist_item_header,data);
    }

    @Override
    protected void convertHead(BaseViewHolder holder, CityList item) {
        bindHeader(holder,item);
    }

    @Override
    protected void convert(BaseViewHolder holder, CityList item) {
        bindCity(holder,item);
    }

    protected void bindHeader(BaseViewHolder holder,CityList item) {
        holder.setText(R.id.tx_Header,item.header);
    }

    protected void bindCity(BaseViewHolder holder,CityList item) {
        holder.setText(R.id.tx_City,item.name);
    }
}
