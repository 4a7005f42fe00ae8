/*
 * Share callback for the food store detail activity that reports how a share ended with a toast
 * naming the target platform: success, failure or cancel.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import com.umeng.socialize.UMShareListener;

import jason.alvin.xlxmall.utils.ToastUtils;

class ShareResultListener implements UMShareListener {
    final GroupBuy_StoreDetailFoodActivity activity;

    ShareResultListener(GroupBuy_StoreDetailFoodActivity activity) {
        this.activity = activity;
    }

    /**
     * Nothing is shown when a share starts; only the final outcome produces a toast.
     */
    @Override
    public void onStart(com.umeng.socialize.bean.SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(com.umeng.socialize.bean.SHARE_MEDIA share_media) {
        ToastUtils.show(activity, share_media + " 分享成功啦");
    }

    @Override
    public void onError(com.umeng.socialize.bean.SHARE_MEDIA share_media, Throwable throwable) {
        // The throwable is neither shown nor logged; only the platform name appears.
        ToastUtils.show(activity, share_media + " 分享失败啦");
    }

    @Override
    public void onCancel(com.umeng.socialize.bean.SHARE_MEDIA share_media) {
        ToastUtils.show(activity, share_media + " 分享已取消");
    }
}
