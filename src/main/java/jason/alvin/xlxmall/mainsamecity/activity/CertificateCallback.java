/*
 * Handles the verification-check response and picks the next step from the type given at
 * construction. With status 200 and is_renzheng equal to "1", type 1 stores actionType 1 and shows
 * the applyTipsDialog, while any other type continues to loadUserInfo. Otherwise the user is told
 * to complete their profile and is sent to MoreDetailActivity. A non-200 status shows the server
 * msg.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.content.Intent;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.maincenter.activity.MoreDetailActivity;
import jason.alvin.xlxmall.model.SameCity;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class CertificateCallback extends com.lzy.okgo.callback.StringCallback {
    final SameCityDetailActivity activity;
    /**
     * Only the value 1 is tested; every other value, such as 0, takes the loadUserInfo branch.
     */
    final int type;

    CertificateCallback(SameCityDetailActivity activity, int i) {
        this.activity = activity;
        this.type = i;
    }

    @Override
    public void onSuccess(String body, Call call, Response response) {
        try {
            SameCity.Certificate result = new Gson().fromJson(body, SameCity.Certificate.class);
            if (result.status == 200) {
                if ("1".equals(result.list.is_renzheng)) {
                    if (this.type == 1) {
                        // actionType is stored before the dialog opens; RemoveEnrollClickListener
                        // stores 2 before showing the same dialog.
                        this.activity.actionType = 1;
                        this.activity.applyTipsDialog.showTips(this.activity.getString(R.string.Tips), this.activity.getString(R.string.SameCityApplyTips));
                    } else {
                        this.activity.loadUserInfo();
                    }
                } else {
                    ToastUtils.show(this.activity, "请先完善个人信息");
                    Intent intent = new Intent(this.activity, MoreDetailActivity.class);
                    this.activity.startActivity(intent);
                }
            } else {
                ToastUtils.show(this.activity, result.msg);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // A network failure shows the okgoFailure string instead.
        ToastUtils.show(this.activity, this.activity.getString(R.string.okgoFailure));
    }
}
