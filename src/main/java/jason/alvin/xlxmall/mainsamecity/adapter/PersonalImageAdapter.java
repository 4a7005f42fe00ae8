/*
 * Lists image entries in samecity_personal_imgs rows. convert casts each item to a String and
 * passes it to bindImage, and a non-String item throws ClassCastException.
 */
package jason.alvin.xlxmall.mainsamecity.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;

import java.util.List;

public class PersonalImageAdapter extends BaseQuickAdapter<Object, BaseViewHolder>
{
    public PersonalImageAdapter( List data )
    {
        super( R.layout.samecity_personal_imgs, data );
    }

    @Override
    protected void convert( BaseViewHolder holder,Object imgUrl )
    {
        bindImage( holder,(String)imgUrl );
    }

    protected void bindImage( BaseViewHolder holder,String imgUrl )
    {
    }
}
