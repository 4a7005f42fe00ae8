/*
 * Fills each samecity_storelist_item row from a SameCity.SameCityStoreList.Data. Glide loads the
 * store photo with the context given to the constructor, and the rating bar shows the parsed
 * score. The text fields show the shop name, distance and business name, plus num followed by 个约会.
 */
package jason.alvin.xlxmall.mainsamecity.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.SameCity;

import java.util.List;

public class StoreListAdapter extends BaseQuickAdapter<Object, BaseViewHolder>
{
    private RatingBar ratingBar;
    private Context context;
    public StoreListAdapter( List<SameCity.SameCityStoreList.Data> data, Context c )
    {
        super( R.layout.samecity_storelist_item, data );
        context=c;
    }

    @Override
    protected void convert( BaseViewHolder holder,Object data )
    {
        bindStore( holder,(SameCity.SameCityStoreList.Data)data );
    }

    protected void bindStore( BaseViewHolder holder,SameCity.SameCityStoreList.Data data )
    {
        ratingBar=(RatingBar)holder.convertView.findViewById( R.id.ratingBar );
        // The mrdp2 drawable shows while the photo loads and remains if loading fails.
        RequestOptions options= new RequestOptions()
                .placeholder( R.drawable.mrdp2 )
                .error( R.drawable.mrdp2 );
        Glide.with( context ).load( data.photo ).apply( options ).into( (ImageView)holder.getView( R.id.img_StoreHeader ) );
        // score must be a numeric string: "4.5" sets a rating of 4.5, while a non-numeric value
        // throws NumberFormatException.
        ratingBar.setRating( Float.parseFloat( data.score ) );
        holder.setText( R.id.tx_Title,data.shop_name )
            .setText( R.id.tx_Position,data.distance )
            .setText( R.id.tx_Tips,data.business_name )
            .setText( R.id.txYueNumber, data.num+"个约会");
    }
}
