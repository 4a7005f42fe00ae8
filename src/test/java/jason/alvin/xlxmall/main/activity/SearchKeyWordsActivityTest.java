/*
 * Registers the test itself on the default EventBus to catch the KeywordEntry that the keyword
 * screen posts. A blank search must only show a toast, post nothing and keep the screen open. A
 * keyword padded with spaces must be posted trimmed and close the screen.
 */
package jason.alvin.xlxmall.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.bean.KeywordEntry;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The keyword screen the table-booking list opens (source 1): an empty keyword only asks for one. */
@RunWith(RobolectricTestRunner.class)
public class SearchKeyWordsActivityTest {
    /**
     * The last keyword posted on the bus; it stays null until the screen posts one.
     */
    private KeywordEntry entry;

    @Subscribe
    public void onKeyword(KeywordEntry keyword) {
        entry = keyword;
    }

    @Test
    public void emptyKeywordAsksForOneThenKeywordGoesBack() {
        // Registration comes before any click, so a post from the first search would be caught and
        // fail the null check.
        EventBus.getDefault().register(this);
        SearchKeyWordsActivity search = Robolectric.buildActivity(SearchKeyWordsActivity.class,
                new Intent().putExtra("source", 1)).setup().get();
        search.findViewById(R.id.txSearch).performClick();
        // Idling runs the posted work, so the toast and any event are in place before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast());
        assertNull(entry);
        assertFalse(search.isFinishing());

        // The surrounding spaces check trimming: " 火锅 " must arrive as "火锅".
        search.editSearch.setText(" 火锅 ");
        search.findViewById(R.id.txSearch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("火锅", entry.getKeywords());
        assertTrue(search.isFinishing());
        EventBus.getDefault().unregister(this);
    }
}
