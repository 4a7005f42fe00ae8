/*
 * Untitled dialog whose whole content is one padded TextView with a fixed message; the constructor
 * builds it, and a touch outside the window cancels it.
 */
package jason.alvin.xlxmall.widge;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.TextView;

/**
 * Notice shown over a same-city invitation that its organiser has removed; tapping outside closes it.
 */
public class ProgressPopup extends Dialog {

    public ProgressPopup(Activity activity) {
        super(activity);
        // The title feature must be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        TextView textView = new TextView(activity);
        textView.setPadding(40, 40, 40, 40);
        textView.setText("该约会已被发起人取消");
        setContentView(textView);
        setCanceledOnTouchOutside(true);
    }
}
