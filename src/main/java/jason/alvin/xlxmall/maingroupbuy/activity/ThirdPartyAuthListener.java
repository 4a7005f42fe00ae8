/*
 * Receives the result of a third-party auth through UMAuthListener. On completion it copies uid,
 * openid, accesstoken, name and iconurl from the result map into the goods detail activity's
 * fields, then calls wxLogin. Start, error and cancel do nothing.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import com.umeng.socialize.UMAuthListener;

import java.util.Map;

class ThirdPartyAuthListener implements UMAuthListener {

    final GroupBuy_GoodsDetailActivity goodsDetailActivity;

    ThirdPartyAuthListener(GroupBuy_GoodsDetailActivity activity) {
        goodsDetailActivity = activity;
    }

    @Override
    public void onStart(com.umeng.socialize.bean.SHARE_MEDIA f) {

    }

    @Override
    public void onComplete(com.umeng.socialize.bean.SHARE_MEDIA f, int i, Map<String, String> map) {
        // Map.get returns null for a missing key, so any absent value reaches the activity as a
        // null field before wxLogin runs.
        goodsDetailActivity.uid = map.get("uid");
        goodsDetailActivity.openId = map.get("openid");
        goodsDetailActivity.accessToken = map.get("accesstoken");
        goodsDetailActivity.name = map.get("name");
        goodsDetailActivity.iconUrl = map.get("iconurl");
        goodsDetailActivity.wxLogin();
    }

    @Override
    public void onError(com.umeng.socialize.bean.SHARE_MEDIA f, int i, Throwable throwable) {
    }

    @Override
    public void onCancel(com.umeng.socialize.bean.SHARE_MEDIA f, int i) {

    }
}
