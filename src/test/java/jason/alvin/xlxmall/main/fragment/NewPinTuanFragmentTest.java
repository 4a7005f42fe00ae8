package jason.alvin.xlxmall.main.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import jason.alvin.xlxmall.ServerRule;
import jason.alvin.xlxmall.bean.LabelHolder;
import jason.alvin.xlxmall.main.Screens;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J28: the group-buy tab: hot pin-tuans and the city's pin-tuans, by sales or distance. */
@RunWith(RobolectricTestRunner.class)
public class NewPinTuanFragmentTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void hotAndCityPinTuansSortedBySalesThenDistance() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("location", Context.MODE_PRIVATE).edit()
                .putString("city_id", "1").putString("area", "全部").putString("area_id", "0")
                .putString("lat", "30.256").putString("lng", "120.166").commit();
        NewPinTuanFragment pin = Screens.host(NewPinTuanFragment.newInstance());
        // The centre tab posts this label when it shows the group-buy page.
        EventBus.getDefault().post(new LabelHolder("2"));
        ServerRule.await(() -> pin.groupBuyList.size() == 1 && pin.pinGoodsAdapter.getData().size() == 2);
        assertEquals("老友面双人餐", pin.groupBuyList.get(0).title);
        assertEquals("四人火锅套餐", pin.pinGoodsAdapter.getData().get(0).title);
        pin.rbDistance.performClick();
        ServerRule.await(() -> "老友面双人餐".equals(pin.pinGoodsAdapter.getData().get(0).title));
    }
}
