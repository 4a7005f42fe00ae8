/*
 * Shows a title-less dialog in the circular_dialog style, built from the dialog_no_code layout,
 * with an acknowledge button and a close icon. Every call inflates a new view and creates a new
 * dialog, and the two view fields then point at the latest one. show and showDialog both forward
 * to showNoCodeDialog.
 */
package jason.alvin.xlxmall.widge;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import jason.alvin.xlxmall.R;

public class LoadingDialog2 {


    private Context context;
    private ImageView closeButton;
    private Button knowButton;

    public LoadingDialog2(Context context) {
        this.context = context;
    }



    public void showNoCodeDialog() {
        // 实例化dialog
        final Dialog dialog = new Dialog(context, R.style.circular_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams layoutParams = dialog.getWindow()
                .getAttributes();
        // The width is in pixels, so its on-screen size depends on density. For example, 300 px is
        // about 100 dp on a 3x screen.
        layoutParams.width = 300;
        dialog.getWindow().setAttributes(layoutParams);
        // 得到加载view
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 加载布局
        View layout = inflater.inflate(R.layout.dialog_no_code, null);

        knowButton = (Button) layout.findViewById(R.id.btnKnow);
        closeButton = (ImageView) layout.findViewById(R.id.imgClose);


        dialog.setContentView(layout);
        dialog.show();

        // Listeners are attached after show(). NoCodeCloseListener dismisses the dialog it is
        // given.
        knowButton.setOnClickListener(new NoCodeCloseListener(this, dialog));
        closeButton.setOnClickListener(new DismissClickListener(this, dialog));
    }

    public void show() {
        showNoCodeDialog();
    }

    public void showDialog() {
        showNoCodeDialog();
    }
}
