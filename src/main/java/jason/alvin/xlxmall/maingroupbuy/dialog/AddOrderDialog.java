/*
 * Builds a full-width order form that slides in from the top, with rows for a date, a time and a
 * party size, plus two seating buttons. onCreateView inflates the layout and keeps references to
 * its views, and setUiBeforShow then attaches the row listeners, so it relies on those references
 * already being set. Tapping the date row opens a CalendarDialog, and DateSetListener writes the
 * chosen date back into timeYmdText. The time and party-size rows have listeners with empty
 * bodies.
 */
package jason.alvin.xlxmall.maingroupbuy.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.app.App;

public class AddOrderDialog extends com.flyco.dialog.widget.base.BaseDialog<AddOrderDialog> {

    /**
     * Package-visible and only set in onCreateView, so OpenCalendarListener can build the calendar
     * dialog from it once the view exists.
     */
    Context context;
    private RelativeLayout timeYmdLayout, timeHsLayout, personNumberLayout;
    private TextView tx_StoreName, timeHsText, personNumberText, orderTipsText;
    private Button diningHallButton, baoXiangButton;

    private OrderTypeListener typeListener;
    /**
     * Package-visible so that DateSetListener can show the picked date here.
     */
    TextView timeYmdText;

    public AddOrderDialog(Context context) {
        super(context, true);
    }

    @Override
    public View onCreateView() {
        widthScale(1.0f);
        showAnim(new com.flyco.animation.SlideEnter.SlideTopEnter());
        dismissAnim(new com.flyco.animation.SlideExit.SlideTopExit());
        context = App.getContext();
        View view = View.inflate(context, R.layout.dialog_addorder_info, null);

        timeYmdLayout = (RelativeLayout) view.findViewById(R.id.lay_TimeYMD);
        timeHsLayout = (RelativeLayout) view.findViewById(R.id.lay_TimeHS);
        personNumberLayout = (RelativeLayout) view.findViewById(R.id.lay_PersonNumber);
        diningHallButton = (Button) view.findViewById(R.id.btn_DaTing);
        baoXiangButton = (Button) view.findViewById(R.id.btn_BaoXiang);

        tx_StoreName = (TextView) view.findViewById(R.id.tx_StoreName);
        timeYmdText = (TextView) view.findViewById(R.id.tx_TimeYMD);
        timeHsText = (TextView) view.findViewById(R.id.tx_TimeHS);
        personNumberText = (TextView) view.findViewById(R.id.tx_PersonNumber);
        orderTipsText = (TextView) view.findViewById(R.id.tx_OrderTips);

        return view;
    }

    @Override
    public void setUiBeforShow() {
        timeYmdLayout.setOnClickListener(new OpenCalendarListener(this));
        timeHsLayout.setOnClickListener(new TimeClickListener(this));
        personNumberLayout.setOnClickListener(new PersonNumberClickListener(this));
    }

    public interface OrderTypeListener {
        void onTypeSelected(int type);
    }

    public void setTypeListener(OrderTypeListener listener) {
        this.typeListener = listener;
    }
}
