/*
 * Reports the outcome of a share made through the UMeng share SDK. Success, error and cancel each
 * show their own fixed message, while the start of a share is ignored.
 */
package jason.alvin.xlxmall.maincenter.activity;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import jason.alvin.xlxmall.utils.ToastUtils;

/**
 * 分享监听器
 */
class ExtendsShareListener implements UMShareListener {
    final ExtendsActivity activity;

    ExtendsShareListener(ExtendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA shareMedia) {
    }

    @Override
    public void onResult(SHARE_MEDIA shareMedia) {
        ToastUtils.show(activity, "分享成功啦");
    }

    @Override
    public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
        // The throwable is neither shown nor logged; only the fixed text appears.
        ToastUtils.show(activity, "分享失败啦");
    }

    @Override
    public void onCancel(SHARE_MEDIA shareMedia) {
        ToastUtils.show(activity, "分享已取消");
    }
}
