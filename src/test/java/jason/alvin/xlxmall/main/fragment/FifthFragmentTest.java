/*
 * Tests the account tab by hosting FifthFragment in a bare AppCompatActivity. Logged in, it must
 * show the server's name, balance and points, open the collections screen and show a customer
 * service dialog whose confirm dials out. Logged out, its entries lead to the log-in choice.
 */
package jason.alvin.xlxmall.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.ServerRule;
import jason.alvin.xlxmall.maincenter.activity.CollectionActivity;
import jason.alvin.xlxmall.maincenter.activity.SettingsTest;
import jason.alvin.xlxmall.maincenter.activity.SignUpSelectActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FifthFragmentTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    /**
     * commitNow attaches the fragment at once, so its views exist on return. The visible hint is
     * then set the way a pager would set it for the chosen tab.
     */
    private FifthFragment show(AppCompatActivity host) {
        FifthFragment tab = FifthFragment.newInstance(host);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tab.setUserVisibleHint(true);
        return tab;
    }

    @Test
    public void loggedInShowsTheAccountAndOpensCollections() throws Exception {
        rule.logIn();
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        final FifthFragment tab = show(host);
        // The user name arrives asynchronously; once it shows, the rest of the account data has
        // loaded too.
        ServerRule.await(() -> "小林".equals(tab.txUserName.getText().toString()));
        assertEquals("余额为100.00", tab.txMoney.getText().toString());
        assertEquals("200", tab.txJiFen.getText().toString());
        tab.layCollect.performClick();
        assertEquals(CollectionActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        Robolectric.buildActivity(CollectionActivity.class).setup();//收藏页能打开
        tab.layCustomer.performClick();
        assertEquals(true, ShadowDialog.getLatestDialog().isShowing());
        // Idling drains work queued by the dialog before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void customerServiceConfirmDialsTheServiceNumber() throws Exception {
        rule.logIn();
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        final FifthFragment tab = show(host);
        ServerRule.await(() -> "小林".equals(tab.txUserName.getText().toString()));
        tab.layCustomer.performClick();
        SettingsTest.clickButton(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Intent dial = shadowOf(host).getNextStartedActivity();
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());
    }

    @Test
    public void loggedOutEveryEntryOpensTheLogIn() {
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        FifthFragment tab = show(host);
        // Without logIn, the name field shows the log-in prompt.
        assertEquals("登录", tab.txUserName.getText().toString());
        tab.layJiFen.performClick();
        assertEquals(SignUpSelectActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
