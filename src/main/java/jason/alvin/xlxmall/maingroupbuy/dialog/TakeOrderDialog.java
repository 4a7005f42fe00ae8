/*
 * Offers two ways to get a meal, shown as two tappable rows in a fading dialog at 90% width.
 * onCreateView inflates the layout with the application context and keeps both rows.
 * setUiBeforShow attaches TakeOrderClickListener and EatAfterPayClickListener; each dismisses the
 * dialog and then passes its CHOICE_ constant to takeOrderListener. Register the listener with
 * setTakeOrderListener before the user taps, or the choice is lost.
 */
package jason.alvin.xlxmall.maingroupbuy.dialog;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.app.App;

/**
 * 取餐方式
 */

public class TakeOrderDialog extends com.flyco.dialog.widget.base.BaseDialog<TakeOrderDialog> {

    private Context context;
    private RelativeLayout takeOrderLayout, eatAfterPayLayout;

    TakeOrderTypeListener takeOrderListener;

    public interface TakeOrderTypeListener {
        void onTypeChosen(int type);
    }

    public static final int CHOICE_TAKE_ORDER = 0, CHOICE_EAT_AFTER_PAY = 1;

    public TakeOrderDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        widthScale(0.9f);
        showAnim(new com.flyco.animation.FadeEnter.FadeEnter());
        dismissAnim(new com.flyco.animation.FadeExit.FadeExit());
        context = App.getContext();
        View view = View.inflate(context, R.layout.dialog_takeorder, null);

        takeOrderLayout = (RelativeLayout) view.findViewById(R.id.lay_TakeOrder);
        eatAfterPayLayout = (RelativeLayout) view.findViewById(R.id.lay_EatAfterPay);

        return view;
    }

    @Override
    public void setUiBeforShow() {
        takeOrderLayout.setOnClickListener(new TakeOrderClickListener(this));
        eatAfterPayLayout.setOnClickListener(new EatAfterPayClickListener(this));
    }

    public void setTakeOrderListener(TakeOrderTypeListener listener) {
        this.takeOrderListener = listener;
    }
}
