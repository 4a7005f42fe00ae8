/*
 * Builds its minus button, amount text and plus button in code in one horizontal row, and keeps
 * the amount in an int field that the text mirrors. Button clicks go through onClick, which moves
 * the amount by one inside 1..goodsStorage and then reports it. setNumber and setGoods_storage
 * change state from code without notifying the listener.
 */
package jason.alvin.xlxmall.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Quantity stepper: minus, the amount, plus. The amount stays between 1 and the stock
 * (setGoods_storage); each step made by the user is reported to the listener.
 */
public class AmountView extends LinearLayout implements View.OnClickListener {

    public interface AmountChangeListener {
        void onAmountChange(View view, int amount);
    }

    private int amount = 1;
    /**
     * Upper bound for the plus button; with the default of 1, plus does nothing until
     * setGoods_storage raises it.
     */
    private int goodsStorage = 1;
    private final TextView amountText;
    private final Button minusButton;
    private final Button plusButton;
    private AmountChangeListener listener;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        minusButton = new Button(context);
        minusButton.setText("-");
        amountText = new TextView(context);
        amountText.setGravity(Gravity.CENTER);
        amountText.setMinEms(2);
        plusButton = new Button(context);
        plusButton.setText("+");
        addView(minusButton);
        addView(amountText);
        addView(plusButton);
        minusButton.setOnClickListener(this);
        plusButton.setOnClickListener(this);
        amountText.setText(String.valueOf(amount));
    }

    public void setOnAmountChangeListener(AmountChangeListener listener) {
        this.listener = listener;
    }

    public void setGoods_storage(int goodsStorage) {
        this.goodsStorage = goodsStorage;
    }

    /**
     * Takes the number as given, with no clamp to 1..goodsStorage and no listener call; a later
     * click still steps from this value.
     */
    public void setNumber(int number) {
        amount = number;
        amountText.setText(String.valueOf(amount));
    }

    @Override
    public void onClick(View v) {
        // With amount 3 and goodsStorage 3, a tap on plus falls to the else branch and returns, so
        // the text and the listener are left untouched.
        if (v == minusButton && amount > 1) {
            amount--;
        } else if (v == plusButton && amount < goodsStorage) {
            amount++;
        } else {
            return;
        }
        amountText.setText(String.valueOf(amount));
        if (listener != null) {
            listener.onAmountChange(this, amount);
        }
    }
}
