/*
 * Applies a page of the hotel list response to HotelListActivity. Page 1 replaces hotelList and
 * switches the status view to content, empty or error; later pages are appended through the
 * adapter. When a later page fails, pageNumber is stepped back so the next load-more asks for the
 * same page again. The refresh and load-more indicators are finished on every path except a thrown
 * exception.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.model.Hotel;

import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class HotelListCallback extends com.lzy.okgo.callback.StringCallback {
    final HotelListActivity activity;

    HotelListCallback(final HotelListActivity hotelListActivity) {
        this.activity = hotelListActivity;
    }

    @Override
    public void onSuccess(final String s, final Call call, final Response response) {
        try {
            final Hotel.HotelList list = new Gson().fromJson(s, Hotel.HotelList.class);
            {
                if (list.status == 200) {
                    if (this.activity.pageNumber == 1) {
                        this.activity.hotelList.clear();
                        // hotelList is reassigned to the response's list, which is the list
                        // setNewData receives.
                        this.activity.hotelList = list.list;
                        this.activity.hotelListAdapter.setNewData(this.activity.hotelList);
                        if (list.list.size() == 0) {
                            this.activity.statusview.showEmpty();
                            this.activity.finishRefreshAndLoad();
                            // Returning here skips the loadMoreEnd check and the second
                            // finishRefreshAndLoad call.
                            return;
                        }
                        this.activity.statusview.showContent();
                    }
                    else {
                        this.activity.hotelListAdapter.addData(list.list);
                    }
                    // count arrives as a string; a value that is not a number throws here and ends
                    // up in the catch below.
                    if (this.activity.hotelList.size() == Integer.parseInt(list.count)) {
                        this.activity.hotelListAdapter.loadMoreEnd();
                    }
                }
                else {
                    // Any status other than 200 shows the server message.
                    if (this.activity.pageNumber == 1) {
                        this.activity.statusview.showError();
                    } else {
                        this.activity.pageNumber--;
                        this.activity.hotelListAdapter.loadMoreFail();
                    }
                    ToastUtils.show(this.activity, list.msg);
                }
                this.activity.finishRefreshAndLoad();
            }
        }
        catch (Exception ex) {
            // A parse failure on page 1 shows the error view; on a later page it steps pageNumber
            // back and marks load-more as failed.
            if (this.activity.pageNumber == 1) {
                this.activity.statusview.showError();
            } else {
                this.activity.pageNumber--;
                this.activity.hotelListAdapter.loadMoreFail();
            }
            ex.printStackTrace();
        }
    }

    @Override
    public void onError(final Call call, final Response response, final Exception ex) {
        super.onError(call, response, ex);
        this.activity.finishRefreshAndLoad();
        if (this.activity.pageNumber == 1) {
            this.activity.statusview.showNoNetwork();
        } else {
            this.activity.pageNumber--;
            this.activity.hotelListAdapter.loadMoreFail();
        }
        ToastUtils.show(this.activity, "服务器连接失败");
    }
}
