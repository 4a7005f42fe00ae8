/*
 * Shows an AlertDialog with a title and a free-text field from dialog_inputcontent, plus confirm
 * and cancel buttons. Confirming passes the trimmed text to the ReportListener through
 * InputConfirmListener, which reads this object's package-private fields. Every show call inflates
 * a new field and replaces contentEdit, so the confirm handler reads the field of the latest
 * dialog.
 */
package jason.alvin.xlxmall.widge;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import jason.alvin.xlxmall.R;

public class ReportDialog {

    private Context context;
    /**
     * Package-private so InputConfirmListener can read it at click time; it may be set after the
     * dialog is shown.
     */
    ReportListener listener;
    EditText contentEdit;

    public ReportDialog(Context context) {
        this.context = context;
    }

    public void showInputDialog(String title) {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The cast requires the root of dialog_inputcontent to be a LinearLayout; otherwise a
        // ClassCastException is thrown here.
        LinearLayout layout = (LinearLayout) inflater.inflate(
                R.layout.dialog_inputcontent, null);
        contentEdit = (EditText) layout
                .findViewById(R.id.editContent);
        builder.setPositiveButton("确定", new InputConfirmListener(this));
        builder.setNegativeButton("取消", new InputCancelListener(this));
        builder.setView(layout).setTitle(title)
                .create().show();
    }

    public void setContentListener(ReportListener listener) {
        this.listener = listener;
    }

    /**
     * Alias for setContentListener; the last listener set wins.
     */
    public void setReportListener(ReportListener listener) {
        setContentListener(listener);
    }

    public void showDialog(String title) {
        showInputDialog(title);
    }

    /**
     * inputText arrives trimmed and may be empty.
     */
    public interface ReportListener {
        public void onInput(String inputText);
    }

}
