/*
 * On each load-more request, shows a toast, appends whatever getData returns to the adapter and
 * marks loading complete straight away. This listener never calls loadMoreEnd.
 */
package jason.alvin.xlxmall.main.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

import jason.alvin.xlxmall.utils.ToastUtils;

class SecondItemLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    final SecondItemFragment fragment;

    SecondItemLoadMoreListener(SecondItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        ToastUtils.show(fragment.context, "加载更多");
        fragment.adapter.addData(fragment.getData());
        fragment.adapter.loadMoreComplete();
        // A full refresh follows the append, so every row is rebound.
        fragment.adapter.notifyDataSetChanged();
    }
}
