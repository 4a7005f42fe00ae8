/*
 * Applies an invite list reply to InviteActivity, following the same page rules as the invited
 * friends reply but with no totals. Page 1 replaces the list and sets the status view, and later
 * pages append. Failures on later pages roll page back by one and mark load-more failed.
 * finishLoading runs once on every path, including the early return for an empty first page.
 */
package jason.alvin.xlxmall.maincenter.activity;

import com.lzy.okgo.callback.StringCallback;
import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.User;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class InviteResponseCallback extends StringCallback {
    final InviteActivity inviteActivity;

    InviteResponseCallback(InviteActivity paramInviteActivity) {
        this.inviteActivity = paramInviteActivity;
    }

    @Override
    public void onSuccess(String paramString, Call paramCall, Response paramResponse) {
        try {
            User.Invite localInvite = (User.Invite) new Gson().fromJson(paramString, User.Invite.class);
            if (localInvite.status == 200) {
                if (this.inviteActivity.page == 1) {
                    this.inviteActivity.inviteAdapter.loadMoreComplete();
                    this.inviteActivity.inviteList.clear();
                    this.inviteActivity.inviteList = localInvite.list;
                    this.inviteActivity.inviteAdapter.setNewData(this.inviteActivity.inviteList);
                    // An empty first page shows the empty state and returns, which is why
                    // finishLoading is called here as well.
                    if (localInvite.list.size() == 0) {
                        this.inviteActivity.statusview.showEmpty();
                        this.inviteActivity.finishLoading();
                        return;
                    }
                    this.inviteActivity.statusview.showContent();
                } else {
                    this.inviteActivity.inviteAdapter.addData(localInvite.list);
                }
                // Fewer than 10 entries, e.g. 4, is taken as the last page and ends load-more. A
                // full page of 10 leaves it open.
                if (localInvite.list.size() < 10) {
                    this.inviteActivity.inviteAdapter.loadMoreEnd();
                }
            } else {
                if (this.inviteActivity.page == 1) {
                    this.inviteActivity.statusview.showError();
                }
                ToastUtils.show(this.inviteActivity, localInvite.msg);
            }
        } catch (Exception localException) {
            // A reply that fails to parse, or any other exception above, shows the error state on
            // page 1. On later pages, page is stepped back so the next load-more fetches it again.
            if (this.inviteActivity.page == 1) {
                this.inviteActivity.statusview.showError();
            } else {
                this.inviteActivity.page--;
                this.inviteActivity.inviteAdapter.loadMoreFail();
            }
        }
        this.inviteActivity.finishLoading();
    }

    @Override
    public void onError(Call paramCall, Response paramResponse, Exception paramException) {
        super.onError(paramCall, paramResponse, paramException);
        this.inviteActivity.finishLoading();
        if (this.inviteActivity.page == 1) {
            this.inviteActivity.statusview.showNoNetwork();
        } else {
            this.inviteActivity.page--;
            this.inviteActivity.inviteAdapter.loadMoreFail();
        }
        ToastUtils.show(this.inviteActivity, this.inviteActivity.getString(R.string.okgoFailure));
    }
}
