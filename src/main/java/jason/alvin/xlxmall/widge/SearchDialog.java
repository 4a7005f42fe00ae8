/*
 * Shows an AlertDialog with a title and a number field from dialog_inputnumber, prefilled with the
 * given text. Confirming sends the typed text to the SearchListener through NumberConfirmListener,
 * along with the caller's currentValue and position. numberEdit and listener are package-private
 * so NumberConfirmListener can read them, and every call replaces numberEdit with the new dialog's
 * field.
 */
package jason.alvin.xlxmall.widge;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import jason.alvin.xlxmall.R;

public class SearchDialog {
    private Context context;
    SearchListener listener;
    EditText numberEdit;


    public SearchDialog(Context context) {
        this.context = context;
    }

    public void showNumberDialog(String title, String message, String number, final int currentValue, final int position) {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(
                R.layout.dialog_inputnumber, null);
        numberEdit = (EditText) layout
                .findViewById(R.id.editNumber);
        // Prefills the field. The confirm handler reports whatever text is there, so an untouched
        // field returns this value.
        numberEdit.setText(number);
        // currentValue and position are fixed into this dialog's confirm handler and echoed back
        // unchanged.
        builder.setPositiveButton("确定", new NumberConfirmListener(this, currentValue, position));
        builder.setNegativeButton("取消", new NumberCancelListener(this));
        builder.setView(layout).setTitle(title)
                .create().show();
    }

    public void setNumberListener(SearchListener listener) {
        this.listener = listener;
    }

    /**
     * setListener and setSearchListener both forward to setNumberListener, so the last call wins.
     */
    public void setListener(SearchListener listener) {
        setNumberListener(listener);
    }

    public void setSearchListener(SearchListener listener) {
        setNumberListener(listener);
    }

    /**
     * Alias that forwards every argument to showNumberDialog.
     */
    public void showSearch(String title, String message, String number, int currentValue, int position) {
        showNumberDialog(title, message, number, currentValue, position);
    }

    /**
     * text is the raw, untrimmed field content; currentValue and position are the values passed to
     * showNumberDialog.
     */
    public interface SearchListener {
        public void onNumberInput(String text, int currentValue, int position);
    }
}
