/*
 * UMShareListener for the detail page that reports each share outcome with a toast: success, error
 * and cancel each get their own message, and the start event does nothing.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import jason.alvin.xlxmall.utils.ToastUtils;

class ShareListener2 implements UMShareListener {
    final SameCityDetailActivity activity;

    ShareListener2(SameCityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        ToastUtils.show(this.activity, " 分享成功啦");
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        ToastUtils.show(this.activity, " 分享失败啦");
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        ToastUtils.show(this.activity, " 分享已取消");
    }
}
