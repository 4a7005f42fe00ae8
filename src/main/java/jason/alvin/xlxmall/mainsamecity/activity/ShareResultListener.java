/*
 * Reports the outcome of a Umeng social share started from MakeAppointmentSuccessActivity with a
 * toast for success, failure or cancellation.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import jason.alvin.xlxmall.utils.ToastUtils;

class ShareResultListener implements UMShareListener {

  final MakeAppointmentSuccessActivity activity;

  ShareResultListener(MakeAppointmentSuccessActivity activity) {
    this.activity = activity;
  }

  /**
   * The start of a share shows nothing; only the three outcomes produce a toast.
   */
  @Override public void onStart(SHARE_MEDIA shareMedia) {
  }

  @Override
  public void onResult(SHARE_MEDIA shareMedia) {
    ToastUtils.showToast(activity, " 分享成功啦");
  }

  @Override public void onError(SHARE_MEDIA shareMedia,  Throwable throwable) {
    ToastUtils.showToast(activity, " 分享失败啦");
  }

  @Override public void onCancel(SHARE_MEDIA shareMedia) {
    ToastUtils.showToast(activity, " 分享已取消");
  }
}
