/*
 * Shows the cart for one group-buy shop in a full-width panel that slides up from the bottom, and
 * keeps the list, item count and total in step with the server. setUiBeforShow reads the login
 * authcode and starts the cart load when one exists. It also builds the adapter over the shared
 * cartItems list, which the load, update and clear callbacks all change. Quantity taps go to the
 * server first; only a 200 reply lets UpdateCartCallback change the local list through
 * updateQuantity. The constructor's mode decides which side's cart and indicator images stay
 * visible.
 */
package jason.alvin.xlxmall.maingroupbuy.dialog;

import android.app.Activity;
import android.content.SharedPreferences;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.okgo.OkGo;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.common.DividerItemDecoration;
import jason.alvin.xlxmall.maingroupbuy.adaper.ShopCarAdapter;
import jason.alvin.xlxmall.model.Mall;
import jason.alvin.xlxmall.utils.DecimalUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车弹出框
 */

public class ShopCarDialog extends com.flyco.dialog.widget.base.BaseDialog<ShopCarDialog> implements ShopCarAdapter.OnCountChangeListener {

    private ImageView shopCarLeftImage, shopCarRightImage, indicateRightImage, indicateLeftImage;
    private RecyclerView recyclerView;
    private TextView numberText, tx_TotalMoney, clearAllText;
    private Button confirmButton;

    public static final int MODE_RIGHT = 0, MODE_LEFT = 1;
    /**
     * MODE_RIGHT keeps the left-side images and hides the right ones; any other value hides the
     * left ones instead.
     */
    private int mode = MODE_RIGHT;
    public static final int MODE_RIGHT_ALT = 0, MODE_LEFT_ALT = 1;

    /**
     * Shared with the adapter and the three request callbacks. CartLoadCallback may swap this list
     * for the server's list, after which the adapter is given the new one.
     */
    List<Mall.MallShopCarList.Data> cartItems = new ArrayList<>();
    ShopCarAdapter adapter;

    Activity activity;

    private SharedPreferences sp;
    /**
     * The stored authcode, read each time setUiBeforShow runs. An empty value skips the cart load
     * and suppresses load-failure messages.
     */
    String token;
    /**
     * 团购店铺id
     */
    private String shop_id;

    public ShopCarDialog(Activity activity, int mode, String shop_id) {
        super(activity, true);
        this.activity = activity;
        this.mode = mode;
        this.shop_id = shop_id;
    }

    @Override
    public View onCreateView() {
        widthScale(1.0f);
        showAnim(new com.flyco.animation.SlideEnter.SlideBottomEnter());
        dismissAnim(new com.flyco.animation.SlideExit.SlideBottomExit());
        r(100L);
        View view = View.inflate(activity, R.layout.dialog_shopcar_list, null);

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        shopCarLeftImage = (ImageView) view.findViewById(R.id.img_ShopCarLeft);
        shopCarRightImage = (ImageView) view.findViewById(R.id.img_ShopCarRight);
        indicateLeftImage = (ImageView) view.findViewById(R.id.img_indicateleft);
        indicateRightImage = (ImageView) view.findViewById(R.id.img_indicateright);
        numberText = (TextView) view.findViewById(R.id.tx_Number);
        tx_TotalMoney = (TextView) view.findViewById(R.id.tx_TotalMoney);
        clearAllText = (TextView) view.findViewById(R.id.tx_ClearAll);
        confirmButton = (Button) view.findViewById(R.id.btn_Confirm);

        return view;
    }

    @Override
    public void setUiBeforShow() {
        sp = activity.getSharedPreferences("user", 0);
        token = sp.getString("authcode", "");

        if (mode == MODE_RIGHT) {
            shopCarRightImage.setVisibility(View.GONE);
            indicateRightImage.setVisibility(View.GONE);
        } else {
            shopCarLeftImage.setVisibility(View.GONE);
            indicateLeftImage.setVisibility(View.GONE);
        }

        if (!"".equals(token)) loadCart();

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new DividerItemDecoration(activity, 1));

        adapter = new ShopCarAdapter(cartItems, activity);
        recyclerView.setAdapter(adapter);

        adapter.setCountListener(this);

        clearAllText.setOnClickListener(new ClearCartClickListener(this));
        confirmButton.setOnClickListener(new CheckoutClickListener(this));
    }

    /**
     * Applies a change the server has confirmed. Type 1 adds one to the item at position. Type 0
     * takes one away and removes the row when it reaches zero. Any other type changes nothing
     * before the totals are redrawn. Example: an item with num 1 that is decreased becomes 0 and
     * is removed, so later rows move up one position.
     */
    public void updateQuantity(int position, int type) {
        if (type == 1) {
            cartItems.get(position).num++;
            adapter.notifyDataSetChanged();
        } else if (type == 0) {
            cartItems.get(position).num--;
            if (cartItems.get(position).num == 0) cartItems.remove(position);
            adapter.notifyDataSetChanged();
        }

        refreshTotal();
    }

    /**
     * Recomputes the badge count and price total from cartItems using the DecimalUtils helpers.
     * Example: num 2 at price "3.5" plus num 1 at "10" gives a count of 3 and a total of 17. Each
     * price string goes through Double.parseDouble, so a price it rejects throws out of this
     * method.
     */
    final void refreshTotal() {
        double total = 0;
        int number = 0;
        for (Mall.MallShopCarList.Data data : cartItems) {
            total = DecimalUtils.sum(total, DecimalUtils.multiply2(data.num, Double.parseDouble(data.price)));
            number += data.num;
        }
        numberText.setText(String.valueOf(number));
        tx_TotalMoney.setText("￥" + String.valueOf(total));
    }

    /**
     * Neither count button changes the list directly; each one sends the request and waits for
     * UpdateCartCallback.
     */
    @Override
    public void onIncrease(int position) {
        //数量加一
        sendCartUpdate(position, 1);
    }

    @Override
    public void onDecrease(int position) {
        //数量减一
        sendCartUpdate(position, 0);
    }

    public interface CheckoutListener {
        void onCheckout();
    }

    public CheckoutListener checkoutListener;

    public void setCheckoutListener(CheckoutListener listener) {
        this.checkoutListener = listener;
    }

    /**
     * 加载购物车数据
     */
    private void loadCart() {
        OkGo.post("https://api.mall.example/index.php/app/mall/cart")
            .params("authcode", token)
            .params("shop_id", shop_id)
            .execute(new CartLoadCallback(this));
    }

    /**
     * 清空购物车
     */
    final void clearCart() {
        OkGo.post("https://api.mall.example/index.php/app/mall/del_cart")
            .params("authcode", token)
            .params("shop_id", shop_id)
            .execute(new ClearCartCallback(this));
    }

    /**
     * 更新购物车
     */
    private void sendCartUpdate(final int position, final int type) {
        // Reads goods_id from the tapped row now and hands the same position and type to
        // UpdateCartCallback, which applies them to cartItems when the server answers 200.
        OkGo.post("https://api.mall.example/index.php/app/mall/add_cart")
            .params("authcode", token)
            .params("shop_id", shop_id)
            .params("goods_id", cartItems.get(position).goods_id)
            .params("type", type)
            .execute(new UpdateCartCallback(this, position, type));
    }
}
