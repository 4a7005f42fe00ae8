/*
 * Opens the success page of invitation 101 straight from an intent and checks what it shows. It
 * then exercises its two actions: the invite button's share dialog and the link to the post's
 * detail. Toasts and started activities appear only after the main looper runs, so each action is
 * followed by an idle before its result is read.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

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
public class MakeAppointmentSuccessActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void successPageShowsTheInvitationAndOpensItsDetail() throws Exception {
        rule.logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MakeAppointmentSuccessActivity.class).putExtra("tcy_id", "101");
        final MakeAppointmentSuccessActivity a = Robolectric.buildActivity(MakeAppointmentSuccessActivity.class, intent).setup().get();
        // The fields fill after the server replies, so an empty title means the data has not
        // arrived yet.
        ServerRule.await(() -> a.txSameCityTitle.getText().length() > 0);
        assertEquals("周六一起吃火锅", a.txSameCityTitle.getText().toString());
        // The joiner count and the pay way share one text, with three spaces between them.
        assertEquals("4人餐   AA制", a.txSameCityJoinNumber.getText().toString());
        assertEquals("四人火锅套餐", a.txSameCityGoodsName.getText().toString());

        SameCityDetailActivityTest.click(a.btnSameCityInvite);
        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(R.id.lay_WxShare).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The share fails here. This toast starts with a space, unlike the one on the order share
        // screen.
        assertEquals(" 分享失败啦", ShadowToast.getTextOfLatestToast());
        SameCityDetailActivityTest.click(a.layGoDetail);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(SameCityDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("101", detail.getStringExtra("tcy_id"));
        // Opening the detail also finishes the success page.
        assertTrue(a.isFinishing());
    }
}
