/*
 * Reports the outcome of a Umeng share from the detail screen as a toast, with one message each
 * for success, failure and cancel. The start of a share shows nothing, and the error's Throwable
 * is not shown to the user.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import jason.alvin.xlxmall.utils.ToastUtils;

/**
 * 分享监听
 *
 */
class ShareListener implements UMShareListener {

    final PinTuanDetailActivity activity;

    ShareListener(PinTuanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA media) {
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        ToastUtils.show(activity, " 分享成功啦");
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        ToastUtils.show(activity, " 分享失败啦");
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        ToastUtils.show(activity, " 分享已取消");
    }
}
