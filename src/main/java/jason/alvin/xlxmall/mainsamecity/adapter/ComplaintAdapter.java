/*
 * Lists complaint options by writing each entry's value into the tx_City text of the city-list
 * item layout; no clicks are registered here.
 */
package jason.alvin.xlxmall.mainsamecity.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.SameCity;

import java.util.List;

public class ComplaintAdapter extends BaseQuickAdapter<SameCity.ComplaintList.Data, BaseViewHolder> {

    public ComplaintAdapter(List<SameCity.ComplaintList.Data> data) {
        super(R.layout.citylist_item_content, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SameCity.ComplaintList.Data data) {
        bindCity(baseViewHolder, data);
    }

    protected void bindCity(BaseViewHolder holder, SameCity.ComplaintList.Data data) {
        // Only value is bound. A null value leaves the TextView empty.
        holder.setText(R.id.tx_City, data.value);
    }

}
