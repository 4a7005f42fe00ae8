/*
 * Collects a merchant application and posts it as one multipart request. Store name, contact data
 * and description come from text fields, and the store photo and logo come from the image picker.
 * Category, service center and sales manager come from pickers fed by three server lists. The
 * center and manager pickers depend on each other in order: an area has to be chosen before the
 * center list is usable, and choosing a center loads that center's manager list. PickerHelper
 * reports choices back through the PickerListener methods. Map coordinates start from the location
 * preferences and are replaced by any MapPickedEvent received while the screen is alive.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.bean.address.MapPickedEvent;
import jason.alvin.xlxmall.main.WebWithBackActivity;
import jason.alvin.xlxmall.maincenter.dialog.AddressDialog;
import jason.alvin.xlxmall.maincenter.dialog.PickerHelper;
import jason.alvin.xlxmall.model.Store;
import jason.alvin.xlxmall.model.User;
import jason.alvin.xlxmall.utils.StatusBarUtils;
import jason.alvin.xlxmall.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoreEnterActivity extends AppCompatActivity implements PickerHelper.PickerListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.edit_StoreName)
    EditText editStoreName;
    @BindView(R.id.lay_BusinessName)
    RelativeLayout layBusinessName;
    @BindView(R.id.tx_BusinessName)
    TextView txBusinessName;
    @BindView(R.id.btn_UpImage)
    ImageView btnUpImage;
    @BindView(R.id.img_StoreLogo)
    ImageView imgStoreLogo;
    @BindView(R.id.tx_Sort)
    TextView txSort;
    @BindView(R.id.lay_Sort)
    RelativeLayout laySort;
    @BindView(R.id.tx_BelongCenter)
    TextView txBelongCenter;
    @BindView(R.id.lay_BelongCenter)
    RelativeLayout layBelongCenter;
    @BindView(R.id.lay_Address)
    RelativeLayout layAddress;
    @BindView(R.id.tx_Address)
    TextView txAddress;
    @BindView(R.id.tx_StoreDetailAddress)
    EditText txStoreDetailAddress;
    @BindView(R.id.tx_LinkerName)
    EditText txLinkerName;
    @BindView(R.id.tx_LinkerPhone)
    EditText txLinkerPhone;
    @BindView(R.id.lay_BusinessTime)
    RelativeLayout layBusinessTime;
    @BindView(R.id.btn_StartTime)
    Button btnStartTime;
    @BindView(R.id.btn_EndTime)
    Button btnEndTime;
    @BindView(R.id.tx_StorePhone)
    EditText txStorePhone;
    @BindView(R.id.tx_ArroundPos)
    EditText txArroundPos;
    @BindView(R.id.tx_StoreMap)
    TextView txStoreMap;
    @BindView(R.id.lay_StoreMap)
    RelativeLayout layStoreMap;
    @BindView(R.id.tx_StoreInfo)
    EditText txStoreInfo;
    @BindView(R.id.btn_OK)
    Button btn_OK;
    @BindView(R.id.tx_Lat)
    TextView txLat;
    @BindView(R.id.tx_Lng)
    TextView txLng;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.tx_EnterXiexi)
    TextView txEnterXiexi;

    /**
     * One helper serves the time, category and option pickers. Every choice comes back through the
     * PickerListener methods at the bottom of this class.
     */
    private PickerHelper optionPicker;
    AddressDialog areaPicker;

    private String photoPath = "";
    private String logoPath = "";

    private String startTime = "";
    private String endTime = "";

    /**
     * Parallel to sortFirstLevel and sortSecondLevel. onItemPicked reads ids and names from here
     * using the picker positions, so all three must be filled in the same order.
     */
    List<Store.Cate.Data> cateList = new ArrayList<>();
    private SharedPreferences locationPrefs;

    private String siteId = "";
    String agent_id = "";
    String saleId = "";

    private SharedPreferences sp;
    private String token = "";

    /**
     * belongCenterNames is what the picker shows, and agentList supplies the id for the chosen
     * row. onHourPicked indexes agentList with the picked position, so the two lists must line up
     * one to one.
     */
    List<User.AgentList.Data> agentList = new ArrayList<>();
    List<String> belongCenterNames = new ArrayList<>();


    /**
     * The two-level category picker only opens once sortFirstLevel has entries. The list at each
     * index of sortSecondLevel holds the sub-category names for the same index in sortFirstLevel.
     */
    ArrayList<String> sortFirstLevel = new ArrayList<>();
    ArrayList<String> sortSecondItems;
    ArrayList<ArrayList<String>> sortSecondLevel = new ArrayList<>();

    /**
     * Nothing in this class assigns these. They are sent as they stand in submitApply, and an
     * empty area_id blocks the service-center picker.
     */
    String city_id = "";
    String area_id = "";
    String business_id = "";

    /**
     * Kept as strings because they are both shown in TextViews and sent unchanged as form values.
     */
    private String lat;
    private String lng;

    /**
     * 0 means the next picked image is the store photo, and 1 means it is the logo. It is set just
     * before opening the gallery and read in onActivityResult.
     */
    private int flag = 0;

    /**
     * 0 sends the next time choice to the start time and 1 to the end time. onTimePicked reads the
     * value current when it runs.
     */
    private int timePickTarget = 0;
    private List<LocalMedia> selectedMedia = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_enter);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorGray), 1);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Matches the register call in initView. Without it the bus would keep delivering events
        // to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addressMessage(MapPickedEvent event) {
        lat = String.valueOf(event.getLat());
        lng = String.valueOf(event.getLng());
        txLat.setText(lat);
        txLng.setText(lng);
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new StoreEnterBackListener(this));
        toolbarTitle.setText("申请商家");


        // Registering here means map events posted before initView are not received.
        EventBus.getDefault().register(this);
        locationPrefs = getSharedPreferences("location", MODE_PRIVATE);
        siteId = locationPrefs.getString("site_id", "");
        sp = getSharedPreferences("user", MODE_PRIVATE);
        // The stored authcode becomes the authcode field of the application request.
        token = sp.getString("authcode","");

        optionPicker = new PickerHelper(this);
        optionPicker.setListener(this);
        try {
            lat = locationPrefs.getString("lat", "");
            lng = locationPrefs.getString("lng", "");
            txLat.setText(lat);
            txLng.setText(lng);
        }catch (Exception e){

        }

        // Categories are requested once at start-up. Until the reply arrives, tapping the category
        // row does nothing.
        loadShopCategories();
    }

    //获取当前地区的经纪人列表
    final void loadAgentsByCity(){
        // The selected area_id is sent under the parameter name city_id. Its reply feeds agentList
        // and belongCenterNames through AgentListCallback.
        OkGo.<String>post("https://api.store.example/index.php/app/index/bycity_agent")
                .params("city_id", area_id)
                .params("type", 1)
                .execute(new AgentListCallback(this));
    }

    private void loadShopCategories(){
        OkGo.<String>post("https://api.store.example/index.php/app/index/shop_cat")
                .execute(new CateCallback(this));

    }

    //获取当前经纪人下的所有业务经理列表
    private void loadSalesByAgent(){
        // Called whenever a center is picked, with that center's agent_id. BusinessNameCallback
        // receives the reply for the manager picker.
        OkGo.<String>post("https://api.store.example/index.php/app/index/by_sale")
                .params("agent_id", agent_id)
                .execute(new BusinessNameCallback(this));
    }

    @OnClick({R.id.btn_UpImage,R.id.btn_OK, R.id.lay_Address, R.id.btn_EndTime, R.id.btn_StartTime,
                R.id.lay_Sort, R.id.lay_BelongCenter, R.id.lay_BusinessName, R.id.lay_StoreMap, R.id.img_StoreLogo,
                R.id.tx_EnterXiexi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_OK:
                // Both images are required before submitting. Only this check and the agreement
                // checkbox are enforced here; empty text fields are sent as they are.
                if("".equals(photoPath) || "".equals(logoPath) ){
                    ToastUtils.show(this, "请上传店铺图片和Logo");
                    return;
                }
                if(!checkBox.isChecked()){
                    ToastUtils.show(this, "请先同意商家入驻协议");
                    return;
                }
                submitApply();
                break;
            case R.id.lay_Address:
                // A new dialog is created on every tap, so each one starts without the previous
                // selection.
                areaPicker = new AddressDialog(this);

                areaPicker.setOnAddressSelectListener(new AddressSelectCallback(this));
                areaPicker.show();
                break;
            case R.id.img_StoreLogo:
                // The flag must be set before the gallery opens, because the result arrives later
                // in onActivityResult with no other hint about which image it is for.
                flag = 1;
                openImagePicker();
                break;
            case R.id.btn_UpImage:
                flag = 0;
               openImagePicker();
                break;
            case R.id.btn_EndTime:
                optionPicker.showTimePicker();
                // The target is assigned after the picker is shown. It only has to hold 1 when
                // onTimePicked runs.
                timePickTarget = 1;
                break;
            case R.id.btn_StartTime:
                timePickTarget = 0;
                optionPicker.showTimePicker();
                break;
            case R.id.lay_Sort:
                // Empty until the category reply is parsed, so the picker is not opened with no
                // data.
                if(sortFirstLevel.size() > 0)
                    optionPicker.showLinkagePicker(sortFirstLevel,sortSecondLevel);
                break;
            case R.id.lay_BelongCenter:
                // Centers are tied to an area, so without an area the list would be empty or
                // stale.
                if("".equals(area_id)){
                    ToastUtils.show(this, "请先选择所在地区");
                    return;
                }
                if(belongCenterNames.size() > 0)
                    optionPicker.showOptionsPicker(belongCenterNames,2);
                break;
            case R.id.lay_BusinessName:
                // Empty until a center is picked and its managers are loaded.
                if(businessNameTexts.size() > 0)
                    optionPicker.showOptionsPicker(businessNameTexts,3);
                break;
            case R.id.lay_StoreMap:
                startActivity(new Intent(this, EnterMapActivity.class));
                break;
            //商家入驻协议
            case R.id.tx_EnterXiexi:
                Intent intent = new Intent(this,WebWithBackActivity.class);
                intent.putExtra("title","商家入驻协议");
                intent.putExtra("link","http://api.store.example/mobile/index/abouts/id/10");
                startActivity(intent);
                break;
        }
    }

    //提交商家申请
    private void submitApply(){
        // Text values are trimmed, so input made only of spaces is sent as an empty string.
        String shopName = editStoreName.getText().toString().trim();
        String addr = txStoreDetailAddress.getText().toString().trim();
        String linkerName = txLinkerName.getText().toString().trim();
        String linkerPhone = txLinkerPhone.getText().toString().trim();
        String storePhone = txStorePhone.getText().toString().trim();
        String arroundPos = txArroundPos.getText().toString().trim();
        String details = txStoreInfo.getText().toString().trim();
        HttpParams httpParams = new HttpParams();

        httpParams.put("authcode", token);
        httpParams.put("shop_name", shopName);

        // btn_OK only calls this method after both paths are non-empty, so on that route both
        // images are attached as files, which makes the request multipart.
        if("".equals(photoPath)){
            httpParams.put("photo", "");
        }else{
            httpParams.put("photo", new File(photoPath));
        }
        if ("".equals(logoPath)) {
            httpParams.put("logo", "");
        } else {
            httpParams.put("logo", new File(logoPath));
        }

        httpParams.put("addr", addr);
        httpParams.put("city_id", city_id);
        httpParams.put("area_id", area_id);
        httpParams.put("business_id", business_id);
        httpParams.put("start_time", startTime);
        httpParams.put("end_time", endTime);
        // Empty until onItemPicked runs. Lat and lng are whatever addressMessage or the location
        // preferences last supplied.
        httpParams.put("cate_id", cate_id);
        httpParams.put("agent_id", agent_id);
        httpParams.put("sale_id", saleId);
        httpParams.put("contact", linkerName);
        httpParams.put("mobile", linkerPhone);
        httpParams.put("details", details);
        httpParams.put("near", arroundPos);
        httpParams.put("tel", storePhone);
        httpParams.put("lat", lat);
        httpParams.put("lng", lng);

//        shop_name:店铺名称
//        photo:门头照
//        addr:店铺地址
//        city_id:城市Id
//        area_id:区县Id
//        business_id:商圈Id
//        start_time:营业时间
//        end_time:结束时间
//        cate_id:店铺分类Id
//        agent_id:归属所在中心经纪人Id
//        sale_id:归属业务经理Id
//        contact:店铺联系人
//        mobile:联系电话
//        details:店铺信息
//        near:周边位置
//        tel:商家电话
        OkGo.<String>post("https://api.store.example/index.php/app/mcenter/apply")
                .params(httpParams)
                .execute(new StoreResultCallback(this));
    }


    private void openImagePicker() {
        // Single-image selection with camera, 4:3 free-style crop and compression.
        // onActivityResult reads the compressed path, so compression has to stay enabled for that
        // path to be useful.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .compressGrade(3)
                .isCamera(true)
                .enableCrop(true)
                .compress(true)
                .compressMode(1)
                .withAspectRatio(4, 3)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the previous photo and logo paths unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectedMedia.clear();
                    // The returned list replaces the old one. With maxSelectNum set to 1, index 0
                    // is the only picked image.
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    // For example, tapping the logo sets flag to 1, so the picked image becomes
                    // logoPath and is shown in imgStoreLogo.
                    if(flag == 0) {
                        photoPath = selectedMedia.get(0).getCompressPath();
                        Glide.with(this).load(photoPath).into(btnUpImage);
                    }
                    else {
                        logoPath = selectedMedia.get(0).getCompressPath();
                        Glide.with(this).load(logoPath).into(imgStoreLogo);
                    }
                    break;
            }
        }
    }

    @Override
    public void onTimePicked(String time) {
        // The same picker serves both buttons. timePickTarget decides which field and button
        // receive the time.
        if(timePickTarget == 0) {
            startTime = time;
            btnStartTime.setText(startTime);
        }
        else{
            endTime = time;
            btnEndTime.setText(endTime);
        }
    }

    /**
     * Sent as cate_id in submitApply. It is empty until a category is picked.
     */
    private String cate_id = "";
    @Override
    public void onItemPicked(int position, int sub_position) {
        // The sub-category is used first. If it cannot be read, for example when secdata is empty
        // and index 0 is out of range, the code falls back to the parent category.
        try{
            cate_id = cateList.get(position).secdata.get(sub_position).cate_id;
            txSort.setText(cateList.get(position).secdata.get(sub_position).cate_name);
        }catch (Exception e){
            // In the fallback the parent's own cate_id and name are used, so a category without
            // sub-categories can still be chosen.
            cate_id = cateList.get(position).cate_id;
            txSort.setText(cateList.get(position).cate_name);
        }
    }

    @Override
    public void onHourPicked(int position) {
        // The position indexes agentList, so it must match the order of belongCenterNames shown in
        // the picker.
        txBelongCenter.setText(agentList.get(position).account);
        agent_id = agentList.get(position).agent_id;
        // Picking a center triggers the manager request. saleId keeps any earlier manager until a
        // new one is picked.
        loadSalesByAgent();
    }

    /**
     * Parallel lists: businessNameTexts feeds the picker, and businessNameList supplies the id for
     * the same position.
     */
    List<User.BusinessNameList.Data> businessNameList = new ArrayList<>();
    List<String> businessNameTexts = new ArrayList<>();
    @Override
    public void onMinutePicked(int position) {
        // The display name and the id both come from the same row, so the text shown and the
        // sale_id sent always match.
        txBusinessName.setText(businessNameList.get(position).account);
        saleId = businessNameList.get(position).id;
    }
}
