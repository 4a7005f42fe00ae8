/*
 * Checks for a newer app version for MainActivity. On a 200 reply where the server's varsionNum
 * exceeds the installed version code, it stores the message, URLs, is_update and tag on the
 * activity. It then shows the update dialog unless one is already showing.
 */
package jason.alvin.xlxmall.main.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.model.UpdateApp;
import jason.alvin.xlxmall.utils.VersionUtils;

import okhttp3.Call;
import okhttp3.Response;

class UpdateCheckCallback extends com.lzy.okgo.callback.StringCallback {
    final MainActivity activity;

    UpdateCheckCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            UpdateApp result = new Gson().fromJson(s, UpdateApp.class);
            if (result.status == 200) {
                // varsionNum must parse as an int. For example, "23" against an installed 22
                // prompts an update, while a non-number throws and only a stack trace is printed.
                activity.versionCode = Integer.parseInt(result.list.varsionNum);
                if (activity.versionCode > VersionUtils.getVersionCode(activity)) {
                    activity.message = result.list.message;
                    activity.downloadUrl = result.list.down_url;
                    activity.link_url = result.list.link_url;
                    activity.is_update = result.list.is_update;
                    activity.tag = result.list.tag;

                    if (activity.updateDialog == null) {
                        activity.showUpdateDialog();
                    } else {
                        if (!activity.updateDialog.isShowing()) {
                            activity.showUpdateDialog();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
