/*
 * Reacts to the outcome of a share made through the Umeng share SDK. A result calls the activity's
 * report method chosen by flag, and an error or a cancel shows a fixed toast.
 */
package jason.alvin.xlxmall.mainorder.activity;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import jason.alvin.xlxmall.utils.ToastUtils;

class WebShareUmengListener implements UMShareListener {
  final WebShareActivity activity;
  
  WebShareUmengListener(WebShareActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStart(SHARE_MEDIA platform) {

  }

  @Override
  public void onResult(SHARE_MEDIA platform) {
    // Each flag from 0 to 5 picks its own report method; any other value, such as 6 or -1, goes to
    // reportShareSuccessP.
    if (activity.flag == 0) {
      activity.reportShareSuccessG();
    } else if (activity.flag == 1) {
      activity.reportShareSuccess();
    } else if (activity.flag == 2) {
      activity.reportShareSuccessD();
    } else if (activity.flag == 3) {
      activity.reportShareSuccessShopOrder();
    } else if (activity.flag == 4) {
      activity.reportShareSuccessY();
    } else if (activity.flag == 5) {
      activity.reportShareSuccessHb();
    } else {
      activity.reportShareSuccessP();
    }

  }

  @Override
  public void onError(SHARE_MEDIA platform, Throwable t) {
    ToastUtils.show(activity, "分享失败啦");
  }

  @Override
  public void onCancel(SHARE_MEDIA platform) {
    ToastUtils.show(activity, "分享已取消");
  }
}
