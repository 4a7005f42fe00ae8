package jason.alvin.xlxmall.maingroupbuy.activity;

import jason.alvin.xlxmall.maingroupbuy.adaper.PinTuanAdapter;

/**
 * Reloads the detail page when an open group's countdown ends; the row position is not used.
 */
class LoadMoreListener implements PinTuanAdapter.OnPageRequestListener {

    final GroupBuy_GoodsDetailActivity goodsDetailActivity;

    LoadMoreListener(GroupBuy_GoodsDetailActivity activity) {
        goodsDetailActivity = activity;
    }

    @Override
    public void onCountdownEnd(int page) {
        goodsDetailActivity.loadDetail();
    }

}
