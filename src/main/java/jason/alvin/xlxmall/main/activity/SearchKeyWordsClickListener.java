/*
 * Holds the view binding and the search activity. Every debounced click is forwarded to
 * onViewClicked, which receives no view argument, so it cannot tell which bound view fired.
 */
package jason.alvin.xlxmall.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 点击事件
 */
class SearchKeyWordsClickListener extends DebouncingOnClickListener {

    final SearchKeyWordsActivity_ViewBinding binding;

    final SearchKeyWordsActivity activity;

    SearchKeyWordsClickListener(SearchKeyWordsActivity_ViewBinding binding, SearchKeyWordsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }

}
