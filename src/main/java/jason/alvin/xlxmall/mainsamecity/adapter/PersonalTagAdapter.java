/*
 * Turns each limit of a YueList entry into a tag for a FlowLayout. getView inflates
 * samecity_tag_item with the context of the row's view holder and shows the limit's name.
 * PersonalYueListAdapter passes in that holder while binding the row.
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

/**
 * 约会标签列表适配器
 */
class PersonalTagAdapter extends TagAdapter<SameCity.YuePersonal.Data.YueList.Limit>
{
    final PersonalYueListAdapter adapter;
    final BaseViewHolder holder;
    PersonalTagAdapter( PersonalYueListAdapter yueListAdapter, List l, BaseViewHolder h )
    {
        super(l);
        adapter= yueListAdapter;
        holder= h;
    }
    @Override
    public View getView( FlowLayout parent,int position, SameCity.YuePersonal.Data.YueList.Limit limit )
    {
        TextView t=(TextView) LayoutInflater.from(  holder.getConvertView().getContext() ).inflate( R.layout.samecity_tag_item,parent,false );
        t.setText( limit.name );
        return t;
    }
}
