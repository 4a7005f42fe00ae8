/*
 * Fills ComplaintActivity with complaint entries. A status of 200 replaces the activity's
 * complaintList with the parsed list and pushes it to the adapter through setNewData; otherwise
 * the server msg is toasted.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.SameCity;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class ComplaintListCallback extends com.lzy.okgo.callback.StringCallback {
    final ComplaintActivity activity;

    ComplaintListCallback(ComplaintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String body, Call call, Response response) {
        try {
            SameCity.ComplaintList result = new Gson().fromJson(body, SameCity.ComplaintList.class);
            if (result.status == 200) {
                // The old list is emptied before the field is repointed at result.list, so that
                // old object is left empty.
                this.activity.complaintList.clear();
                this.activity.complaintList = result.list;
                this.activity.adapter.setNewData(this.activity.complaintList);
                return;
            }
            // Any exception while parsing ends the callback without a toast.
            ToastUtils.show(this.activity, result.msg);
        } catch (Exception e) {
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // A network failure shows the okgoFailure string resource.
        ToastUtils.show(this.activity, this.activity.getString(R.string.okgoFailure));
    }
}
