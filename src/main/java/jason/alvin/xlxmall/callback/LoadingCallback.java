/*
 * Base for string network callbacks that show a spinner dialog while a request runs. The dialog is
 * built in the constructor, shown in onBefore, and dismissed once the request ends. onAfter sends
 * every completion, success or failure, through onRequestFailed.
 */
package jason.alvin.xlxmall.callback;

import android.app.Activity;
import android.app.ProgressDialog;
import android.support.annotation.Nullable;
import android.view.Window;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;

public abstract class LoadingCallback extends StringCallback {

    /**
     * Built once for each callback instance and tied to the activity given to the constructor.
     */
    private ProgressDialog loadingDialog;

    @Override
    public void onAfter(@Nullable Object data, @Nullable Exception e) {
        // Subclasses that override onRequestFailed have to call super, or the dialog is never
        // dismissed.
        onRequestFailed((String)data, e);
    }

    public LoadingCallback(Activity activity){
        loadingDialog = new ProgressDialog(activity);
        // Must be requested before the dialog is first shown.
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        loadingDialog.setMessage("请求网络中...");
    }

    @Override
    public void onBefore(BaseRequest request) {
        super.onBefore(request);
        // The isShowing check keeps a second onBefore from showing the dialog again while it is
        // already up.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void onRequestFailed(@Nullable String cacheData, @Nullable Exception e) {
        super.onAfter(cacheData, e);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
