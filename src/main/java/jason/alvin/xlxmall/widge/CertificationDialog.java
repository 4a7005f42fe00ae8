/*
 * Shows a title-less dialog with a real-name field, an ID-card field and an OK button. A
 * CertificationSubmitListener reads both fields through this object's package-private members when
 * OK is tapped, and reports them to the listener set by setCertificationListener. The listener is
 * read only at tap time, so it may be set before or after the dialog is shown.
 */
package jason.alvin.xlxmall.widge;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import jason.alvin.xlxmall.R;

public class CertificationDialog {

    /**
     * Package-private so CertificationSubmitListener can read the context, listener and both edit
     * fields at tap time. Each showCertificationDialog call replaces the edit fields with the ones
     * from the newly inflated layout.
     */
    Context context;
    CertificationListener listener;
    private Button btn_OK;
    EditText trueNameEdit,  idCardEdit;


    public CertificationDialog(Context context) {
        this.context = context;
    }

    public void showCertificationDialog() {


        // 实例化dialog
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The window attributes are read and written back unmodified.
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        dialog.getWindow().setAttributes(layoutParams);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_cretification, null);


        btn_OK = (Button) layout.findViewById(R.id.btn_OK);
        trueNameEdit = (EditText) layout.findViewById(R.id.editTrueName);
        idCardEdit = (EditText) layout.findViewById(R.id.editIDCard);



        dialog.setContentView(layout);
        dialog.show();


        // Attached after show(). The listener holds this dialog so it can dismiss it on a valid
        // submission.
        btn_OK.setOnClickListener(new CertificationSubmitListener(this, dialog));

    }

    public void setCertificationListener(CertificationListener listener) {
        this.listener = listener;
    }

    public interface CertificationListener {
        public void onSubmit(String name,String idNumber);
    }

}
