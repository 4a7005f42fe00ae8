/*
 * Shows one shop's goods as a paged, sortable, searchable list, with a horizontal row of
 * categories and a cart dialog that places an order. onCreate binds the views, and initView wires
 * every listener before fetching the categories and the first page. The network callbacks receive
 * this activity and can use its package-private load and finishRefresh methods. The listeners
 * share the fields page, order, title and cate_id with loadGoodsList: each trigger edits some of
 * them and then calls loadGoodsList, which sends their current values. Sorting, refreshing and
 * clearing the search reset page to 1, and load-more increments it.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener;
import com.flyco.dialog.widget.popup.BubblePopup;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.common.DividerItemDecoration;
import jason.alvin.xlxmall.maingroupbuy.adaper.MallGoodsListAdapter;
import jason.alvin.xlxmall.maingroupbuy.adaper.CateTitleAdapter;
import jason.alvin.xlxmall.maingroupbuy.dialog.ShopCarDialog;
import jason.alvin.xlxmall.model.Mall;
import jason.alvin.xlxmall.utils.StatusBarUtils;
import jason.alvin.xlxmall.widge.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

public class Mall_GoodsFoodListActivity extends AppCompatActivity implements View.OnClickListener, ShopCarDialog.CheckoutListener {
    public static final int MODE_RIGHT = 0;
    public static final int MODE_LEFT_ALT = 1;

    /**
     * Cart dialog for this shop. initView creates it, and it reports checkout through onCheckout.
     */
    ShopCarDialog shopCarDialog;
    MallGoodsListAdapter goodsListAdapter;
    CateTitleAdapter cateTitleAdapter;
    private View headerView;
    private RelativeLayout layPrice;
    private RelativeLayout layRenqi;
    private RelativeLayout laySaleNumber;
    private BubblePopup sortPopup;
    private RelativeLayout layDefault;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_func)
    TextView toolbarFunc;
    @BindView(R.id.edit_Search)
    EditText editSearch;
    @BindView(R.id.layout_search)
    RelativeLayout layoutSearch;
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    @BindView(R.id.floatingActionButton)
    FloatingActionButton floatingActionButton;

    String shop_id;
    String cate_id;
    private String goods_id;
    /**
     * initView hands this same list instance to the goods adapter. Assigning a new list to the
     * field would leave the adapter showing the old one.
     */
    List<Mall.MallGoodsList.Data> goodsList = new ArrayList<>();
    List<Mall.MallGoodsCateList.Data> cateList = new ArrayList<>();
    /**
     * One-based page number sent with each goods request. For example, two load-more requests move
     * it 1 → 2 → 3, and a pull-to-refresh puts it back to 1.
     */
    int page = 1;
    private String order = "s";                         //s:销量   p:价格  v:热度
    /**
     * Auth code read from the "user" preferences. It is an empty string when the key is absent,
     * and it is sent unchanged with the order request.
     */
    private String token;
    /**
     * Search keyword sent with every goods request. An empty string means no keyword.
     */
    String title = "";

    private SharedPreferences sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_food_list);

        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorGray), 1);
        // Binding must come before initView, which dereferences the bound views at once.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * The order of steps matters. shop_id and shop_name are read from the intent before the title,
     * the cart dialog and the requests use them. The goods adapter exists before the load-more
     * listener is attached to it.
     */
    private void initView() {
        //toolbar
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbarFunc.setText("筛选");
        //gets
        shop_id = getIntent().getStringExtra("shop_id");
        shop_name = getIntent().getStringExtra("shop_name");
        sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        // Returns "" when no auth code has been saved.
        token = sp.getString("authcode", "");
        //statusview
        statusview.showLoading();
        statusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                statusview.showLoading();
                loadGoodsList();
                loadCateList();
            }
        });
        //toolbar title
        toolbarTitle.setText(shop_name);
        //recycler title
        recyclerViewTitle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewTitle.setHasFixedSize(true);
        recyclerViewTitle.setFocusable(false);
        // Taps on category items go to CateItemClickListener, which is given this activity.
        recyclerViewTitle.addOnItemTouchListener(new CateItemClickListener(this));
        //recycler goods
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        recyclerView.setHasFixedSize(true);
        goodsListAdapter = new MallGoodsListAdapter(goodsList, this);
        recyclerView.setAdapter(goodsListAdapter);
        recyclerView.addOnItemTouchListener(new GoodsItemClickListener(this));

        //popup
        View ViewPopup = LayoutInflater.from(this).inflate(R.layout.dialog_select_view, null);
        //添加菜品排序点击事件
        layDefault = (RelativeLayout) ViewPopup.findViewById(R.id.lay_Default);
        laySaleNumber = (RelativeLayout) ViewPopup.findViewById(R.id.lay_SaleNumber);
        layPrice = (RelativeLayout) ViewPopup.findViewById(R.id.lay_Price);
        layRenqi = (RelativeLayout) ViewPopup.findViewById(R.id.lay_Renqi);
        // All four sort rows in the popup route to this activity's onClick.
        layDefault.setOnClickListener(this);
        laySaleNumber.setOnClickListener(this);
        layPrice.setOnClickListener(this);
        layRenqi.setOnClickListener(this);

        // The popup is built once here and reused. onViewClicked only configures and shows it.
        sortPopup = new BubblePopup(this, ViewPopup);

        shopCarDialog = new ShopCarDialog(this, 1, shop_id);
        shopCarDialog.setCheckoutListener(this);

        //listener
        ptrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A refresh restarts at the first page and also reloads categories. The spinner
                // stops only when finishRefresh is called.
                page = 1;
                loadGoodsList();
                loadCateList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        goodsListAdapter.setOnLoadMoreListener(new RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page advances before the request is sent, so the request asks for the next page.
                page++;
                loadGoodsList();
            }
        }, recyclerView);

        floatingActionButton.setOnClickListener(new GoodsFoodPopupClick(this));

        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only emptying the box triggers a reload, which drops the keyword and restarts at
                // page 1. Typing non-empty text sends nothing from here.
                if (editable.length() == 0){
                    title = "";
                    page = 1;
                    loadGoodsList();
                }
            }
        });
        //loadData
        loadCateList();
        loadGoodsList();
    }

    @Override
    protected void onResume() {


        super.onResume();
    }

    /**
     * Filled from the intent in initView and shown as the toolbar title.
     */
    private String shop_name = "";

    @OnClick(R.id.toolbar_func)
    public void onViewClicked() {
        // Shows the sort popup below the toolbar's filter text as a black bubble with alpha 0xCC
        // (about 80% opaque), fading in and out.
        sortPopup.anchorView(toolbarFunc)
                .bubbleColor(Color.parseColor("#cc000000"))
                .gravity(Gravity.BOTTOM)
                .showAnim(new com.flyco.animation.FadeEnter.FadeEnter())
                .dismissAnim(new com.flyco.animation.FadeExit.FadeExit())
                .show();
    }

    //load
    /**
     * 获取商品分类
     */
    final void loadCateList() {
        // Categories depend only on shop_id, so changing the sort or the search does not refetch
        // them.
        OkGo.post("https://api.shop.example/index.php/app/mall/shopcate")
                .params("shop_id", shop_id)
                .execute(new CateListCallback(this));
    }

    /**
     * 获取商品列表(默认)
     */
    final void loadGoodsList() {
        // Sends every filter field at its current value, with a page size of 10. Which page and
        // which sort are requested depends entirely on the state the caller set beforehand.
        OkGo.post("https://api.shop.example/index.php/app/mall/mall_list")
                .params("cate_id", cate_id)
                .params("shop_id", shop_id)
                .params("limit", 10)
                .params("page", page)
                .params("order", order)
                .params("title", title)
                .execute(new GoodsListCallback(this));
    }

    /**
     * 下单
     */
    private void requestOrder() {
        // The order request carries only the auth code and the shop id; no cart contents are
        // passed from here.
        OkGo.post("https://api.shop.example/index.php/app/mall/order")
                .params("authcode", token)
                .params("shop_id", shop_id)
                .execute(new MakeOrderCallback2(this, this));
    }

    /**
     * 结束刷新
     */
    final void finishRefresh() {
        // Each check lets a completion call run only for the operation actually in progress, so a
        // callback can call this after either a refresh or a load-more.
        if (ptrFrame.isRefreshing()) {
            ptrFrame.refreshComplete();
        }
        if (goodsListAdapter.isLoading()) {
            goodsListAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onClick(View view) {
        // Maps the chosen row to the order code sent to the server. lay_Default sends an empty
        // order.
        switch (view.getId()) {
            case R.id.lay_Default:
                order = "";
                break;
            case R.id.lay_SaleNumber:
                order = "s";
                break;
            case R.id.lay_Price:
                order = "p";
                break;
            case R.id.lay_Renqi:
                order = "v";
                break;
        }
        // Any sort choice restarts at page 1, reloads and closes the popup. An unmatched id keeps
        // the old order but still reloads.
        page = 1;
        loadGoodsList();
        sortPopup.dismiss();
    }

    @Override
    public void onCheckout() {
        // The dialog is closed before the order request is sent.
        shopCarDialog.dismiss();
        requestOrder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
