/*
 * Handles one page of the red-pack comment list for RushRedPackCommentActivity. Page 1 replaces
 * comments and shows either the empty view or the content view, while later pages are appended
 * through commentAdapter. Paging stops once the held list reaches the server count. A failure
 * shows an error view on page 1, or steps page back and marks load-more failed on later pages, and
 * finishRefreshAndLoad ends every path.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.GroupBuy;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class RedPackCommentListCallback extends StringCallback {

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            GroupBuy.RedpackComment comment = new Gson().fromJson(s, GroupBuy.RedpackComment.class);
            if (comment.status == 200) {
                if (activity.page == 1) {
                    activity.comments.clear();
                    // comments now holds the parsed page-1 list itself, the same object that is
                    // passed to setNewData next.
                    activity.comments = comment.list;
                    activity.commentAdapter.setNewData(activity.comments);
                    if (comment.list.size() == 0){
                        activity.statusview.showEmpty();
                        // This is the early return for an empty first page. The refresh is
                        // finished here because the call at the end of the try block is skipped.
                        activity.finishRefreshAndLoad();
                        return;
                    }else{
                        activity.statusview.showContent();
                    }
                } else {
                    activity.commentAdapter.addData(comment.list);
                }
                // Example: with 10 comments held and count "10", loadMoreEnd stops further paging.
                // A non-numeric count throws into the catch branch.
                if (activity.comments.size() == Integer.parseInt(comment.count))
                    activity.commentAdapter.loadMoreEnd();
            } else {
                if (activity.page == 1){
                    activity.statusview.showError();
                } else {
                    // Undoes the increment made by RedPackCommentLoadMoreListener, so the next
                    // load-more asks for the same page.
                    activity.page--;
                    activity.commentAdapter.loadMoreFail();
                }

                ToastUtils.show(activity, comment.msg);
            }
            activity.finishRefreshAndLoad();
        } catch (Exception e) {
                if (activity.page == 1) {
                    activity.statusview.showError();
                } else {
                    activity.page--;
                    activity.commentAdapter.loadMoreFail();
                }
                activity.finishRefreshAndLoad();
        }
    }


    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        activity.finishRefreshAndLoad();
        if (activity.page == 1) {
            // A request failure on the first page shows the no-network view instead of the error
            // view.
            activity.statusview.showNoNetwork();
        } else {
            activity.page--;
            activity.commentAdapter.loadMoreFail();
        }
        ToastUtils.show(activity, activity.getString(R.string.okgoFailure));
    }
    RedPackCommentListCallback(RushRedPackCommentActivity activity) {
        super();
        this.activity = activity;
    }

    final RushRedPackCommentActivity activity;
}
