/*
 * Follows the stages of a third-party authorization started from SignUpActivity. It shows the
 * activity's progress dialog when the authorization starts and hides it on cancel, error or
 * completion. On completion it copies uid, openid, access token, name and icon URL from the result
 * map into the activity and then calls wxLogin, so those fields are set before wxLogin runs.
 */
package jason.alvin.xlxmall.maincenter.activity;

import com.umeng.socialize.UMAuthListener;

import java.util.Map;

class SignUpAuthListener implements UMAuthListener {
    final SignUpActivity activity;

    SignUpAuthListener(SignUpActivity signUpActivity) {
        this.activity = signUpActivity;
    }

    @Override
    public void onCancel(com.umeng.socialize.bean.SHARE_MEDIA platform, int i) {
        // The null and isShowing checks mean dismiss is called only on a dialog that exists and is
        // visible.
        if (this.activity.progressDialog != null && this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
    }

    @Override
    public void onComplete(com.umeng.socialize.bean.SHARE_MEDIA platform, int i, Map<String, String> map) {
        if (this.activity.progressDialog != null && this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
        // A key missing from the map leaves its field null when wxLogin runs.
        this.activity.uid = map.get("uid");
        this.activity.openId = map.get("openid");
        this.activity.accessToken = map.get("accesstoken");
        this.activity.name = map.get("name");
        this.activity.iconUrl = map.get("iconurl");
        this.activity.wxLogin();
    }

    @Override
    public void onError(com.umeng.socialize.bean.SHARE_MEDIA platform, int i, Throwable throwable) {
        if (this.activity.progressDialog != null && this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
    }

    @Override
    public void onStart(com.umeng.socialize.bean.SHARE_MEDIA platform) {
        // The dialog is shown only if it exists and is not already visible, so a repeated start
        // does not show it twice.
        if (this.activity.progressDialog != null && !this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.show();
        }
    }
}
