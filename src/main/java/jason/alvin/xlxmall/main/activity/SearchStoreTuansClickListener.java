/*
 * Holds the view binding and the store search activity. Every debounced click goes to
 * onViewClicked, which receives no view argument, so it cannot tell which bound view fired.
 */
package jason.alvin.xlxmall.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 点击事件
 */
class SearchStoreTuansClickListener extends DebouncingOnClickListener {

    final SearchStoreTuansActivity_ViewBinding binding;

    final SearchStoreTuansActivity activity;

    SearchStoreTuansClickListener(SearchStoreTuansActivity_ViewBinding binding, SearchStoreTuansActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
