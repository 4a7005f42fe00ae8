/*
 * Handles the group-buy list response for NewPinTuanListFragment by parsing it with Gson and
 * writing the result straight into the fragment's page, items, adapter and statusview fields. Page
 * 1 replaces the list and picks the empty, content or error view, while later pages append. Every
 * path ends in finishRefresh, and a failed later page lowers page by one.
 */
package jason.alvin.xlxmall.mainsamecity.fragment;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.GroupBuy;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class PinTuanListCallback extends com.lzy.okgo.callback.StringCallback {
    final NewPinTuanListFragment pinTuanFragment;

    PinTuanListCallback(NewPinTuanListFragment pinTuanFragment) {
        this.pinTuanFragment = pinTuanFragment;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Gson gson=new Gson();
            // An unparsable body or a missing list throws here or below and lands in the catch
            // block.
            GroupBuy.PinList resMsg=gson.fromJson(s,GroupBuy.PinList.class);
            if(resMsg.status==200){
                if(pinTuanFragment.page==1){
                    pinTuanFragment.items.clear();
                    pinTuanFragment.items=resMsg.list;
                    pinTuanFragment.adapter.setNewData(pinTuanFragment.items);
                    // An empty first page shows the empty view and returns early, so loadMoreEnd
                    // below is never reached.
                    if(resMsg.list.size()==0){
                        pinTuanFragment.statusview.showEmpty();
                        pinTuanFragment.finishRefresh();
                        return;
                    }else {
                        pinTuanFragment.statusview.showContent();
                    }
                }else {
                    pinTuanFragment.adapter.addData(resMsg.list);
                }
                // A page shorter than 10 is treated as the last one: 7 items ends load-more,
                // exactly 10 leaves it open.
                if(resMsg.list.size()<10){
                    pinTuanFragment.adapter.loadMoreEnd();
                }
            }else {
                // A non-200 status changes the view only on page 1; later pages keep their page
                // value and just show msg.
                if(pinTuanFragment.page==1){
                    pinTuanFragment.statusview.showError();
                }
                ToastUtils.show(pinTuanFragment.getActivity(),resMsg.msg);
            }
            pinTuanFragment.finishRefresh();
        }catch (Exception e){
            e.printStackTrace();
            if(pinTuanFragment.page==1){
                pinTuanFragment.statusview.showError();
            } else {
                // If page 3 fails, page goes back to 2, the last page that loaded.
                pinTuanFragment.page--;
                pinTuanFragment.adapter.loadMoreFail();
            }
            pinTuanFragment.finishRefresh();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        pinTuanFragment.finishRefresh();
        if(pinTuanFragment.page==1){
            pinTuanFragment.statusview.showNetworkError();
        }else {
            pinTuanFragment.page--;
            pinTuanFragment.adapter.loadMoreFail();
        }
        // getString needs the fragment attached, so the toast is skipped once it is detached.
        if (pinTuanFragment.isAdded()) {
            ToastUtils.show(pinTuanFragment.getActivity(),pinTuanFragment.getString(R.string.okgoFailure));
        }
    }
}
