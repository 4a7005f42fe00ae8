/*
 * Binds message-centre entries into message_item rows, showing the title, intro and creation time.
 * It also makes each row's detail link clickable on its own.
 */
package jason.alvin.xlxmall.maincenter.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.User;

import java.util.List;

/**
 * 消息中心的适配器
 */
public class MessageAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        User.MessageList.Data bean = (User.MessageList.Data) o;
        bindMessage(holder, bean);
    }

    public MessageAdapter(List data) {
        super(R.layout.message_item, data);
    }

    /**
     * 设置消息中心列表页面item里子view的值
     */
    protected void bindMessage(BaseViewHolder holder, User.MessageList.Data data) {

        holder.setText(R.id.tx_MessageTitle, data.title)
                .setText(R.id.tx_Content, data.intro)
                .setText(R.id.tx_Time, data.create_time);

        // Registers tx_Detail for child clicks, so a tap on it reaches the list's item-child click
        // listener with the row position, separate from a whole-row click.
        holder.addOnClickListener(R.id.tx_Detail);

    }

}
