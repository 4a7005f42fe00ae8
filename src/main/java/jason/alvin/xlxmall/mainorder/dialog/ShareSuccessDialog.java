/*
 * Shows a titleless, cancelable dialog holding a share-success image; tapping the image closes it
 * and calls the registered OnShareSuccessListener.
 */
package jason.alvin.xlxmall.mainorder.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import jason.alvin.xlxmall.R;

public class ShareSuccessDialog {
    private Context context;
    private ImageView imgShareSuccess;
    OnShareSuccessListener listener;

    public interface OnShareSuccessListener {
        void onShareSuccess();
    }

    public ShareSuccessDialog(Context context) {
        this.context = context;
    }

    public void showView() {
        // Each call builds and shows a new Dialog, so calling showView twice stacks two dialogs.
        final Dialog dialog = new Dialog(context, R.style.circular_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dlgView = layoutInflater.inflate(R.layout.dialog_share_success, null);
        imgShareSuccess = (ImageView) dlgView.findViewById(R.id.img_ShareSuccess);
        imgShareSuccess.setOnClickListener(new ShareSuccessClickListener(this, dialog));
        dialog.setContentView(dlgView);
        // Back can close it without the listener being called.
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * May be set before or after showView, since the click reads the field when it happens.
     */
    public void setShareSuccessListener(OnShareSuccessListener listener) {
        this.listener = listener;
    }
}
