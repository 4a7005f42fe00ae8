/*
 * Shows referral-earning entries in the shared wallet_item layout, one text slot per field.
 */
package jason.alvin.xlxmall.maincenter.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.InviteFriendsList;

import java.util.List;

/**
 * 推广收益会员明细的适配器
 */
public class InviteFriendsAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        InviteFriendsList.Data bean = (InviteFriendsList.Data) o;
        bindInviteFriend(holder, bean);
    }

    public InviteFriendsAdapter(List data) {
        super(R.layout.wallet_item, data);
    }

    /**
     * 设置推广好友列表页面item里子view的值
     */
    protected void bindInviteFriend(BaseViewHolder holder, InviteFriendsList.Data data) {
        // The intro fills the type slot, create_time the time slot, and money the amount slot,
        // shown as the raw string the server sends.
        holder.setText(R.id.tx_Type, data.intro)
                .setText(R.id.tx_Time, data.create_time)
                .setText(R.id.tx_Money, data.money);
    }
}
