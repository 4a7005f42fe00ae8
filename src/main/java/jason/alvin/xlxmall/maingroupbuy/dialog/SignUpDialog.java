/*
 * Asks the user to confirm or cancel a sign-up in a fading white dialog at 90% width with corners
 * rounded by 5 dp. onCreateView inflates the layout and finds the two text buttons. setUiBeforShow
 * gives them SignUpCancelListener and SignUpConfirmListener, which pass CHOICE_CANCEL or
 * CHOICE_CONFIRM to choiceListener and then close the dialog. A caller sets the listener through
 * setChoiceListener; without one, the buttons only close the dialog.
 */
package jason.alvin.xlxmall.maingroupbuy.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.app.App;

/**
 * 报名弹出框
 */

public class SignUpDialog extends com.flyco.dialog.widget.base.BaseDialog<SignUpDialog> {

    private Context context;
    private TextView cancelView, confirmView;
    private RelativeLayout topLayout, bottomLayout;

    public static final int CHOICE_CANCEL = 0, CHOICE_CONFIRM = 1;

    SignUpChoiceListener choiceListener;

    public interface SignUpChoiceListener {
        void onChoice(int choice);
    }

    public SignUpDialog(Context context) {
        super(context, true);
        this.context = context;
    }

    @Override
    public View onCreateView() {
        widthScale(0.9f);
        showAnim(new com.flyco.animation.FadeEnter.FadeEnter());
        dismissAnim(new com.flyco.animation.FadeExit.FadeExit());
        // Replaces the context given to the constructor with the application context before
        // inflating.
        context = App.getContext();
        View view = View.inflate(context, R.layout.dialog_signup, null);

        cancelView = (TextView) view.findViewById(R.id.tx_Cancel);
        confirmView = (TextView) view.findViewById(R.id.tx_OK);

        view.setBackgroundDrawable(com.flyco.dialog.utils.CornerUtils.cornerDrawable(Color.parseColor("#ffffff"), dp2px(5)));
        return view;
    }

    @Override
    public void setUiBeforShow() {
        cancelView.setOnClickListener(new SignUpCancelListener(this));
        confirmView.setOnClickListener(new SignUpConfirmListener(this));
    }


    public void setChoiceListener(SignUpChoiceListener listener) {
        this.choiceListener = listener;
    }
}
