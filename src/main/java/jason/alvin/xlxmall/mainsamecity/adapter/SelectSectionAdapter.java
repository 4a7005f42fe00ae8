/*
 * Shows filter tags grouped under section headers. BaseSectionQuickAdapter sends header entries to
 * convertHead with samecity_select_item and other entries to convert with
 * samecity_select_item_child, and both cast the entry to SectionSelect. A header row shows its
 * header text. A child row shows its t value as a tag: a green filled background with white text
 * when ischeck() is true, and a gray border with dark gray text otherwise.
 */
package jason.alvin.xlxmall.mainsamecity.adapter;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.app.App;
import jason.alvin.xlxmall.model.SectionSelect;

import java.util.List;

/**
 * 分组筛选标签适配器
 */
public class SelectSectionAdapter extends BaseSectionQuickAdapter
{
    private TextView tagText;
    private RelativeLayout borderLayout;
    /**
     * Application context taken when the adapter is created and used only to look up drawables and
     * colors.
     */
    private Context context= App.getContext();
    public SelectSectionAdapter( List data )
    {
        super( R.layout.samecity_select_item_child, R.layout.samecity_select_item , data );
    }

    @Override
    protected void convert( BaseViewHolder holder,Object sectionSelect )
    {
        bindItem( holder,(SectionSelect)sectionSelect );
    }

    @Override
    protected void convertHead( BaseViewHolder holder, SectionEntity sectionEntity )
    {
        bindHeader( holder,(SectionSelect)sectionEntity );
    }

    protected void bindHeader( BaseViewHolder holder, SectionSelect sectionSelect )
    {
        holder.setText( R.id.tx_Header, sectionSelect.header );
    }

    protected void bindItem( BaseViewHolder holder, SectionSelect sectionSelect )
    {
        tagText=(TextView)holder.convertView.findViewById(R.id.tx_Tag );
        borderLayout=(RelativeLayout)holder.convertView.findViewById( R.id.lay_Border );
        if( sectionSelect.ischeck() ){
            borderLayout.setBackground(context.getResources().getDrawable( R.drawable.btn_unpress_4dp_circle_green));
            tagText.setTextColor(context.getResources().getColor( R.color.white ) ) ;
        }
        else{
            borderLayout.setBackground(context.getResources().getDrawable( R.drawable.circle_whitebackground_grayborder ));
            tagText.setTextColor(context.getResources().getColor( R.color.colorGrayDark ) ) ;
        }
        // t must hold a String, or this cast throws ClassCastException.
        holder.setText( R.id.tx_Tag, (String)sectionSelect.t );
    }
}
