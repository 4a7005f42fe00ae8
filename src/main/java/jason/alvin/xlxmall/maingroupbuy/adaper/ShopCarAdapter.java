/*
 * Binds shopping-cart entries to dialog_shopcar_list_item rows with title, intro, price, quantity
 * and a Glide-loaded photo. Each bind attaches new add and reduce click listeners that give the
 * row's adapter position to countListener through onIncrease or onDecrease. The adapter never
 * changes item.num itself, so the owner updates the data and rebinds to show new counts.
 */
package jason.alvin.xlxmall.maingroupbuy.adaper;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Mall;

import java.util.List;

/**
 * 购物车适配器
 */
public class ShopCarAdapter extends BaseQuickAdapter {

    private Context context;
    public OnCountChangeListener countListener;

    /**
     * Overwritten on every bind, so they only hold the buttons of the most recently bound row; the
     * listeners rely on the holder instead.
     */
    private ImageView addButton, reduceButton;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

        Mall.MallShopCarList.Data data = (Mall.MallShopCarList.Data) item;
        bindShopCar(helper, data);

    }

    public ShopCarAdapter(List<Mall.MallShopCarList.Data> items, Context context) {
        super(R.layout.dialog_shopcar_list_item, items);

        this.context = context;

    }

    protected void bindShopCar(BaseViewHolder helper, Mall.MallShopCarList.Data item) {

        // Looked up on the holder's root view, so these are the buttons of the row being bound.
        addButton = (ImageView) helper.convertView.findViewById(R.id.img_Add);
        reduceButton = (ImageView) helper.convertView.findViewById(R.id.img_Reduce);

        helper.setText(R.id.tx_Title, item.title)
                .setText(R.id.tx_Tips, item.intro)
                .setText(R.id.tx_Price, "¥" + item.price)
                .setText(R.id.tx_Number, String.valueOf(item.num));

        // Debug log of the bound quantity under the "okgo" tag, written on every bind.
        Log.d("okgo", "convert: ------------" + item.num);

        Glide.with(context).load(item.photo).into((ImageView) helper.getView(R.id.img_GoodsImgs));

        // The listeners keep the holder instead of a position captured now, so the position is
        // read at click time and stays right after rows move.
        addButton.setOnClickListener(new ShopCarAddClickListener(this, helper));
        reduceButton.setOnClickListener(new ShopCarReduceClickListener(this, helper));

    }


    public void setCountListener(OnCountChangeListener countListener) {
        this.countListener = countListener;
    }

    /**
     * Called with the adapter position of the tapped row; the implementer changes the quantity.
     */
    public interface OnCountChangeListener {
        void onIncrease(int position);

        void onDecrease(int position);
    }

}
