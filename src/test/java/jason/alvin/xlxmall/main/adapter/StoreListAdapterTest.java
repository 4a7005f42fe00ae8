/*
 * Binds StoreListAdapter to a plain RecyclerView in a bare activity, starting with a two-store
 * page. Its load-more listener answers the first request with one more page and the second with
 * the end. The local settle helper lays the list out and idles it several times, then gathers
 * every TextView text. The test can then check the bound rows, the growth to four stores and the
 * end footer.
 */
package jason.alvin.xlxmall.main.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import jason.alvin.xlxmall.model.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StoreListAdapterTest {

    @Test
    public void bindsStoresAndLoadsMorePagesUntilTheEnd() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // page(0) holds 店0 and 店1.
        final StoreListAdapter adapter = new StoreListAdapter(page(0), activity);
        // A one-element array lets the anonymous listener count the requests.
        final int[] requests = {0};
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The first request adds 店2 and 店3 and marks the load complete, so the footer can
                // ask again. The second ends loading, which makes the footer show 没有更多数据.
                if (++requests[0] == 1) {
                    adapter.addData(page(2));
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                }
            }
        }, list);
        list.setAdapter(adapter);

        List<String> shown = settle(list);
        // A row shows the name with the address in brackets, e.g. shop_name 店0 and addr 街0号 give
        // "店0(街0号店)".
        assertTrue(shown.contains("店0(街0号店)"));
        assertTrue(shown.contains("营业时间：9:00-21:00"));
        // Exactly two requests: after loadMoreEnd the footer asks for no more pages.
        assertEquals(2, requests[0]);
        assertTrue(shown.contains("店3(街3号店)"));
        assertTrue(shown.contains("没有更多数据"));
        assertEquals(4, adapter.getData().size());
    }

    /**
     * Builds two stores numbered first and first + 1 with the same business hours, e.g. page(2)
     * gives 店2 and 店3.
     */
    private static List<Store.StoreList.Data> page(int first) {
        List<Store.StoreList.Data> page = new ArrayList<>();
        for (int i = first; i < first + 2; i++) {
            Store.StoreList.Data store = new Store.StoreList.Data();
            store.shop_name = "店" + i;
            store.addr = "街" + i + "号";
            store.business_time = "9:00-21:00";
            page.add(store);
        }
        return page;
    }

    /** Lays the list out and runs the posted load-more requests until nothing changes. */
    private static List<String> settle(RecyclerView list) {
        // Four passes give both requests a layout that shows the footer and an idle that runs
        // them; the loop does not itself test for change.
        for (int i = 0; i < 4; i++) {
            // A fixed 480 by 2000 pixel size is tall enough for all four rows and the footer, so
            // they are all laid out and collected.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 2000);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> texts = new ArrayList<>();
        collect(list, texts);
        return texts;
    }

    /**
     * Walks the tree depth first and keeps only TextView texts, in child order.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
