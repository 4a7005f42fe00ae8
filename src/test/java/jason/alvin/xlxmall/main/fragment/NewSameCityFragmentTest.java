/*
 * Tests the same-city posts page, which loads only after the label event its parent would post.
 * The test stores city 1 with area id 0, hosts the page and waits for five posts and one category
 * page. It then taps a category in the top fragment, expects the list to narrow to one post, and
 * taps that post to open its detail screen.
 */
package jason.alvin.xlxmall.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import jason.alvin.xlxmall.ServerRule;
import jason.alvin.xlxmall.bean.LabelHolder;
import jason.alvin.xlxmall.main.Screens;
import jason.alvin.xlxmall.mainsamecity.activity.SameCityDetailActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** the same-city page lists the city's posts nearest first, by the category tapped; a post opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class NewSameCityFragmentTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void postsOfTheTappedCategoryAndATapOpensTheDetail() throws Exception {
        // The area is left empty and its id is "0", so the first request covers the whole city.
        RuntimeEnvironment.getApplication().getSharedPreferences("location", Context.MODE_PRIVATE).edit()
                .putString("city_id", "1").putString("area", "").putString("area_id", "0").commit();
        final NewSameCityFragment page = Screens.host(NewSameCityFragment.newInstance());
        // The centre tab posts this label when it shows the same-city page.
        EventBus.getDefault().post(new LabelHolder("2"));
        // The five posts and the single SameCityTopFragment page must both be present before the
        // category row can be tapped.
        ServerRule.await(() -> page.yueList.size() == 5 && page.fragmentList.size() == 1);
        // With no category chosen, 下班撸串 comes first.
        assertEquals("下班撸串", page.yueList.get(0).title);
        ServerRule.await(() -> ServerRule.shows(page.getActivity(), "电影"));
        // Position 1 in the top fragment's grid is the category that gives the 电影 post below.
        Screens.tap(((SameCityTopFragment) page.fragmentList.get(0)).recyclerView, 1);
        // The list is replaced with that category's single post and is not appended to.
        ServerRule.await(() -> page.yueList.size() == 1 && ServerRule.shows(page.getActivity(), "看新上映的电影"));
        Screens.tap(page.recyclerView, 1);
        Intent detail = shadowOf(page.getActivity()).getNextStartedActivity();
        assertEquals(SameCityDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the post's id, 102, under the key tcy_id.
        assertEquals("102", detail.getStringExtra("tcy_id"));
    }
}
