/*
 * Works the same way as the business chip list, but takes the home response's
 * Home.NewDingHome.Data.Business entries. One int holds the selected adapter position, and
 * setPosition updates it and rebinds every row. bindHomeBusiness gives the matching row a yellow
 * border and primary-dark text, and every other row a gray border and gray text.
 */
package jason.alvin.xlxmall.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Home;

import java.util.List;

public class HomeBusinessAdapter extends BaseQuickAdapter<Home.NewDingHome.Data.Business,BaseViewHolder> {

    /**
     * Starts at -1 before any selection, so no row begins highlighted.
     */
    private int position = -1;

    public HomeBusinessAdapter(List<Home.NewDingHome.Data.Business> data) {
        super(R.layout.new_arround_header_business,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Home.NewDingHome.Data.Business item) {

        bindHomeBusiness(holder,item);
    }

    protected void bindHomeBusiness(BaseViewHolder holder,Home.NewDingHome.Data.Business item) {
        holder.setText(R.id.tx_BusinessName,item.business_name);
        // Each branch sets both the background and the text colour, so a recycled holder never
        // keeps the previous row's highlight.
        if (position == holder.getAdapterPosition()) {
            holder.setBackgroundRes(R.id.layBusiness,R.drawable.circle_whitebackground_yellowborder_20dp);
            holder.setTextColor(R.id.tx_BusinessName,holder.getConvertView().getContext().getResources().getColor(R.color.colorNewPrimaryDark));
        }else {
            holder.setBackgroundRes(R.id.layBusiness,R.drawable.circle_whitebackground_grayborder_16dp);
            holder.setTextColor(R.id.tx_BusinessName,holder.getConvertView().getContext().getResources().getColor(R.color.colorGrayDark));
        }
    }

    /**
     * Takes an adapter position with headers included. The full notifyDataSetChanged is what
     * clears the previously highlighted row.
     */
    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }


}
