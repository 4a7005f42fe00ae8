/*
 * Turns a tap on an item into a position counted across all loaded pages and posts it as a
 * ChildPosition event on the default EventBus, where any registered subscriber receives it.
 */
package jason.alvin.xlxmall.main.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import jason.alvin.xlxmall.bean.ChildPosition;

import org.greenrobot.eventbus.EventBus;

class ArroundTopItemClickListener extends OnItemClickListener {
    ArroundTopItemClickListener(ArroundTopFragment fragment) {
        this.fragment = fragment;
    }

    final ArroundTopFragment fragment;

    @Override
    public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // offset by the pages already loaded, 10 items per page
        int childPosition = (fragment.pageIndex - 1) * 10 + i;
        // With pageIndex 3 and tapped row 4, the event carries (3 - 1) * 10 + 4 = 24.
        EventBus.getDefault().post(new ChildPosition(childPosition));
    }
}
