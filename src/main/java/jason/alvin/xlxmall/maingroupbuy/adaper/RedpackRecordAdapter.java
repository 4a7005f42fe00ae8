/*
 * Lists red-packet grab records in rushredpack_record_item rows, each with a nickname, a
 * ¥-prefixed amount, a time and an avatar loaded through Glide. convert casts each item to
 * RedRecordList.Data and passes it to bindRecord.
 */
package jason.alvin.xlxmall.maingroupbuy.adaper;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.GroupBuy;

import java.util.List;

public class RedpackRecordAdapter extends BaseQuickAdapter {
    public RedpackRecordAdapter(List items) {
        super(R.layout.rushredpack_record_item,items);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

        GroupBuy.RedRecordList.Data data = (GroupBuy.RedRecordList.Data)item;
        bindRecord(helper,data);

    }

    protected void bindRecord(BaseViewHolder helper,GroupBuy.RedRecordList.Data data){

        helper.setText(R.id.txName,data.nickname)
                .setText(R.id.txPrice,"¥"+data.money)
                .setText(R.id.txTime,data.time);

        // The order of error and placeholder does not matter; both use the default avatar.
        RequestOptions options = new RequestOptions().error(R.drawable.mrtxnan).placeholder(R.drawable.mrtxnan);

        // The context comes from the row view, so the adapter stores none.
        Glide.with(helper.getConvertView().getContext())
                .load(data.photo)
                .apply(options)
                .into((ImageView)helper.getView(R.id.imgHeader));


    }

}
