/*
 * Fills each samecity_made_item row from a SameCity.YueList.Data. bindMadeItem gives the row's tag
 * flow layout a new MadeTagAdapter over the item's limit list. It then writes the title, the time
 * with the cost name, the status, the distance and the shop name. The status badge is green when
 * status is "0" and gray for any other value, null included.
 */
package jason.alvin.xlxmall.mainsamecity.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.view.flowlayout.TagFlowLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.SameCity;

import java.util.List;

public class MadeListAdapter extends BaseQuickAdapter<Object,BaseViewHolder>
{
    private TagFlowLayout tagFlowLayout;

    public MadeListAdapter( List data )
    {
        super( R.layout.samecity_made_item,data );
    }

    @Override
    protected void convert( BaseViewHolder holder,Object o )
    {
        // Each item must be a SameCity.YueList.Data, or this cast throws ClassCastException.
        bindMadeItem( holder,(SameCity.YueList.Data)o );
    }

    protected void bindMadeItem( BaseViewHolder holder,SameCity.YueList.Data data )
    {
        // The field is overwritten on every bind, so it only refers to the most recently bound
        // row's layout.
        tagFlowLayout=(TagFlowLayout)holder.convertView.findViewById( R.id.flowlay_Tag );
        MadeTagAdapter tagAdapter=new MadeTagAdapter( this,data.limit,holder );
        tagFlowLayout.setAdapter( tagAdapter );
        holder.setText( R.id.tx_SameCity_Title,data.title )
                .setText( R.id.tx_SameCity_Time,data.time+" "+data.cost_name )
                .setText( R.id.txStatus,data.status_name )
                .setText( R.id.tx_SameCity_Distance,data.distance )
                .setText( R.id.tx_SameCity_Address,data.shop_name )
        ;
        if( "0".equals( data.status ) ) {
            holder.setBackgroundRes( R.id.lay_SameCity_Status,R.drawable.circle_whitebackground_greenborder_16dp );
            holder.setTextColor( R.id.txStatus,holder.getConvertView().getContext().getResources().getColor( R.color.colorGreen ) );
        }
        else {
            holder.setBackgroundRes( R.id.lay_SameCity_Status,R.drawable.circle_whitebackground_grayborder_16dp );
            holder.setTextColor( R.id.txStatus,holder.getConvertView().getContext().getResources().getColor( R.color.colorGray ) );
        }
    }
}
