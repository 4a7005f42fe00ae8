/*
 * Checks that WebWithBackActivity takes its toolbar title from the "title" extra and loads the
 * "link" extra in its WebView, read back through Robolectric's WebView shadow. No server is
 * involved, so the test has no ServerRule.
 */
package jason.alvin.xlxmall.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebWithBackActivityTest {
    @Test
    public void aboutPageShowsItsTitleAndLoadsTheLink() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebWithBackActivity.class);
        intent.putExtra("title", "关于我们");
        intent.putExtra("link", "http://www.shop.example/appsell/index/article");
        // setup() runs onCreate, where both extras are read before the assertions.
        WebWithBackActivity about = Robolectric.buildActivity(WebWithBackActivity.class, intent).setup().get();
        assertEquals("关于我们", about.toolbarTitle.getText().toString());
        assertEquals("http://www.shop.example/appsell/index/article", shadowOf(about.webView).getLastLoadedUrl());
    }
}
