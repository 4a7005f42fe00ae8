/*
 * Shows the signed-in user's settings screen and routes each row tap to another screen, an avatar
 * pick, a cache clear or sign-out. onCreate binds the views, then initView reads the stored
 * authcode from the "user" preferences. That token is used for both the profile request and the
 * avatar upload, so both send whatever was stored when the screen opened. The activity registers
 * with EventBus in initView and unregisters in onDestroy, and an AddressChangedEvent2 reloads the
 * profile. Avatar picks leave through PictureSelector with request code 188 and return in
 * onActivityResult; the cache dialog calls back into onRefresh through RefreshListener.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.lzy.okgo.OkGo;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imkit.RongIM;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.bean.FlagHolder;
import jason.alvin.xlxmall.bean.address.AddressChangedEvent2;
import jason.alvin.xlxmall.callback.RefreshListener;
import jason.alvin.xlxmall.utils.CacheUtils;
import jason.alvin.xlxmall.utils.ChatManager;
import jason.alvin.xlxmall.utils.ChatManager.ChatConnectParams;
import jason.alvin.xlxmall.utils.StatusBarUtils;
import jason.alvin.xlxmall.utils.ToastUtils;
import jason.alvin.xlxmall.widge.ConfirmDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends AppCompatActivity implements RefreshListener {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_UserIcon)
    CircleImageView imgUserIcon;
    @BindView(R.id.lay_UserIcon)
    RelativeLayout layUserIcon;
    @BindView(R.id.tx_UserName)
    TextView txUserName;
    @BindView(R.id.lay_UserName)
    RelativeLayout layUserName;
    @BindView(R.id.lay_UserMoreDetail)
    RelativeLayout layUserMoreDetail;
    @BindView(R.id.tx_PhoneNumber)
    TextView txPhoneNumber;
    @BindView(R.id.lay_BindPhone)
    RelativeLayout layBindPhone;
    @BindView(R.id.tx_BindStatus)
    TextView txBindStatus;
    @BindView(R.id.lay_BindWx)
    RelativeLayout layBindWx;
    @BindView(R.id.lay_ChangePass)
    RelativeLayout layChangePass;
    @BindView(R.id.lay_Address)
    RelativeLayout layAddress;
    @BindView(R.id.tx_Cache)
    TextView txCache;
    @BindView(R.id.lay_Cache)
    RelativeLayout layCache;
    @BindView(R.id.btn_Exit)
    Button btnExit;
    /**
     * Both point at the private "user" preferences opened in initView; they stay null until then,
     * and the exit path writes through this editor.
     */
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;
    /**
     * Read once in initView; it is an empty string when nothing is stored, and it is sent
     * unchanged with the profile and upload requests.
     */
    private String token = "";
    /**
     * nickName starts empty and is forwarded as is to ChangeNameActivity; both fields are
     * package-visible, so other code in this package can fill them.
     */
    String mobile = "";
    String nickName = "";

    /**
     * Replaced by each gallery result; only the first entry is ever read.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        StatusBarUtils.setColor(SettingActivity.this, getResources().getColor(R.color.colorGray), 1);
        // Must come before initView, because initView touches toolbar and txCache, which are null
        // until binding fills them.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        // Non-null here only because setSupportActionBar was called on the line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new SettingBackListener(this));
        toolbarTitle.setText(R.string.Setting);
        // Paired with the unregister in onDestroy; registering twice without that would make
        // EventBus throw.
        EventBus.getDefault().register(this);
        sp = getSharedPreferences("user", MODE_PRIVATE);
        editor = sp.edit();
        token = sp.getString("authcode", "");
        // getCacheSize is called inside a try; on failure the label keeps its layout text and the
        // screen carries on.
        try {
            txCache.setText(CacheUtils.getCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs last so that token has already been read from preferences.
        loadUserInfo();
    }

    private void loadUserInfo() {
        // Posts the token as authcode, even when it is empty, and hands the response to
        // SettingUserInfoCallback along with this activity. addressMessage reuses it, so each
        // address-change event triggers a fresh request.
        OkGo.post("https://api.mall.example/index.php/app/mcenter/userinfo").params("authcode", token)
                .execute(new SettingUserInfoCallback(this));
    }

    /**
     * Dispatches on the tapped view's id; an id listed here without a case, such as lay_BindWx,
     * passes through the switch with no effect.
     */
    @OnClick({R.id.lay_Address, R.id.lay_ChangePass, R.id.lay_UserIcon, R.id.lay_UserName, R.id.lay_UserMoreDetail,
            R.id.lay_BindPhone, R.id.lay_Cache, R.id.btn_Exit, R.id.lay_BindWx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_Address:
                startActivity(new Intent(SettingActivity.this, AddressListActivity.class));
                break;
            case R.id.lay_ChangePass:
                startActivity(new Intent(SettingActivity.this, ChangeLoadPassActivity.class));
                break;
            case R.id.lay_UserIcon:
                selectAvatar();
                break;
            case R.id.lay_UserName:
                Intent intent = new Intent(SettingActivity.this, ChangeNameActivity.class);
                intent.putExtra("nickName", nickName);
                startActivity(intent);
                break;
            case R.id.lay_UserMoreDetail:
                startActivity(new Intent(SettingActivity.this, MoreDetailActivity.class));
                break;
            case R.id.lay_BindPhone:
                Intent intent1 = new Intent(SettingActivity.this, BindAndCheckPhoneActivity.class);
                // SignUpActivity opens the same screen with flag 0 from its forgot-password link;
                // the two callers differ only in this value.
                intent1.putExtra("flag", 1);
                startActivity(intent1);
                break;
            case R.id.lay_Cache:
                // This case only shows the dialog; the clearing happens in onRefresh, reached
                // through the RefreshListener set here.
                ConfirmDialog dialog = new ConfirmDialog(this, "提示", "是否清除缓存？");
                dialog.setRefreshListener(this);
                dialog.show();
                break;
            case R.id.btn_Exit:
                // commit writes synchronously, so the blanked authcode and user_id are stored
                // before the activity finishes; the in-memory token field is left as it was.
                editor.putString("authcode", "");
                editor.putString("user_id", "");
                editor.commit();
                RongIM.getInstance().logout();
                Set<String> tags1 = new LinkedHashSet<>();
                ChatConnectParams param = new ChatConnectParams();
                param.action = 4;
                tags1.clear();
                param.tags = tags1;
                JPushInterface.deleteAlias(this, 0x003);
                // The shared static counter is incremented before use, so this connect call
                // carries a request code different from any earlier one.
                ChatManager.requestCode++;
                param.forceReconnect = false;
                ChatManager.getInstance().connect(getApplicationContext(), ChatManager.requestCode, param);
                // Tells other EventBus subscribers that the signed-in state is now false.
                EventBus.getDefault().post(new FlagHolder(false));
                // finish only schedules teardown, so the activity context is still usable for the
                // toast that follows.
                finish();
                ToastUtils.show(SettingActivity.this, R.string.ExitLoaderOK);
                break;
        }
    }

    /**
     * Requests one image, with the camera allowed, a square crop and compression; the result
     * returns to onActivityResult under code 188.
     */
    private void selectAvatar() {
        PictureSelector.create(SettingActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(1)
                .previewImage(true)
                .compressGrade(3)
                .isCamera(true)
                .enableCrop(true)
                .compress(true)
                .compressMode(1)
                .withAspectRatio(1, 1)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(true)
                .forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, which leaves the current avatar untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // Uses the first entry's compressed path, matching the single-select,
                    // compress-enabled request made in selectAvatar.
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    Log.d("okgo", "onActivityResult:--------- " + selectedMedia.get(0).getCompressPath());
                    uploadFace(selectedMedia.get(0).getCompressPath());
                    break;
            }
        }
    }

    /**
     * Sends the file and the token in one post; the callback receives both this activity and the
     * File.
     */
    private void uploadFace(String path) {
        File file = new File(path);
        OkGo.post("https://api.mall.example/index.php/app/mcenter/faces").params("file", file)
                .params("authcode", token).execute(new SettingAvatarUploadCallback(this, file));
    }

    /**
     * ThreadMode.MAIN makes the reload and any view updates it leads to run on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addressMessage(AddressChangedEvent2 event) {
        loadUserInfo();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Clears the cache, then measures it again so the label shows the size left after
        // clearing; if measuring throws, the old text stays.
        CacheUtils.clearAllCache(SettingActivity.this);
        try {
            txCache.setText(CacheUtils.getCacheSize(SettingActivity.this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
