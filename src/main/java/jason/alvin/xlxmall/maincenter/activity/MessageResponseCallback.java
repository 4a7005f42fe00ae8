/*
 * Applies a message list reply to MessageActivity. The shared page field picks replace on page 1
 * or append on later pages. This screen uses no status view, so empty, end-of-data and failure
 * outcomes are reported with toasts. A failed later page rolls page back by one and marks
 * load-more failed, so the next scroll asks for it again.
 */
package jason.alvin.xlxmall.maincenter.activity;

import com.lzy.okgo.callback.StringCallback;
import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.User;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class MessageResponseCallback extends StringCallback {
    final MessageActivity messageActivity;

    MessageResponseCallback(MessageActivity paramMessageActivity) {
        this.messageActivity = paramMessageActivity;
    }

    @Override
    public void onSuccess(String paramString, Call paramCall, Response paramResponse) {
        try {
            User.MessageList localMessageList = (User.MessageList) new Gson().fromJson(paramString, User.MessageList.class);
            if (localMessageList.status == 200) {
                if (this.messageActivity.page == 1) {
                    this.messageActivity.messageAdapter.loadMoreComplete();
                    this.messageActivity.messageList.clear();
                    this.messageActivity.messageList = localMessageList.list;
                    this.messageActivity.messageAdapter.setNewData(this.messageActivity.messageList);
                    // An empty first page shows the no-data toast and returns early, calling
                    // finishLoading itself since the shared call below is skipped.
                    if (localMessageList.list.size() == 0) {
                        ToastUtils.show(this.messageActivity, this.messageActivity.getString(R.string.NoData));
                        this.messageActivity.finishLoading();
                        return;
                    }
                } else {
                    this.messageActivity.messageAdapter.addData(localMessageList.list);
                }
                // Fewer than 10 entries, e.g. 6, ends load-more with an all-loaded toast. This
                // also fires for a short first page.
                if (localMessageList.list.size() < 10) {
                    ToastUtils.show(this.messageActivity, this.messageActivity.getString(R.string.DataOverLoadAll));
                    this.messageActivity.messageAdapter.loadMoreEnd();
                }
            } else {
                ToastUtils.show(this.messageActivity, localMessageList.msg);
            }
            // A parse failure skips this, so the refresh spinner stays showing.
            this.messageActivity.finishLoading();
        } catch (Exception e) {
            // On page 1 a failed parse leaves both the list and page as they were.
            if (this.messageActivity.page > 1) {
                this.messageActivity.page--;
                this.messageActivity.messageAdapter.loadMoreFail();
            }

        }
    }

    @Override
    public void onError(Call paramCall, Response paramResponse, Exception paramException) {
        super.onError(paramCall, paramResponse, paramException);
        // The loading indicators stop before the rollback and the failure toast.
        this.messageActivity.finishLoading();
        if (this.messageActivity.page > 1) {
            this.messageActivity.page--;
            this.messageActivity.messageAdapter.loadMoreFail();
        }
        ToastUtils.show(this.messageActivity, this.messageActivity.getString(R.string.okgoFailure));
    }
}
