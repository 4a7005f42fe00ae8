/*
 * Screen where the user rates an order, writes a comment and attaches up to three photos, then
 * posts the form to the server. onCreate inflates the layout and binds views, and initView does
 * the rest of the setup: it reads the shop and order details from the launching Intent, reads the
 * stored authcode, fills the shop header, builds the four-column photo grid on top of selectList,
 * requests storage permission and wires the submit button. The three package-visible submit
 * methods build the same multipart form and differ only in endpoint and callback. onActivityResult
 * swaps in the picker's result, so selectList always holds what the next submit will upload.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.manager.FullyGridLayoutManager;
import jason.alvin.xlxmall.mainorder.adapter.PictureGridAdapter;
import jason.alvin.xlxmall.utils.StatusBarUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CommentTuanActivity extends AppCompatActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.edit_Comment)
    EditText editComment;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.img_ShopIcon)
    ImageView imgShopIcon;
    @BindView(R.id.tx_shopName)
    TextView txShopName;
    @BindView(R.id.tx_shopAddress)
    TextView txShopAddress;
    @BindView(R.id.btn_Comment)
    Button btnComment;
    /**
     * Picker theme resource id; initView assigns it.
     */
    int pictureStyle;
    /**
     * Current photo selection. The grid adapter and every submit method read it, and
     * onActivityResult replaces it with a new list, so the adapter must be handed the new list
     * each time.
     */
    List<LocalMedia> selectList = new ArrayList<>();
    private PictureGridAdapter photoAdapter;
    private String shop_name = "";
    private String shopIcon = "";
    private String shopAddress = "";
    private String order_id = "";
    private String token = "";
    private SharedPreferences sp;

    /**
     * The "tuan" default only lasts until initView, which overwrites it with the "flag" extra;
     * that value is null when the extra is absent.
     */
    String flag = "tuan";

    /**
     * Built during field initialisation with this activity, then handed to the adapter in initView
     * as its add-photo handler.
     */
    private PictureGridAdapter.PictureAddListener photoListener = new CommentTuanImagePicker(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_tuan);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorGray), 1);
        // Must run after setContentView so the bound ids exist, and before initView, which
        // dereferences every bound view.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new BackClickListener(this));
        toolbarTitle.setText(R.string.OrderComment);
        // Each extra is null when the caller did not put it.
        shop_name = getIntent().getStringExtra("shop_name");
        shopIcon = getIntent().getStringExtra("shop_icon");
        shopAddress = getIntent().getStringExtra("shop_address");
        order_id = getIntent().getStringExtra("order_id");
        flag = getIntent().getStringExtra("flag");
        sp = getSharedPreferences("user", MODE_PRIVATE);
        // Empty string when no authcode is stored; it is sent as-is with the comment.
        token = sp.getString("authcode", "");

        txShopName.setText(shop_name);
        txShopAddress.setText(shopAddress);
        Glide.with(this).load(shopIcon).into(imgShopIcon);
        // 图片选择
        pictureStyle = R.style.picture_QQ_style;
        // Four columns, vertical, so three photos plus an add cell fit on one row.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);
        photoAdapter = new PictureGridAdapter(this, photoListener);
        // The adapter is given the same list object that the submit methods read.
        photoAdapter.setList(selectList);
        // The grid caps the selection at three photos, so at most photo0 to photo2 are uploaded.
        photoAdapter.setMaxSelectNum(3);
        recycler.setAdapter(photoAdapter);
        photoAdapter.setItemClickListener(new CommentTuanImageClickListener(this));

        // Asked each time the screen is created; CommentTuanCacheObserver handles the grant or
        // denial.
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new CommentTuanCacheObserver(this));
        btnComment.setOnClickListener(new CommentTuanClickListener(this));
    }

    final void submitMallComment() {
        // Rating sent as a float string; for example 4 stars gives "4.0" and 3.5 stars gives
        // "3.5".
        String score = String.valueOf(ratingBar.getRating());
        String contents = editComment.getText().toString().trim();
        com.lzy.okgo.model.HttpParams httpParams = new com.lzy.okgo.model.HttpParams();
        httpParams.put("authcode", token);
        httpParams.put("order_id", order_id);
        httpParams.put("score", score);
        httpParams.put("contents", contents);
        // With no photos, only the four text fields are posted.
        if (selectList.size() > 0) {
            for (int m = 0; m < selectList.size(); m++) {
                // Keys are numbered by index: two photos become photo0 and photo1. Each file is
                // the compressed copy, not the original.
                httpParams.put("photo" + m, new File(selectList.get(m).getCompressPath()));
            }
        }
        // Multipart POST to the mall endpoint; CommentTuanCommitCallback handles the reply.
        OkGo.post("https://api.store.example/index.php/app/mall/dianping").params(httpParams).execute(new CommentTuanCommitCallback(this));
    }


    /**
     * Same form as submitMallComment but posted to the ding endpoint, with
     * CommentTuanSubmitCallback as the handler.
     */
    final void submitDingComment() {
        String score = String.valueOf(ratingBar.getRating());
        String contents = editComment.getText().toString().trim();
        com.lzy.okgo.model.HttpParams httpParams = new com.lzy.okgo.model.HttpParams();
        httpParams.put("authcode", token);
        httpParams.put("order_id", order_id);
        httpParams.put("score", score);
        httpParams.put("contents", contents);
        for (int m = 0; m < selectList.size(); m++) {
            httpParams.put("photo" + m, new File(selectList.get(m).getCompressPath()));
        }
        OkGo.post("https://api.store.example/index.php/app/ding/dianping").params(httpParams).execute(new CommentTuanSubmitCallback(this));
    }

    /**
     * Same form again for the tuan endpoint, with CommentTuanRefreshCallback as the handler.
     */
    final void submitTuanComment() {
        String score = String.valueOf(ratingBar.getRating());
        String contents = editComment.getText().toString().trim();
        com.lzy.okgo.model.HttpParams httpParams = new com.lzy.okgo.model.HttpParams();
        httpParams.put("authcode", token);
        httpParams.put("order_id", order_id);
        httpParams.put("score", score);
        httpParams.put("contents", contents);
        for (int m = 0; m < selectList.size(); m++) {
            httpParams.put("photo" + m, new File(selectList.get(m).getCompressPath()));
        }
        OkGo.post("https://api.store.example/index.php/app/tuan/dianping").params(httpParams).execute(new CommentTuanRefreshCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns another result code, which leaves the current selection
        // untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // The picker returns the whole new selection, so this replaces the list rather
                    // than appending to it.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    photoAdapter.setList(selectList);
                    // Redraws the grid so it shows the new selection.
                    photoAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }


}
