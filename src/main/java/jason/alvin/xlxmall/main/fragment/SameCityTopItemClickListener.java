/*
 * Turns a tap on one eight-item category page into a position in the full category list and posts
 * it as a GroupPosition event on the default EventBus.
 */
package jason.alvin.xlxmall.main.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.greenrobot.eventbus.EventBus;

import jason.alvin.xlxmall.bean.GroupPosition;

class SameCityTopItemClickListener extends OnItemClickListener {

    final SameCityTopFragment fragment;

    SameCityTopItemClickListener(SameCityTopFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // For example, item 3 on page 2 gives (2 - 1) * 8 + 3 = 11. Because page starts at 1, page
        // 1 maps items 0 to 7 directly.
        int position = (fragment.page - 1) * 8 + i;
        EventBus.getDefault().post(new GroupPosition(position));
    }
}
