/*
 * Hands a tapped keyword back through the default EventBus and closes the search screen. Source 4
 * posts it wrapped in KeywordItem and any other source posts a KeywordEntry. Because EventBus
 * delivers by event type, each subscriber only receives picks of the wrapper type it listens for.
 */
package jason.alvin.xlxmall.main.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.greenrobot.eventbus.EventBus;

import jason.alvin.xlxmall.bean.KeywordEntry;
import jason.alvin.xlxmall.bean.KeywordItem;

/**
 * 关键词点击事件
 */
class KeyWordItemClickListener extends OnItemClickListener {

    final SearchKeyWordsActivity activity;

    KeyWordItemClickListener(SearchKeyWordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (activity.source == 4) {
            EventBus.getDefault().post(new KeywordItem(activity.keywords.get(position)));
            activity.finish();
        } else {
            EventBus.getDefault().post(new KeywordEntry(activity.keywords.get(position)));
            activity.finish();
        }
    }

}
