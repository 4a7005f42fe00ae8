/*
 * Shows each SameCity.YuePersonal.Data.Info as a key and value row, writing its name into txKey
 * and its value into txValue. An item of another type makes the cast in convert throw
 * ClassCastException.
 */
package jason.alvin.xlxmall.mainsamecity.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.SameCity;

import java.util.List;

/**
 * 个人资料键值项适配器
 */
public class PersonalInfoAdapter extends BaseQuickAdapter<Object, BaseViewHolder>
{
    public PersonalInfoAdapter( List data )
    {
        super( R.layout.samecity_personal_detailinfo_item, data );
    }

    @Override
    protected void convert( BaseViewHolder holder,Object info )
    {
        bindInfo( holder,(SameCity.YuePersonal.Data.Info)info );
    }

    protected void bindInfo( BaseViewHolder holder,SameCity.YuePersonal.Data.Info info )
    {
        holder.setText( R.id.txKey, info.name )
                .setText( R.id.txValue,info.value );
    }
}
