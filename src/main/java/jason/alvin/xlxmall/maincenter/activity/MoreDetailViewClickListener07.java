/*
 * Click binding for one MoreDetailActivity view. The debouncing base lets a click through only
 * after the main thread has re-enabled it following the last one, then doClick forwards the view
 * to onViewClicked.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoreDetailViewClickListener07 extends DebouncingOnClickListener {
    final MoreDetailActivity_ViewBinding viewBinding;
    final MoreDetailActivity moreDetailActivity;

    MoreDetailViewClickListener07(MoreDetailActivity_ViewBinding paramMoreDetailActivity_ViewBinding, MoreDetailActivity paramMoreDetailActivity) {
        this.viewBinding = paramMoreDetailActivity_ViewBinding;
        this.moreDetailActivity = paramMoreDetailActivity;
    }

    @Override
    public void doClick(View paramView) {
        this.moreDetailActivity.onViewClicked(paramView);
    }
}
