/*
 * Request callback for HomeFragment. On success it passes the raw response body unparsed to
 * renderAllSort, and on error it shows the failure toast.
 */
package jason.alvin.xlxmall.main.fragment;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class HomeDataCallback extends com.lzy.okgo.callback.StringCallback {
    final HomeFragment fragment;

    HomeDataCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        fragment.renderAllSort(s);
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // getString needs the fragment to be attached, so the toast is skipped once it has been
        // removed.
        if (fragment.isAdded()) {
            ToastUtils.show(fragment.activity,fragment.getString(R.string.okgoFailure));
        }
    }
}
