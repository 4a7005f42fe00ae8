/*
 * Supplies friends_item rows for a friends list. Each item is cast to String, which throws
 * ClassCastException for any other type. bindText sets nothing, so rows show only the layout's
 * static content.
 */
package jason.alvin.xlxmall.maincenter.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;

import java.util.List;

/**
 * 我的好友的适配器
 */
public class FriendsAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        String bean = (String) o;
        bindText(holder, bean);
    }

    public FriendsAdapter(List data) {
        super(R.layout.friends_item, data);
    }

    // 列表项暂不绑定任何数据
    protected void bindText(BaseViewHolder holder, String bean) {

    }

}
