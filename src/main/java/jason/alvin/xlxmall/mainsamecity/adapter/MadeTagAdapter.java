/*
 * Turns each limit of a made item into a tag for its FlowLayout. getView inflates
 * samecity_tag_item using the context of the row's view holder and shows the limit's name.
 * MadeListAdapter passes in that holder for the row it is binding.
 */
package jason.alvin.xlxmall.mainsamecity.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.SameCity;

import java.util.List;

class MadeTagAdapter extends TagAdapter<SameCity.YueList.Data.Limit>
{
    final MadeListAdapter adapter;
    final BaseViewHolder holder;
    MadeTagAdapter( MadeListAdapter madeListAdapter, List l, BaseViewHolder h )
    {
        super(l);
        adapter= madeListAdapter;
        holder= h;
    }
    @Override
    public View getView( FlowLayout parent,int position,SameCity.YueList.Data.Limit limit )
    {
        TextView t=(TextView) LayoutInflater.from( holder.getConvertView().getContext() ).inflate( R.layout.samecity_tag_item,parent,false );
        t.setText( limit.name );
        return t;
    }
}
