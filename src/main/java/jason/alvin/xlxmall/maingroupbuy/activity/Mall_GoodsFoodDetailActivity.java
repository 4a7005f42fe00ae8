/*
 * Shows one mall product. It reads goods_id and shop_id from the intent, loads the detail while
 * the status view shows loading, and lists other items in a RecyclerView. The click handler opens
 * comments, the store page, the cart dialog, add-to-cart, a direct order, or a web page of more
 * info. The cart actions reread the login token first and open the sign-up screen when it is
 * empty. ShopCarDialog reports checkout through onCheckout, which closes the dialog and sends the
 * same direct order request as the buy button.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.common.DividerItemDecoration;
import jason.alvin.xlxmall.main.WebWithBackActivity;
import jason.alvin.xlxmall.maincenter.activity.SignUpSelectActivity;
import jason.alvin.xlxmall.manager.FullyLinearLayoutManager;
import jason.alvin.xlxmall.maingroupbuy.adaper.GoodsDetailImageAdapter2;
import jason.alvin.xlxmall.maingroupbuy.adaper.MallGoodsDetailAdapter;
import jason.alvin.xlxmall.maingroupbuy.dialog.ShopCarDialog;
import jason.alvin.xlxmall.model.Mall;
import jason.alvin.xlxmall.utils.StatusBarUtils;
import jason.alvin.xlxmall.utils.ToastUtils;
import jason.alvin.xlxmall.widge.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing CheckoutListener lets the cart dialog start directBuy from here.
 */
public class Mall_GoodsFoodDetailActivity extends AppCompatActivity implements ShopCarDialog.CheckoutListener {

