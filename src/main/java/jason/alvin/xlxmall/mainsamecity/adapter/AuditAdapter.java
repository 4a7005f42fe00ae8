/*
 * Binds each audit entry of a detail into a message_handle_item row. The row shows the title, the
 * info text and an avatar loaded with Glide. Clicks on the red and green buttons go to the base
 * adapter's child-click listener; this class does not handle them.
 */
package jason.alvin.xlxmall.mainsamecity.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.SameCity;

import java.util.List;

public class AuditAdapter extends BaseQuickAdapter<SameCity.YueDetail.Data.Audit, BaseViewHolder> {


    public AuditAdapter(List<SameCity.YueDetail.Data.Audit> data) {
        super(R.layout.message_handle_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SameCity.YueDetail.Data.Audit audit) {
        bindAudit(holder, audit);
    }


    protected void bindAudit(BaseViewHolder holder, SameCity.YueDetail.Data.Audit audit) {
        holder.setText(R.id.txTitle, audit.title)
                .setText(R.id.txInfo, audit.info);
        // The same avatar drawable is shown while the image loads and again if loading fails, so a
        // reused row does not keep showing another entry's face.
        RequestOptions options = new RequestOptions().error(R.drawable.mrtxnan).placeholder(R.drawable.mrtxnan);
        Glide.with(holder.getConvertView().getContext())
                .load(audit.face).apply(options)
                .into((ImageView) holder.getView(R.id.img_Header));
        // Registering both ids lets the hosting screen tell the red button from the green one by
        // view id in its item-child click callback.
        holder.addOnClickListener(R.id.btn_red);
        holder.addOnClickListener(R.id.btn_green);
    }

}
