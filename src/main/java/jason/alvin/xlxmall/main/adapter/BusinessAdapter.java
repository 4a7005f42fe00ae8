/*
 * Lists Business.Data entries as selectable name chips and highlights at most one of them.
 * setPosition stores the selected row and forces a full rebind. bindBusiness then compares each
 * holder's adapter position with that value and applies either the yellow-border or the
 * gray-border style.
 */
package jason.alvin.xlxmall.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Business;

import java.util.List;

public class BusinessAdapter extends BaseQuickAdapter<Business.Data,BaseViewHolder> {
    /**
     * Index of the selected row. It starts at -1, so no bound row is highlighted until setPosition
     * is called.
     */
    private int position = -1;
    public BusinessAdapter(List<Business.Data> data) {
        super(R.layout.new_arround_header_business,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Business.Data item) {
        bindBusiness(holder,item);
    }

    protected void bindBusiness(BaseViewHolder holder,Business.Data item) {
        holder.setText(R.id.tx_BusinessName,item.business_name);
        // Both branches set the background and the text colour, because a recycled holder keeps
        // the style of whatever row it showed before.
        if (position == holder.getAdapterPosition()) {
            holder.setBackgroundRes(R.id.layBusiness,R.drawable.circle_whitebackground_yellowborder_20dp);
            holder.setTextColor(R.id.tx_BusinessName,holder.getConvertView().getContext().getResources().getColor(R.color.colorNewPrimaryDark));
        }else {
            holder.setBackgroundRes(R.id.layBusiness,R.drawable.circle_whitebackground_grayborder_16dp);
            holder.setTextColor(R.id.tx_BusinessName,holder.getConvertView().getContext().getResources().getColor(R.color.colorGrayDark));
        }
    }

    /**
     * Expects the holder's adapter position, which counts any header views added to the adapter.
     * notifyDataSetChanged rebinds every row, so the previously selected row loses its highlight.
     */
    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }
}
