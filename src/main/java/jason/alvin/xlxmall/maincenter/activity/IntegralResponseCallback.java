/*
 * Applies a points log reply to IntegralActivity. The shared page field, set by the refresh, retry
 * and load-more listeners before they call loadPointsLog, picks the branch: page 1 replaces the
 * list and later pages append. Every path ends in finishRefreshAndLoadMore, so the pull and
 * load-more indicators stop. A failed later page rolls page back by one, so the next load-more
 * asks for it again, e.g. a failed page 3 leaves page at 2.
 */
package jason.alvin.xlxmall.maincenter.activity;

import com.lzy.okgo.callback.StringCallback;
import com.google.gson.Gson;

import jason.alvin.xlxmall.model.User;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class IntegralResponseCallback extends StringCallback {
    final IntegralActivity integralActivity;

    IntegralResponseCallback(IntegralActivity paramIntegralActivity) {
        this.integralActivity = paramIntegralActivity;
    }

    @Override
    public void onSuccess(String paramString, Call paramCall, Response paramResponse) {
        try {
            User.IntegralList localIntegralList = (User.IntegralList) new Gson().fromJson(paramString, User.IntegralList.class);
            if (localIntegralList.status == 200) {
                this.integralActivity.txMoney.setText(localIntegralList.points);
                if (this.integralActivity.page == 1) {
                    this.integralActivity.items.clear();
                    this.integralActivity.items = localIntegralList.list;
                    this.integralActivity.adapter.setNewData(this.integralActivity.items);
                    this.integralActivity.statusview.showContent();
                } else {
                    this.integralActivity.adapter.addData(localIntegralList.list);
                }
                // Load-more stops once items holds as many entries as the server's count, e.g.
                // count "25" with 25 held. A count that is not a whole number throws here and
                // lands in the catch below.
                if (this.integralActivity.items.size() == Integer.parseInt(localIntegralList.count)) {
                    this.integralActivity.adapter.loadMoreEnd();
                }
            } else {
                ToastUtils.show(this.integralActivity, localIntegralList.msg);
            }
            this.integralActivity.finishRefreshAndLoadMore();

        } catch (Exception exception) {
            if (this.integralActivity.page > 1) {
                this.integralActivity.page--;
                this.integralActivity.adapter.loadMoreFail();
            }
            this.integralActivity.finishRefreshAndLoadMore();
        }
    }

    @Override
    public void onError(Call paramCall, Response paramResponse, Exception paramException) {
        super.onError(paramCall, paramResponse, paramException);
        this.integralActivity.finishRefreshAndLoadMore();
        if (this.integralActivity.page > 1) {
            this.integralActivity.page--;
            this.integralActivity.adapter.loadMoreFail();
        }
        ToastUtils.show(this.integralActivity, "服务器连接失败");
    }
}
