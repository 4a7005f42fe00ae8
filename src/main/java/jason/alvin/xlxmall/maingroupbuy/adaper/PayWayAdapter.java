/*
 * Shows payment options, each with a selected or unselected icon. bindPayway sets each row's label
 * and adds the stored balance for one specific payway when money is non-empty. It also sets the
 * icon from the item's imageUrl resource id and picks the check drawable from ischeck. setMoney
 * only stores the value, so rows already on screen show a new amount only after the list is
 * rebound.
 */
package jason.alvin.xlxmall.maingroupbuy.adaper;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.app.App;
import jason.alvin.xlxmall.model.PaywayCheck;

import java.util.List;

public class PayWayAdapter extends BaseQuickAdapter<PaywayCheck, BaseViewHolder> {

    private List<PaywayCheck> payways;
    private Context context;
    private ImageView selectIcon, paywayIcon;
    private TextView paywayText;
    /**
     * Empty means no balance suffix is shown.
     */
    private String money = "";
    public PayWayAdapter(List payways) {
        super(R.layout.makeorder_payway_item, payways);
        this.payways = payways;
        // Resources are looked up through the application context from App, so the adapter needs
        // no Activity.
        this.context = App.getContext();
    }

    @Override
    protected void convert(BaseViewHolder helper, PaywayCheck item) {
        bindPayway(helper, item);
    }

    protected void bindPayway(BaseViewHolder holder, PaywayCheck data) {
        selectIcon = (ImageView) holder.convertView.findViewById(R.id.img_Select);
        paywayIcon = (ImageView) holder.convertView.findViewById(R.id.img_Payway);
        paywayText = (TextView) holder.convertView.findViewById(R.id.tx_PayWay);

        Log.d("kaka", "money: --------" + money);
        // Only a label equal to this literal gets the suffix; e.g. money "12.50" appends the
        // amount in parentheses after the label.
        if("余额支付".equals(data.payway)){
            if("".equals(money)){
                paywayText.setText(data.payway);
            }else{
                paywayText.setText(data.payway+"(余额：¥"+money+")");
            }
        }else{
            paywayText.setText(data.payway);
        }
        // imageUrl is a drawable resource id, not a URL, since it goes straight to
        // setBackgroundResource.
        paywayIcon.setBackgroundResource(data.imageUrl);
        if (data.ischeck()) {
            selectIcon.setBackground(context.getResources().getDrawable(R.drawable.xuanze));
            data.setIscheck(true);
        } else {
            selectIcon.setBackground(context.getResources().getDrawable(R.drawable.weixuanze));
            data.setIscheck(false);
        }
    }

    public void  setMoney(String money){
        this.money = money;
    }
}
