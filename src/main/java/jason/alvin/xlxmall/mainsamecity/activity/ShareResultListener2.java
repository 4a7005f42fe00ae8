/*
 * Reports the outcome of a share from PinTuanSuccessActivity. Cancel, error and success each show
 * a short toast with its own fixed text, and the start event is ignored.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import jason.alvin.xlxmall.utils.ToastUtils;

class ShareResultListener2
    implements UMShareListener
{
    final PinTuanSuccessActivity activity;

    ShareResultListener2(PinTuanSuccessActivity pintuansuccessactivity)
    {
        super();
        activity = pintuansuccessactivity;
    }

    @Override
    public void onCancel(SHARE_MEDIA media)
    {
        ToastUtils.showShort(activity, " \u5206\u4EAB\u5DF2\u53D6\u6D88");
    }

    @Override
    public void onError(SHARE_MEDIA media, Throwable throwable)
    {
        ToastUtils.showShort(activity, " \u5206\u4EAB\u5931\u8D25\u5566");
    }

    @Override
    public void onResult(SHARE_MEDIA media)
    {
        ToastUtils.showShort(activity, " \u5206\u4EAB\u6210\u529F\u5566");
    }

    /**
     * Left empty, so nothing is shown while the share is in progress.
     */
    @Override
    public void onStart(SHARE_MEDIA media)
    {
    }
}
