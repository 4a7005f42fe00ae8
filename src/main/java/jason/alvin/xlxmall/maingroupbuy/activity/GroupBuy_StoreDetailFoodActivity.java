/*
 * Android screen that shows one food store's details and forwards the user to related screens. On
 * creation it binds views, reads the saved login code and location from shared preferences, and
 * takes `shop_id` from the launching intent. It then sets up three vertical lists (combos,
 * comments, recommendations), shows a loading state, and posts a detail request whose response
 * goes to `StoreDetailCallback`. The click handlers and the share menu read fields that start as
 * empty defaults, such as `phone`, `storeLat`, `yueList`, `orderBlockReason` and `shareUrl`. What
 * they do therefore depends on what has been stored in those fields by the time of the tap.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.common.DividerItemDecoration;
import jason.alvin.xlxmall.maincenter.activity.SignUpSelectActivity;
import jason.alvin.xlxmall.maingroupbuy.adaper.ComboAdapter;
import jason.alvin.xlxmall.maingroupbuy.adaper.CommentAdapter;
import jason.alvin.xlxmall.maingroupbuy.adaper.RecommendAdapter;
import jason.alvin.xlxmall.mainsamecity.activity.SameCityDetailActivity;
import jason.alvin.xlxmall.mainsamecity.activity.SameCityPersonActivity;
import jason.alvin.xlxmall.manager.FullyLinearLayoutManager;
import jason.alvin.xlxmall.model.StoreDetail;
import jason.alvin.xlxmall.utils.StatusBarUtils;
import jason.alvin.xlxmall.utils.ToastUtils;
import jason.alvin.xlxmall.widge.CallPhoneDialog;
import jason.alvin.xlxmall.widge.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

public class GroupBuy_StoreDetailFoodActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.recyclerView_Combo)
    RecyclerView recyclerViewCombo;
    @BindView(R.id.img_StoreHeader)
    ImageView imgStoreHeader;
    @BindView(R.id.lay_InStorePay)
    RelativeLayout lay_InStorePay;
    @BindView(R.id.lay_SelfTakeOrder)
    RelativeLayout laySelfTakeOrder;
    @BindView(R.id.tx_StoreName)
    TextView txStoreName;
    @BindView(R.id.tx_Time)
    TextView txTime;
    @BindView(R.id.tx_CommentScore)
    TextView txCommentScore;
    @BindView(R.id.rb_Store)
    RatingBar rbStore;
    @BindView(R.id.tx_CommentNum)
    TextView txCommentNum;
    @BindView(R.id.img_Location)
    ImageView imgLocation;
    @BindView(R.id.tx_Address)
    TextView txAddress;
    @BindView(R.id.tx_AddressDetail)
    TextView txAddressDetail;
    @BindView(R.id.tx_Distance)
    TextView txDistance;
    @BindView(R.id.tx_SameCity_LookNumber)
    TextView txSameCityLookNumber;
    @BindView(R.id.tx_Money)
    TextView txMoney;
    @BindView(R.id.tx_SameCity_PayWay)
    TextView txSameCityPayWay;
    @BindView(R.id.tx_SameCity_Title)
    TextView txSameCityTitle;
    @BindView(R.id.img_SameCityHeader)
    CircleImageView imgSameCityHeader;
    @BindView(R.id.tx_SameCity_Username)
    TextView txSameCityUsername;
    @BindView(R.id.tx_SameCity_Sex)
    TextView txSameCitySex;
    @BindView(R.id.rb_Store2)
    RatingBar rbStore2;
    @BindView(R.id.tx_SameCity_Star)
    TextView txSameCityStar;
    @BindView(R.id.tx_SameCity_Time)
    TextView txSameCityTime;
    @BindView(R.id.flowlay_Tag)
    TagFlowLayout flowlayTag;
    @BindView(R.id.tx_SameCity_JoinNumber)
    TextView txSameCityJoinNumber;
    @BindView(R.id.tx_OnLineNumber)
    TextView txOnLineNumber;
    @BindView(R.id.tx_TakeOutNumber)
    TextView txTakeOutNumber;
    @BindView(R.id.recyclerView_Comment)
    RecyclerView recyclerViewComment;
    @BindView(R.id.recyclerView_Recommend)
    RecyclerView recyclerViewRecommend;
    @BindView(R.id.lay_AllComment)
    RelativeLayout layAllComment;
    @BindView(R.id.lay_Call)
    RelativeLayout layCall;
    @BindView(R.id.lay_Location)
    RelativeLayout layLocation;
    @BindView(R.id.lay_BackGround)
    RelativeLayout lay_BackGround;
    @BindView(R.id.txDiscount)
    TextView txDiscount;
    @BindView(R.id.lay_MoreGoods)
    RelativeLayout layMoreGoods;
    @BindView(R.id.lay_MoreRecommend)
    RelativeLayout layMoreRecommend;
    @BindView(R.id.lay_SameCity_All)
    RelativeLayout laySameCity_All;
    @BindView(R.id.lay_Mai)
    RelativeLayout lay_Mai;
    @BindView(R.id.lay_PersonalInfo)
    LinearLayout layPersonalInfo;
    @BindView(R.id.lay_SameCity_Detail)
    LinearLayout lay_SameCity_Detail;
    @BindView(R.id.img_Cellect)
    ImageView img_Cellect;
    @BindView(R.id.lay_DingAndMai)
    LinearLayout lay_DingAndMai;
    @BindView(R.id.laySameCity)
    LinearLayout laySameCity;
    @BindView(R.id.txOrderStatus)
    TextView txOrderStatus;
    @BindView(R.id.layout_xingbie)
    RelativeLayout layoutXingbie;
    @BindView(R.id.lay_SameCity_Status)
    RelativeLayout lay_SameCity_Status;
    @BindView(R.id.webStoreInfo)
    WebView webStoreInfo;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;

    /**
     * These adapter backing lists start empty rather than null, so an adapter built on them can
     * report zero items before any data is added.
     */
    List<StoreDetail.Data.Tuan> tuanList = new ArrayList<>();

    List<StoreDetail.Data.Comment> commentList = new ArrayList<>();

    List<StoreDetail.Data.OtherStore> otherStoreList = new ArrayList<>();

    /**
     * Read from the "location" preferences in `initView`; a missing key yields "", and that empty
     * string is sent unchanged with the detail request.
     */
    private String lat;
    private String lng;
    private String city_id;
    private String siteId;
    private FullyLinearLayoutManager recommendLayoutManager;
    private FullyLinearLayoutManager comboLayoutManager;
    private FullyLinearLayoutManager commentLayoutManager;
    ComboAdapter comboAdapter;
    CommentAdapter commentAdapter;
    RecommendAdapter recommendAdapter;

    String shop_id;

    String shop_name;

    /**
     * These start as "" so the location and call handlers never see null from this class;
     * `lay_Call` treats both null and "" as a missing phone and shows a toast.
     */
    String storeLat = "";
    String storeLng = "";
    String phone = "";


    /**
     * Read in `initView`, then read again in both ordering handlers, so a login made on another
     * screen after this one opened is still seen.
     */
    String token = "";

    /**
     * Plain int fields default to 0; the order-seat handler forwards all four unchanged as intent
     * extras.
     */
    int is_bao, is_ting;
    int ting_people, bao_people;


    /**
     * An empty `shareUrl` disables sharing: `onOptionsItemSelected` skips `shareStore` while it is
     * "".
     */
    String shareUrl = "";
    String shareDescription = "";
    String shareImage = "";
    String shareTitle = "";

    int storeFlag = 0;

    /**
     * Only the first element is read, by the personal-info and same-city-detail handlers.
     */
    List<StoreDetail.Data.Yue> yueList = new ArrayList<>();

    int is_goods;

    /**
     * Acts as a gate for self-ordering: "" lets the order screen open, while any other text is
     * shown as a toast instead.
     */
    String orderBlockReason = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_detail_food);
        StatusBarUtils.setColor(this, this.getResources().getColor(R.color.colorGray), 1);
        // Binding must follow `setContentView`, because it looks views up in the inflated layout;
        // `initView` uses the bound fields right after.
        ButterKnife.bind(this);

        initView();

    }

    /**
     * Wires the toolbar, loads saved state and sets up the lists, then starts the network load as
     * its final step.
     */
    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new BackClickListener2(this));

        // An absent "authcode" becomes "", which the ordering handlers treat as signed out.
        SharedPreferences sharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        token = sharedPreferences.getString("authcode", "");

        SharedPreferences sharedPreferences1 = getSharedPreferences("location", Context.MODE_PRIVATE);
        lat = sharedPreferences1.getString("lat", "");
        lng = sharedPreferences1.getString("lng", "");
        city_id = sharedPreferences1.getString("city_id", "");
        siteId = sharedPreferences1.getString("site_id", "");

        // May be null if the caller gave no extra; the value is passed on as-is to the request and
        // to every screen launched from here.
        shop_id = getIntent().getStringExtra("shop_id");

        // The loading state is shown before the request is posted, so the page never appears blank
        // while it waits.
        statusview.showLoading();


        statusview.setOnRetryClickListener(new ActionClickListener(this));

        // Each RecyclerView gets its own layout manager, because one manager cannot be attached to
        // two RecyclerViews. Turning focus off keeps a list from taking focus and scrolling the
        // page to itself.
        comboLayoutManager = new FullyLinearLayoutManager(this);
        recyclerViewCombo.setLayoutManager(comboLayoutManager);
        recyclerViewCombo.setFocusable(false);
        recyclerViewCombo.setHasFixedSize(true);

        commentLayoutManager = new FullyLinearLayoutManager(this);
        recyclerViewComment.setLayoutManager(commentLayoutManager);
        recyclerViewComment.setFocusable(false);
        recyclerViewComment.addItemDecoration(new DividerItemDecoration(this, 1));
        recyclerViewComment.setHasFixedSize(true);

        recommendLayoutManager = new FullyLinearLayoutManager(this);
        recyclerViewRecommend.setLayoutManager(recommendLayoutManager);
        recyclerViewRecommend.setFocusable(false);
        recyclerViewRecommend.addItemDecoration(new DividerItemDecoration(this, 1));
        recyclerViewRecommend.setHasFixedSize(true);

        // Only the combo and recommendation lists react to taps; the comment list has no touch
        // listener.
        recyclerViewCombo.addOnItemTouchListener(new TuanItemClickListener2(this));
        recyclerViewRecommend.addOnItemTouchListener(new ShopItemClickListener(this));

        img_Cellect.setOnClickListener(new LoginCheckClickListener2(this));

        // Called last, so the lists and listeners are already configured whenever the response
        // arrives.
        loadStoreDetail();
    }


    /**
     * ButterKnife routes taps on the nine listed layouts here; the switch picks the action by view
     * id, and any id not listed in a case does nothing.
     */
    @OnClick({R.id.lay_AllComment, R.id.lay_Call, R.id.lay_Location, R.id.lay_InStorePay, R.id.lay_SelfTakeOrder, R.id.lay_MoreGoods, R.id.lay_SameCity_All, R.id.lay_PersonalInfo, R.id.lay_SameCity_Detail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_MoreGoods:
                // Passes both `shop_id` and `shop_name`; `shop_name` stays null unless it was
                // assigned before the tap.
                Intent intent = new Intent(this, Mall_GoodsFoodListActivity.class);
                intent.putExtra("shop_id", shop_id);
                intent.putExtra("shop_name", shop_name);
                startActivity(intent);
                break;

            case R.id.lay_AllComment:
                Intent intent2 = new Intent(this, CommentListActivity.class);
                // Sends the fixed flag "shop" together with the store id.
                intent2.putExtra("flag", "shop");
                intent2.putExtra("shop_id", shop_id);
                startActivity(intent2);
                break;

            case R.id.lay_Location:
                Intent intent3 = new Intent(this, StoreMapActivity.class);
                // Sends the store's own coordinates, not the user's `lat`/`lng`; both are ""
                // unless they were set earlier.
                intent3.putExtra("lat", storeLat);
                intent3.putExtra("lng", storeLng);
                intent3.putExtra("shop_name", shop_name);
                startActivity(intent3);
                break;

            case R.id.lay_Call:
                if (phone == null || phone.equals("")) {
                    ToastUtils.showToast(this, getString(R.string.StoreInfoIncomplete));
                } else {
                    CallPhoneDialog callPhoneDialog = new CallPhoneDialog(this, phone);
                    callPhoneDialog.showDialog();
                }
                break;

            case R.id.lay_InStorePay:
                // Reads the token again at tap time; an empty value opens sign-up instead of
                // payment.
                SharedPreferences sharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE);
                token = sharedPreferences.getString("authcode", "");
                if ("".equals(token)) {
                    startActivity(new Intent(this, SignUpSelectActivity.class));
                } else {
                    Intent intent1 = new Intent(this, InStorePayActivity.class);
                    // Sends a fixed `source` of 0 with the store id.
                    intent1.putExtra("source", 0);
                    intent1.putExtra("shop_id", shop_id);
                    startActivity(intent1);
                }

                break;

            case R.id.lay_SelfTakeOrder:
                SharedPreferences sharedPreferences1 = getSharedPreferences("user", Context.MODE_PRIVATE);
                token = sharedPreferences1.getString("authcode", "");
                if ("".equals(token)) {
                    startActivity(new Intent(this, SignUpSelectActivity.class));
                } else {
                    // Even a signed-in user reaches the order screen only while `orderBlockReason`
                    // is empty; for example, with a reason of "closed" the text "closed" is
                    // toasted and nothing opens.
                    if ("".equals(orderBlockReason)) {
                        Intent intent1 = new Intent(this, OrderSeatAndFoodActivity.class);
                        intent1.putExtra("shop_id", shop_id);
                        intent1.putExtra("is_bao", is_bao);
                        intent1.putExtra("is_ting", is_ting);
                        intent1.putExtra("ting_people", ting_people);
                        intent1.putExtra("bao_people", bao_people);
                        startActivity(intent1);
                    } else {
                        ToastUtils.showToast(this, orderBlockReason);
                    }

                }
                break;

            case R.id.lay_SameCity_All:
                Intent intent4 = new Intent(this, StoreDetailSameCityListActivity.class);
                intent4.putExtra("shop_id", shop_id);
                startActivity(intent4);
                break;

            case R.id.lay_PersonalInfo:
                Intent intent5 = new Intent(this, SameCityPersonActivity.class);
                // Uses `user_id` from the first entry of `yueList`.
                intent5.putExtra("user_id", yueList.get(0).user_id);
                startActivity(intent5);
                break;

            case R.id.lay_SameCity_Detail:
                // Any exception is caught and ignored, for example an empty `yueList` making
                // `get(0)` throw, so the tap then simply does nothing.
                try {
                    Intent intent6 = new Intent(this, SameCityDetailActivity.class);
                    intent6.putExtra("tcy_id", yueList.get(0).tcy_id);
                    startActivity(intent6);
                } catch (Exception e) {

                }

                break;

        }

    }



    /**
     * 创建菜单
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.share, menu);
        return true;
    }

    /**
     * 菜单点击事件
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The share item is consumed (returns true) even when nothing is shared; other items fall
        // through to the superclass, which handles the home/up item.
        int id = item.getItemId();
//noinspection SimplifiableIfStatement

        if (id == R.id.menuShare) {
            // Sharing starts only once a non-empty share URL is present; until then a tap has no
            // visible effect.
            if (!"".equals(shareUrl)) {
                shareStore();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Posts six form parameters taken from the fields filled in `initView`; empty preference
     * values are sent as "". The result is handled only inside `StoreDetailCallback`.
     */
    public void loadStoreDetail() {
        OkGo.<String>post("https://api.shop.example/index.php/app/shop/detail")
                .params("lat", lat)
                .params("lng", lng)
                .params("authcode", token)
                .params("site_id", siteId)
                .params("shop_id", shop_id)
                .params("city_id", city_id)
                .execute(new StoreDetailCallback(this));
    }


    /**
     * 收藏店铺
     */
    final void collectStore() {
        // Sends the same parameters as `cancelCollectStore` (`authcode`, `shop_id`, type 0,
        // goods_id 0); only the endpoint and the callback differ.
        OkGo.<String>post("https://api.shop.example/index.php/app/mcenter/collect")
                .params("authcode", token)
                .params("shop_id", shop_id)
                .params("type", 0)
                .params("goods_id", 0)
                .execute(new CollectCallback2(this));
    }

    /**
     * 取消收藏店铺
     */
    final void cancelCollectStore() {
        // Mirrors `collectStore` with the removal endpoint, and its reply goes to
        // `StoreCollectCallback`.
        OkGo.<String>post("https://api.shop.example/index.php/app/mcenter/del_collect")
                .params("authcode", token)
                .params("shop_id", shop_id)
                .params("type", 0)
                .params("goods_id", 0)
                .execute(new StoreCollectCallback(this));
    }

    /**
     * Created during field initialisation with a reference to this activity, and reused for every
     * share.
     */
    private UMShareListener shareListener = new ShareResultListener(this);

    private void shareStore() {
        // Builds the web card from the four share fields at the moment of the tap, so it reflects
        // whatever values they hold then.
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(shareTitle);
        web.setThumb(new UMImage(this, shareImage));
        web.setDescription(shareDescription);
        // Limits the share panel to the WeChat and WeChat Moments targets and reports the result
        // to `shareListener`.
        new ShareAction(this).withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener)
                .open();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share API's resources held for this activity once the activity is
        // destroyed.
        UMShareAPI.get(this).release();
    }
}
