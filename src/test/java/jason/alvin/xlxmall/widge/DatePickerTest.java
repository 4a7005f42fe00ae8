/*
 * Runs DatePicker's date-time picker and then its option picker in one activity, and checks what
 * its listener is told and in what order. A dynamic proxy implements DateTimeListener and turns
 * each call into "method=first argument" in picked. submit fills the visible wheels of the newest
 * dialog in view-tree order, clicks its 确定 button and idles the main looper, so each callback
 * lands before the next step.
 */
package jason.alvin.xlxmall.widge;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DatePickerTest {
    private final List<Object> picked = new ArrayList<>();

    @Test
    public void appointmentTimeAndThemePickedOnTheWheelsReachTheScreen() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        DatePicker picker = new DatePicker(activity);
        // Every listener method lands in picked, so an unexpected extra callback also breaks the
        // equality. A method called with no arguments would throw here, because args is then null.
        picker.setDateTimeListener((DatePicker.DateTimeListener) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{DatePicker.DateTimeListener.class},
                (proxy, method, args) -> picked.add(method.getName() + "=" + args[0])));
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;

        picker.showDateTimePicker();
        // Wheels take values in tree order, so the dialog must show year, month, day, hour and
        // minute in that order. The expected text shows month 3 padded to 03.
        submit(year, 3, 15, 18, 30);
        picker.showOptionPicker(Arrays.asList("吃饭", "唱歌", "运动"), DatePicker.TYPE_FIRST);
        submit(2);

        assertEquals(Arrays.asList("onDateTimeSelected=" + year + "-03-15 18:30", "onFirstColumn=2"), picked);
    }

    private void submit(int... values) {
        List<View> views = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), views);
        int i = 0;
        Button submit = null;
        for (View view : views) {
            // More visible wheels than values throws on values[i++], and extra values are ignored.
            // Only pickers and buttons are collected, so the cast holds.
            if (view instanceof NumberPicker) ((NumberPicker) view).setValue(values[i++]);
            else if ("确定".equals(((Button) view).getText().toString())) submit = (Button) view;
        }
        // With no visible 确定 button, submit stays null and this line throws.
        submit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void collect(View view, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        // A NumberPicker is kept whole and not searched, and invisible subtrees were cut above, so
        // hidden wheels take no value.
        if (view instanceof NumberPicker || view instanceof Button) out.add(view);
        else if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }
}
