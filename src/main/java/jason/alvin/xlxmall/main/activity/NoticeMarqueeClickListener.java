/*
 * Opens the notice screen for a tapped marquee item and passes the tapped notice's cate_id.
 */
package jason.alvin.xlxmall.main.activity;

import android.content.Intent;
import android.view.View;

import com.gongwen.marqueen.MarqueeFactory;

import jason.alvin.xlxmall.model.Home;

class NoticeMarqueeClickListener implements MarqueeFactory.OnItemClickListener<View, String> {
    final RushPurchaseNoticeCallback callback;
    final Home.NoticeList notices;

    NoticeMarqueeClickListener(RushPurchaseNoticeCallback callback, Home.NoticeList notices) {
        this.callback = callback;
        this.notices = notices;
    }

    @Override
    public void onItemClick(MarqueeFactory.ViewHolder<View, String> viewHolder) {
        Intent intent = new Intent(callback.activity, NoticeActivity.class);
        // viewHolder.position can index notices.list because the marquee titles are built from
        // that same list, in the same order.
        intent.putExtra("cate_id", notices.list.get(viewHolder.position).cate_id);
        callback.activity.startActivity(intent);
    }
}
