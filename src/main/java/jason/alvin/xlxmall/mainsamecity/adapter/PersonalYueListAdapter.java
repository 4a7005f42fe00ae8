/*
 * Fills each samecity_personal_yueing_item row from a SameCity.YuePersonal.Data.YueList.
 * bindYueItem gives the row's tag flow layout a new PersonalTagAdapter over the entry's limit
 * list. It then writes the title, shop name and distance, and the time joined to the cost name
 * with a space.
 */
package jason.alvin.xlxmall.mainsamecity.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.view.flowlayout.TagFlowLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.SameCity;

import java.util.List;

public class PersonalYueListAdapter extends BaseQuickAdapter<Object,BaseViewHolder>
{
    private TagFlowLayout tagFlowLayout;

    public PersonalYueListAdapter( List data )
    {
        super( R.layout.samecity_personal_yueing_item,data );
    }

    @Override
    protected void convert( BaseViewHolder holder,Object info )
    {
        bindYueItem( holder,(SameCity.YuePersonal.Data.YueList)info );
    }

    protected void bindYueItem( BaseViewHolder holder,SameCity.YuePersonal.Data.YueList yue )
    {
        // Looked up again on each bind, so the field keeps only the latest row's layout.
        tagFlowLayout=(TagFlowLayout)holder.convertView.findViewById( R.id.flowlay_Tag );
        PersonalTagAdapter tagAdapter=new PersonalTagAdapter( this,yue.limit,holder );
        tagFlowLayout.setAdapter( tagAdapter );
        holder.setText( R.id.txTitle,yue.title )
                .setText( R.id.tx_SameCity_Address,yue.shop_name )
                .setText( R.id.tx_SameCity_Distance,yue.distance )
                .setText( R.id.tx_SameCity_Time,yue.time+" "+yue.cost_name )
        ;
    }
}
