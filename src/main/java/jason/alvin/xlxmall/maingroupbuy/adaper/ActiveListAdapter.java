/*
 * Binds each checkout promotion entry to an item_submit_active row, showing its text and copying
 * its check flag onto the row's checkbox. convert casts the untyped item and passes it to
 * bindActive. The constructor's list goes to the base adapter and is also kept in items. setMoney
 * only stores a string.
 */
package jason.alvin.xlxmall.maingroupbuy.adaper;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.app.App;
import jason.alvin.xlxmall.model.SeatAndFood;

import java.util.List;

/**
 * 提交订单活动适配器
 */
public class ActiveListAdapter extends BaseQuickAdapter {

    private Context context;
    private ImageView iconLeft, iconRight;
    private TextView labelText;
    private List<SeatAndFood.OrderConfirm.Data.ActiveList> items;
    private String money = "";

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

        // The cast throws ClassCastException if the list holds anything other than ActiveList
        // entries.
        SeatAndFood.OrderConfirm.Data.ActiveList list = (SeatAndFood.OrderConfirm.Data.ActiveList) item;

        bindActive(helper, list);

    }

    public ActiveListAdapter(List items) {
        super(R.layout.item_submit_active, items);

        this.items = items;
        this.context = App.getContext();

    }

    protected void bindActive(BaseViewHolder helper, SeatAndFood.OrderConfirm.Data.ActiveList item) {

        helper.setText(R.id.txName, item.text);

        // Both branches set the checkbox explicitly, so a recycled row never keeps the previous
        // entry's state.
        if (item.check) {
            helper.setChecked(R.id.checkBox, true);
        } else {
            helper.setChecked(R.id.checkBox, false);
        }


    }

    public void setMoney(String money) {
        this.money = money;
    }

}
