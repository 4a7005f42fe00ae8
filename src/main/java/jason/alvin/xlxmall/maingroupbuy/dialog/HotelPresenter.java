/*
 * Collects a password in a fading, rounded dialog at 85% width that outside taps cannot close.
 * onCreateView inflates the layout with the constructor's context and keeps the field and the two
 * buttons. setUiBeforShow then attaches CancelPasswordListener, which only dismisses, and
 * ConfirmPasswordListener, which dismisses and passes the trimmed text to passwordListener.
 * Callers must call setPasswordListener before the user can confirm.
 */
package jason.alvin.xlxmall.maingroupbuy.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import jason.alvin.xlxmall.R;

public class HotelPresenter extends com.flyco.dialog.widget.base.BaseDialog<HotelPresenter> {

    private Context context;

    EditText passwordEdit;
    private TextView cancelView, confirmView;

    HotelPresenterCallback passwordListener;

    public interface HotelPresenterCallback {
        void onPasswordEntered(String password);
    }

    public HotelPresenter(Context context) {
        super(context, true);
        this.context = context;
    }

    @Override
    public View onCreateView() {
        widthScale(0.85f);
        showAnim(new com.flyco.animation.FadeEnter.FadeEnter());
        dismissAnim(new com.flyco.animation.FadeExit.FadeExit());
        setCanceledOnTouchOutside(false);
        View view = View.inflate(context, R.layout.dialog_inputpassword, null);

        passwordEdit = (EditText) view.findViewById(R.id.edit_Pass);
        cancelView = (TextView) view.findViewById(R.id.tx_Cancel);
        confirmView = (TextView) view.findViewById(R.id.tx_OK);

        // Replaces the layout background with a light grey fill whose corners are rounded by 8 dp.
        view.setBackgroundDrawable(com.flyco.dialog.utils.CornerUtils.cornerDrawable(Color.parseColor("#eeeeee"), dp2px(8)));

        return view;
    }

    @Override
    public void setUiBeforShow() {
        cancelView.setOnClickListener(new CancelPasswordListener(this));
        confirmView.setOnClickListener(new ConfirmPasswordListener(this));
    }

    public void setPasswordListener(HotelPresenterCallback listener) {
        this.passwordListener = listener;
    }
}
