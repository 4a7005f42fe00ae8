/*
 * Lists promoted members using the shared wallet_item layout and reuses its three text slots for
 * unrelated fields.
 */
package jason.alvin.xlxmall.maincenter.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.User;

import java.util.List;

/**
 * 推广会员列表的适配器
 */
public class InviteAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        User.Invite.Data bean = (User.Invite.Data) o;
        bindInvite(holder, bean);
    }

    public InviteAdapter(List data) {
        super(R.layout.wallet_item, data);
    }

    /**
     * 设置推广好友列表页面item里子view的值
     */
    protected void bindInvite(BaseViewHolder holder, User.Invite.Data data) {
        // Nickname goes in the type slot, registration time in the time slot, and mobile in the
        // money slot.
        holder.setText(R.id.tx_Type, data.nickname)
                .setText(R.id.tx_Time, data.reg_time)
                .setText(R.id.tx_Money, data.mobile);
    }
}
