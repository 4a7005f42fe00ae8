package jason.alvin.xlxmall.maingroupbuy.activity;

import jason.alvin.xlxmall.maingroupbuy.adaper.PagingAdapter;

/**
 * Load-more hook for the detail page; the requested page number is not used, loadData decides what
 * to fetch.
 */
class LoadMoreListener implements PagingAdapter.OnPageRequestListener {

    final GroupBuy_GoodsDetailActivity goodsDetailActivity;

    LoadMoreListener(GroupBuy_GoodsDetailActivity activity) {
        goodsDetailActivity = activity;
    }

    @Override
    public void onPageRequest(int page) {
        goodsDetailActivity.loadData();
    }

}
