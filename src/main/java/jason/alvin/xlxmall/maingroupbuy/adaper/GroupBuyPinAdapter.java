/*
 * Shows group-buy offers in groupbuy_pin_index_list_item rows: a photo via Glide, the title, shop
 * name, group price, regular price, group size, and area plus distance. convert casts each item to
 * PinList.Data and passes it to bindPin. The context given to the constructor is used for every
 * image load.
 */
package jason.alvin.xlxmall.maingroupbuy.adaper;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.GroupBuy;

import java.util.List;

/**
 * 团购适配器
 */
public class GroupBuyPinAdapter extends BaseQuickAdapter {

    private Context context;

    public GroupBuyPinAdapter(List<GroupBuy.PinList.Data> items, Context context) {
        super(R.layout.groupbuy_pin_index_list_item, items);

        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        
        GroupBuy.PinList.Data data = (GroupBuy.PinList.Data)item;
        bindPin(helper, data);
        
    }

    protected void bindPin(BaseViewHolder helper, GroupBuy.PinList.Data data) {

        // One default product drawable is used both as the loading placeholder and as the error
        // image.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.mrsp).error(R.drawable.mrsp);

        Glide.with(context).load(data.photo).apply(options).into((ImageView) helper.getView(R.id.imgHeader));
        // pin_price fills txPrice and tuan_price fills txOldPrice, each prefixed with ¥. The group
        // size is followed by fixed text, e.g. pin_num 3 gives "3人拼团".
        helper.setText(R.id.txName, data.title)
                .setText(R.id.txStoreName, data.shop_name)
                .setText(R.id.txPrice, "¥"+data.pin_price)
                .setText(R.id.txOldPrice, "¥"+data.tuan_price)
                .setText(R.id.txNumber, data.pin_num + "人拼团")
                .setText(R.id.txDistance, data.business_name + data.distance);

    }
}
