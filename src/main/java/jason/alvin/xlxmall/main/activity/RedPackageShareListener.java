/*
 * Share result listener for the red package screen. Start and success do nothing, a failure toasts
 * "share failed" and a cancel toasts "share cancelled".
 */
package jason.alvin.xlxmall.main.activity;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import jason.alvin.xlxmall.utils.ToastUtils;

class RedPackageShareListener implements UMShareListener {
    final RedPackageActivity activity;

    RedPackageShareListener(RedPackageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        ToastUtils.showToast(activity, "分享失败啦");
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        ToastUtils.showToast(activity, "分享已取消");
    }
}
