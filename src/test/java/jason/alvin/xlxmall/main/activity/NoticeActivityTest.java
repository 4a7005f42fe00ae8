package jason.alvin.xlxmall.main.activity;

import static jason.alvin.xlxmall.ServerRule.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import jason.alvin.xlxmall.ServerRule;
import jason.alvin.xlxmall.main.WebWithBackActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoticeActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void noticesOfTheCategoryListAndOneOpensItsPage() throws Exception {
        NoticeActivity notices = Robolectric.buildActivity(NoticeActivity.class, new Intent().putExtra("cate_id", "2")).setup().get();
        ServerRule.await(() -> ServerRule.shows(notices, "红包活动开始啦"));
        assertFalse(ServerRule.shows(notices, "限时抢购规则更新"));

        tap(notices.recyclerView, 0);
        Intent page = shadowOf(notices).getNextStartedActivity();
        assertEquals(WebWithBackActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://api.shop.example/mobile/notice/4", page.getStringExtra("link"));
    }
}
