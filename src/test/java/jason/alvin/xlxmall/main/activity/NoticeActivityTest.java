/*
 * Robolectric tests for NoticeActivity, with city 1 stored in the "location" preferences and
 * category 1 passed as cate_id. The first checks which notices are listed for that city and
 * category, and that tapping one starts WebWithBackActivity with the notice's link. The second
 * adds nine copies of the first notice so the list needs a second page. It breaks the last copy so
 * page 2 first fails to parse, then points OkGo at an unreachable address so the retry fails
 * again. Finally it restores the server address and checks the next retry brings in the eleventh
 * notice.
 */
package jason.alvin.xlxmall.main.activity;

import static jason.alvin.xlxmall.ServerRule.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import jason.alvin.xlxmall.ServerRule;
import jason.alvin.xlxmall.Start;
import jason.alvin.xlxmall.main.WebWithBackActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NoticeActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void noticesOfTheCategoryAndCityListAndOneOpensItsPage() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("location", Context.MODE_PRIVATE).edit().putString("city_id", "1").commit();
        NoticeActivity notices = Robolectric.buildActivity(NoticeActivity.class, new Intent().putExtra("cate_id", "1")).setup().get();
        // 杭州's notice and the one for every city; not 宁波's, nor another category's.
        ServerRule.await(() -> ServerRule.shows(notices, "西湖区新店开业八折") && ServerRule.shows(notices, "限时抢购规则更新"));
        // Checked only after the expected rows have arrived, so their absence is not just a list
        // still loading.
        assertFalse(ServerRule.shows(notices, "宁波汤圆节开幕") || ServerRule.shows(notices, "红包活动开始啦"));

        tap(notices.recyclerView, 0);
        Intent page = shadowOf(notices).getNextStartedActivity();
        assertEquals(WebWithBackActivity.class.getName(), page.getComponent().getClassName());
        // The started page gets the notice's web address as its "link" extra.
        assertEquals("http://api.shop.example/mobile/notice/1", page.getStringExtra("link"));
    }

    @Test
    public void aSecondPageOfNoticesThatFailsToArriveIsAskedForAgainOnATap() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("location", Context.MODE_PRIVATE).edit().putString("city_id", "1").commit();
        JsonArray all = rule.server.store.data.getAsJsonArray("notices");
        // Example: i = 3 gives article id "103" and title 公告3; i = 11 gives "1011" and 公告11. Each
        // copy keeps the first notice's city and category.
        for (int i = 3; i <= 11; i++) {
            JsonObject n = all.get(0).getAsJsonObject().deepCopy();
            n.addProperty("article_id", "10" + i);
            n.addProperty("title", "公告" + i);
            all.add(n);
        }
        // page 2 first comes back unreadable, then finds no server
        JsonObject last = all.get(all.size() - 1).getAsJsonObject();
        last.add("title", new JsonObject());
        NoticeActivity notices = Robolectric.buildActivity(NoticeActivity.class, new Intent().putExtra("cate_id", "1")).setup().get();
        // Page 1 holds ten notices, leaving the eleventh alone on page 2.
        ServerRule.await(() -> notices.noticeAdapter.getData().size() == 10);
        ServerRule.await(() -> ServerRule.shows(notices, "加载失败，点击重试"));
        // The title is repaired before the retry, so only the unreachable address makes this
        // attempt fail.
        last.addProperty("title", "公告11");
        // The retry now fails as a transport error instead of a parse error.
        System.setProperty(com.lzy.okgo.request.BaseRequest.SERVER, "http://127.0.0.1:1");
        Start.click(notices.getWindow().getDecorView(), "加载失败，点击重试");
        ServerRule.await(() -> ServerRule.shows(notices, "加载失败，点击重试"));
        // the row it failed in asks for it again once the server is back
        System.setProperty(com.lzy.okgo.request.BaseRequest.SERVER, rule.server.address());
        // This retry reaches the restored server and appends the repaired notice.
        Start.click(notices.getWindow().getDecorView(), "加载失败，点击重试");
        ServerRule.await(() -> notices.noticeAdapter.getData().size() == 11);
    }
}