    @BindView(R.id.tx_Toolbar_Title)
    TextView txToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tx_GD_CommentNum)
    TextView txGDCommentNum;
    @BindView(R.id.rb_GD_Comment)
    RatingBar rbGDComment;
    @BindView(R.id.tx_GD_CommentScore)
    TextView txGDCommentScore;
    @BindView(R.id.img_GoodsImgs)
    ImageView img_GoodsImgs;
    @BindView(R.id.tx_GD_Title)
    TextView txGDTitle;
    @BindView(R.id.txSoldNumber)
    TextView txSoldNumber;
    @BindView(R.id.tx_GD_Price)
    TextView txGDPrice;
    @BindView(R.id.tx_GD_OldPrice)
    TextView txGDOldPrice;
    @BindView(R.id.lay_StoreDetail)
    RelativeLayout layStoreDetail;
    @BindView(R.id.tx_StoreNameAndOther)
    TextView txStoreNameAndOther;
    @BindView(R.id.btn_AddToShopCar)
    Button btnAddToShopCar;
    @BindView(R.id.btn_DirectBuy)
    Button btnDirectBuy;
    @BindView(R.id.recyclerView_OtherCombo)
    RecyclerView recyclerViewOtherCombo;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    @BindView(R.id.lay_ShopCarList)
    RelativeLayout layShopCarList;
    @BindView(R.id.web_BuyInfo)
    WebView webBuyInfo;
    @BindView(R.id.tx_tag1)
    TextView tx_tag1;
    @BindView(R.id.lay_AllComment)
    RelativeLayout layAllComment;
    private GoodsDetailImageAdapter2 listAdapter;

    private FullyLinearLayoutManager commentLayoutManager, otherComboLayoutManager;
    private ShopCarDialog goodsPresenter;

    private SharedPreferences sp;
    /**
     * Read once in initView, then reread on cart and buy clicks, so a login finished in another
     * screen is picked up without restarting this one.
     */
    private String token;
    private String goods_id;
    String shop_id;
    String shop_name = "";

    MallGoodsDetailAdapter otherComboAdapter;
    /**
     * Backing list handed to otherComboAdapter when the adapter is built.
     */
    List<Mall.MallGoodsDetail.Data.Goods> goodsList = new ArrayList<>();
    /**
     * Left empty, it makes the more-info click show a toast instead of opening the web page.
     */
    String detailUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_food_detail);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorGray), 1);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        goods_id = getIntent().getStringExtra("goods_id");
        shop_id = getIntent().getStringExtra("shop_id");

        //key为authcode的一条数据SharedPreferences
        sp = getSharedPreferences("user", MODE_PRIVATE);
        token = sp.getString("authcode", "");

        //其他组合列表
        otherComboLayoutManager = new FullyLinearLayoutManager(this);
        recyclerViewOtherCombo.setLayoutManager(otherComboLayoutManager);
        recyclerViewOtherCombo.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        // Keeps the list from taking focus.
        recyclerViewOtherCombo.setFocusable(false);
        otherComboAdapter = new MallGoodsDetailAdapter(goodsList, Mall_GoodsFoodDetailActivity.this);
        // Tells the RecyclerView that adapter changes do not alter its own size.
        recyclerViewOtherCombo.setHasFixedSize(true);
        recyclerViewOtherCombo.setAdapter(otherComboAdapter);
        recyclerViewOtherCombo.addOnItemTouchListener(new MallGoodsItemClickListener(this));

        txToolbarTitle.setText("商品详情");
        tx_tag1.setText("商品详情");
        // Gets the shop_id read above; a null there reaches the dialog as null.
        goodsPresenter = new ShopCarDialog(this,0,shop_id);
        goodsPresenter.setCheckoutListener(this);

        // Retry reruns the same detail request, which shows the loading state again.
        statusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadGoodsDetail();
            }
        });

        loadGoodsDetail();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * ButterKnife routes taps on all six ids to this one method, so every id needs a case below or
     * it falls to default.
     */
    @OnClick({R.id.lay_AllComment, R.id.lay_StoreDetail, R.id.lay_ShopCarList, R.id.btn_AddToShopCar, R.id.btn_DirectBuy,
            R.id.lay_MoreInfo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_AllComment:
                Intent avaluateIntent = new Intent(Mall_GoodsFoodDetailActivity.this, CommentListActivity.class);
                avaluateIntent.putExtra("flag","goods");
                avaluateIntent.putExtra("goods_id",goods_id);
                startActivity(avaluateIntent);
                break;
            case R.id.lay_StoreDetail:
                Intent intent = new Intent(Mall_GoodsFoodDetailActivity.this, GroupBuy_StoreDetailFoodActivity.class);
                intent.putExtra("shop_id", shop_id);
                startActivity(intent);
                break;

            case R.id.lay_ShopCarList:
                // An empty token opens SignUpSelectActivity instead of the cart dialog; the
                // add-to-cart case below follows the same rule.
                token = getSharedPreferences("user", MODE_PRIVATE).getString("authcode", "");
                if (!"".equals(token)) {
                    goodsPresenter.show();
                } else {
                    Intent loginIntent = new Intent(Mall_GoodsFoodDetailActivity.this, SignUpSelectActivity.class);
                    startActivity(loginIntent);
                }
                break;

            case R.id.btn_AddToShopCar:
                token = getSharedPreferences("user", MODE_PRIVATE).getString("authcode", "");
                if (!"".equals(token)) {
                    addToCart(goods_id);
                } else {
                    Intent loginIntent = new Intent(Mall_GoodsFoodDetailActivity.this, SignUpSelectActivity.class);
                    startActivity(loginIntent);
                }
                break;
            case R.id.btn_DirectBuy:
                // Rereads the token like the cart cases, but calls directBuy without the empty
                // check, so an empty token is sent as is.
                token = getSharedPreferences("user", MODE_PRIVATE).getString("authcode", "");
                directBuy();
                break;
            case R.id.lay_MoreInfo:
                if ("".equals(detailUrl)) {
                    ToastUtils.show(Mall_GoodsFoodDetailActivity.this, "暂无更多团购详情");
                } else {
                    Intent intent3 = new Intent(Mall_GoodsFoodDetailActivity.this, WebWithBackActivity.class);
                    intent3.putExtra("title", "商品详情");
                    // The link is detailUrl plus "/infos/1", so a detailUrl of "X" opens
                    // "X/infos/1".
                    String infoLink = detailUrl + "/infos/" +"1";
                    intent3.putExtra("link", infoLink);
                    startActivity(intent3);
                }
                break;
            default:
                break;
        }
    }


    final void loadGoodsDetail() {
        // Loading shows before the request, and MallGoodsDetailCallback gets this activity to
        // update the views with the result.
        statusview.showLoading();
        OkGo.post("https://api.shop.example/index.php/app/mall/detail")
                .params("goods_id", goods_id)
                .execute(new MallGoodsDetailCallback(this));
    }


    /**
     * 加入购物车
     */
    final void addToCart() { addToCart(goods_id); }

    /**
     * Always sends type 1 and uses the cached token, so the click handler refreshes token before
     * calling.
     */
    private void addToCart(String g_id) {
        OkGo.post("https://api.shop.example/index.php/app/mall/add_cart")
                .params("authcode", token).params("shop_id", shop_id)
                .params("goods_id", g_id).params("type", 1)
                .execute(new AddToCartCallback(this, this));
    }

    /**
     * Posts only the token and shop_id; the goods id is not part of this request.
     */
    private void directBuy() {
        OkGo.post("https://api.shop.example/index.php/app/mall/order")
                .params("authcode", token).params("shop_id", shop_id)
                .execute(new MakeOrderCallback(this, this));
    }

    @Override
    public void onCheckout() {
        goodsPresenter.dismiss();
        directBuy();
    }

}
