package jason.alvin.xlxmall.mainorder.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebShareActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    /** A paid table order shared for a red packet, as the share list opens it: without WeChat no share happens. */
    @Test
    public void shareWithoutWeChatReportsNothing() throws Exception {
        rule.logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebShareActivity.class)
                .putExtra("flag", 2).putExtra("order_id", "2001").putExtra("web_url", "http://api.shop.example/share/1")
                .putExtra("shareTitle", "老街火锅订座").putExtra("shareLink", "http://api.shop.example/share/1")
                .putExtra("shareImg", "http://img.example/tuan/1.png").putExtra("shareContent", "小林在喜乐享购买了老街火锅订座");
        WebShareActivity activity = Robolectric.buildActivity(WebShareActivity.class, intent).setup().get();
        activity.findViewById(R.id.lay_Btn).performClick();
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        panel.findViewById(R.id.lay_WxShare).performClick();
        ServerRule.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("分享失败啦", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rule.server.store.find("orders", "order_id", "2001").get("is_share").getAsInt());
    }
}
