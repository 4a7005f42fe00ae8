/*
 * Bottom-anchored dialog that hosts an AddressSelector fed by AddressDataProvider. Every
 * constructor runs init after the Dialog superclass is built. init creates the selector, sets its
 * view as the content and stretches the window to full width at the bottom of the screen. The
 * static helpers build the dialog with the bottom_dialog style, attach the selection listener and
 * show it.
 */
package jason.alvin.xlxmall.maincenter.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import chihane.jdaddressselector.AddressSelector;
import chihane.jdaddressselector.OnAddressSelectedListener;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.maincenter.address.AddressDataProvider;

public class AddressDialog extends Dialog {
    private AddressSelector selector;

    public AddressDialog(Context context) {
        super(context, R.style.bottom_dialog);
        init(context);
    }

    public AddressDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    /**
     * This constructor uses the Dialog default theme instead of bottom_dialog.
     */
    public AddressDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    private void init(Context context) {
        selector = new AddressSelector(context);
        selector.setAddressProvider(new AddressDataProvider(context));
        setContentView(selector.getView());

        // Window attributes are changed after setContentView; MATCH_PARENT width makes the
        // selector span the screen.
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = chihane.jdaddressselector.d.a.a(context, 256.0F);
        window.setAttributes(attributes);
        window.setGravity(Gravity.BOTTOM);
    }

    public void setOnAddressSelectListener(OnAddressSelectedListener listener) {
        selector.setOnAddressSelectedListener(listener);
    }

    public static AddressDialog showAddressDialog(Context context) {
        // Shows the dialog with a null listener; setOnAddressSelectListener can attach one
        // afterwards.
        return showAddressDialogWith(context, null);
    }

    public static AddressDialog showAddressDialogWith(Context context, OnAddressSelectedListener callback) {
        AddressDialog dialog = new AddressDialog(context, R.style.bottom_dialog);
        dialog.selector.setOnAddressSelectedListener(callback);
        dialog.show();
        return dialog;
    }
}
