/*
 * Sends each click that passes debouncing, from views bound for MoreDetailActivity, to its
 * onViewClicked, which tells the views apart by the one passed in.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoreDetailClickListener extends DebouncingOnClickListener {
    final MoreDetailActivity activity;
    final MoreDetailActivity_ViewBinding binding;

    MoreDetailClickListener(MoreDetailActivity_ViewBinding moreDetailActivity_ViewBinding, MoreDetailActivity moreDetailActivity) {
        this.binding = moreDetailActivity_ViewBinding;
        this.activity = moreDetailActivity;
    }

    @Override
    public void doClick(View view) {
        // The butterknife base class calls this only for clicks it lets through.
        this.activity.onViewClicked(view);
    }
}
