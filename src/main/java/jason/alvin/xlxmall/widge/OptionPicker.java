/*
 * Wraps a DatePicker and acts as its option listener. show passes the items as a list with
 * DatePicker.TYPE_TENTH, and the picked string comes back in onOptionSelected, which maps it to
 * its index in that list.
 */
package jason.alvin.xlxmall.widge;

import android.app.Activity;

import java.util.Arrays;
import java.util.List;

/**
 * DatePicker's single-column option picker, reporting the index of the picked row.
 */
public class OptionPicker implements DatePicker.OptionListener {

    public interface OptionListener {
        void onOptionSelected(int index);
    }

    private final DatePicker picker;
    private List<String> options;
    private OptionListener listener;

    public OptionPicker(Activity activity) {
        picker = new DatePicker(activity);
        picker.setOptionListener(this);
    }

    public void setListener(OptionListener listener) {
        this.listener = listener;
    }

    public void show(String[] items) {
        options = Arrays.asList(items);
        picker.showOptionPicker(options, DatePicker.TYPE_TENTH);
    }

    @Override
    public void onOptionSelected(String option) {
        if (listener != null) {
            // With duplicate items, indexOf gives the first match; a string not in the list gives
            // -1.
            listener.onOptionSelected(options.indexOf(option));
        }
    }
}
