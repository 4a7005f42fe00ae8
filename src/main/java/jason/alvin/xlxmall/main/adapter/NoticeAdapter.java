/*
 * Binds each notice to a message row, filling its title, summary text and creation time.
 */
package jason.alvin.xlxmall.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.User;

import java.util.List;

public class NoticeAdapter extends BaseQuickAdapter<User.NoticeList.Data,BaseViewHolder> {

    public NoticeAdapter(List data) {
        super(R.layout.message_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, User.NoticeList.Data item) {
        bindNotice(helper,item);
    }


    protected void bindNotice(BaseViewHolder helper, User.NoticeList.Data item) {
        helper.setText(R.id.tx_MessageTitle,item.title)
                .setText(R.id.tx_Content,item.profiles)
                .setText(R.id.tx_Time,item.create_time);
        // Registers the detail text as a child click target, so the adapter's child click listener
        // receives taps on it.
        helper.addOnClickListener(R.id.tx_Detail);
    }


}
