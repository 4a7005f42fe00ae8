package jason.alvin.xlxmall.maincenter.activity;

import static jason.alvin.xlxmall.maincenter.activity.MeCenterTest.texts;
import static org.junit.Assert.assertTrue;

import jason.alvin.xlxmall.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommentActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void theDealsTabListsTheUsersDealComments() throws Exception {
        rule.logIn();
        final CommentActivity screen = Robolectric.buildActivity(CommentActivity.class).setup().get();
        ServerRule.await(() -> texts(screen).contains("老友面双人餐分量足，味道好"));
        assertTrue(texts(screen).contains("老友面馆"));
    }
}
