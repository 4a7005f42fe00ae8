/*
 * Asks for the next page of the points log when the list scrolls to its end. page goes up by one
 * before loadPointsLog runs, and IntegralResponseCallback steps it back if that page fails.
 */
package jason.alvin.xlxmall.maincenter.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

class IntegralLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final IntegralActivity integralActivity;

    IntegralLoadMoreListener(IntegralActivity paramIntegralActivity) {
        this.integralActivity = paramIntegralActivity;
    }

    @Override
    public void onLoadMoreRequested() {
        this.integralActivity.page = (1 + this.integralActivity.page);
        this.integralActivity.loadPointsLog();
    }
}
