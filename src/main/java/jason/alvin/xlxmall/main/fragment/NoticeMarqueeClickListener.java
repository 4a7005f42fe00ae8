/*
 * Opens the notice screen for the tapped marquee item. It looks up the item's category id in the
 * notice list captured when the marquee was built, and reaches the fragment through the notice
 * callback that created this listener.
 */
package jason.alvin.xlxmall.main.fragment;

import android.content.Intent;
import android.view.View;

import jason.alvin.xlxmall.main.activity.NoticeActivity;
import jason.alvin.xlxmall.model.Home;

/**
 * 同城约公告跑马灯的点击监听
 */
class NoticeMarqueeClickListener implements com.gongwen.marqueen.MarqueeFactory.OnItemClickListener<View, String> {
    final SameCityNoticeCallback owner;
    final Home.NoticeList list;

    NoticeMarqueeClickListener(SameCityNoticeCallback sameCityNoticeCallback, Home.NoticeList noticeList) {
        this.owner = sameCityNoticeCallback;
        this.list =noticeList;
    }

    @Override
    public void onItemClick(com.gongwen.marqueen.MarqueeFactory.ViewHolder<View, String> holder) {
        Intent intent = new Intent(owner.fragment.getContext(), NoticeActivity.class);
        // The holder position matches the title order that SameCityNoticeCallback built from this
        // same list.
        intent.putExtra("cate_id", list.list.get(holder.position).cate_id);
        owner.fragment.startActivity(intent);
    }
}
