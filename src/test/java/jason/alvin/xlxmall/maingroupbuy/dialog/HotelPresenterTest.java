/*
 * Opens HotelPresenter over a bare activity and types a padded password into edit_Pass. Clicking
 * tx_OK must give the trimmed value to the registered HotelPresenterCallback and close the dialog.
 */
package jason.alvin.xlxmall.maingroupbuy.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;

import jason.alvin.xlxmall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HotelPresenterTest {

    @Test
    public void payPasswordTypedInTheDialogGoesToTheHotelOrder() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        HotelPresenter presenter = new HotelPresenter(activity);
        final String[] entered = new String[1];
        presenter.setPasswordListener(new HotelPresenter.HotelPresenterCallback() {
            @Override
            public void onPasswordEntered(String password) {
                entered[0] = password;
            }
        });

        presenter.show();
        ((EditText) presenter.findViewById(R.id.edit_Pass)).setText(" 123456 ");
        presenter.findViewById(R.id.tx_OK).performClick();
        // Drains the main looper so any posted work from the click, including the dismiss, has
        // run.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("123456", entered[0]);
        assertFalse(presenter.isShowing());
    }
}
