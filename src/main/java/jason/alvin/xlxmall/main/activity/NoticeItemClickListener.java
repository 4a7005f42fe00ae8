/*
 * Item-click handler for the notice list that opens the tapped notice in a web page screen that
 * has a back button.
 */
package jason.alvin.xlxmall.main.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import jason.alvin.xlxmall.main.WebWithBackActivity;

class NoticeItemClickListener extends OnItemClickListener {
  final NoticeActivity noticeActivity;

  NoticeItemClickListener(NoticeActivity target) {
    this.noticeActivity = target;
  }

  @Override
  public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
    Intent intent = new Intent(noticeActivity, WebWithBackActivity.class);
    intent.putExtra("title", "通知");
    // The notice's details field is passed as the page link under a fixed title, and position
    // indexes dataList, which the list callback keeps as the adapter's data.
    intent.putExtra("link", noticeActivity.dataList.get(position).details);
    noticeActivity.startActivity(intent);
  }
}
