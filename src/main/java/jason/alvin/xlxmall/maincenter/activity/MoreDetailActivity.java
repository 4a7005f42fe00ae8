/*
 * Shows and edits a user's extended profile. On start it reads the saved authcode and posts it to
 * load the user's info. The user then fills in text fields and picks birthday, star, sex, emotion,
 * smoking and drinking values from two shared pickers. Picker results come back through the
 * OptionListener and DateListener callbacks and are kept in string fields, with flag recording
 * which row opened the option picker. Pressing OK checks that the name and ID card fields are not
 * blank, then posts every field, blank or not, together with the authcode.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.data.DataRepository;
import jason.alvin.xlxmall.utils.StatusBarUtils;
import jason.alvin.xlxmall.utils.ToastUtils;
import jason.alvin.xlxmall.widge.AreaPicker;
import jason.alvin.xlxmall.widge.DatePicker;
import jason.alvin.xlxmall.widge.OptionPicker;

import java.util.List;

public class MoreDetailActivity extends AppCompatActivity implements OptionPicker.OptionListener, DatePicker.DateListener {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Order matters: index 0 is the true-name field and index 1 the ID card field, matching
     * emptyHints and the reads in submitEdit.
     */
    @BindViews({R.id.edit_TrueName, R.id.edit_IDCard})
    List<EditText> edits;
    @BindView(R.id.edit_Job)
    EditText editJob;
    @BindView(R.id.edit_hobby)
    EditText edit_hobby;//爱好
    @BindView(R.id.edit_Address)
    EditText edit_Address;
    @BindView(R.id.lay_TrueName)
    RelativeLayout layTrueName;
    @BindView(R.id.lay_IDCard)
    RelativeLayout layIDCard;
    @BindView(R.id.tx_BirthDay)
    TextView txBirthDay;
    @BindView(R.id.lay_BirthDay)
    RelativeLayout layBirthDay;
    @BindView(R.id.tx_Age)
    TextView txAge;
    @BindView(R.id.lay_Age)
    RelativeLayout layAge;
    @BindView(R.id.tx_Star)
    TextView txStar;
    @BindView(R.id.lay_Star)
    RelativeLayout layStar;
    @BindView(R.id.tx_Sex)
    TextView txSex;
    @BindView(R.id.lay_Sex)
    RelativeLayout laySex;
    @BindView(R.id.tx_Address)
    TextView txAddress;
    @BindView(R.id.lay_Address)
    RelativeLayout layAddress;
    @BindView(R.id.lay_Job)
    RelativeLayout layJob;
    @BindView(R.id.tx_Emotion)
    TextView txEmotion;
    @BindView(R.id.lay_Emotion)
    RelativeLayout layEmotion;
    @BindView(R.id.tx_Smoking)
    TextView txSmoking;
    @BindView(R.id.lay_Smoking)
    RelativeLayout laySmoking;
    @BindView(R.id.tx_Drinking)
    TextView txDrinking;
    @BindView(R.id.btn_OK)
    Button btn_OK;
    @BindView(R.id.lay_Drinking)
    RelativeLayout layDrinking;

    private DatePicker datePicker;
    private OptionPicker optionPicker;
    private AreaPicker areaPicker;
    /**
     * Read once in initView and sent as authcode with both requests; it stays empty when no
     * authcode was saved.
     */
    private String token = "";
    private static final int FLAG_EMOTION = 0;
    private static final int FLAG_SMOKING = 1;
    private static final int FLAG_DRINKING = 2;
    private static final int FLAG_SEX = 3;
    private static final int FLAG_STAR = 4;
    /**
     * Set just before optionPicker is shown and read in onOptionSelected. It is the only thing
     * that tells smoking from drinking, since both rows show yesNoOptions.
     */
    private int flag;
    String[] emptyHints = {"请填写真实姓名", "请填写身份证号码"};
    /**
     * Picker results start empty, so a row the user never picks is posted as an empty string
     * rather than null.
     */
    String emotion = "";
    String smoking = "";
    String drinking = "";
    String birthDay = "";
    String sex = "";
    String star = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks views up in this window.
        // Bind must run before initView, which touches toolbar and the text views the pickers
        // fill.
        setContentView(R.layout.activity_more_detail);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorGray), 1);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);//去掉ToolBar的标题
        toolbar.setNavigationOnClickListener(new MoreDetailBackClickListener(this));
        toolbarTitle.setText(R.string.MoreDetail);

        // The token must be read before loadUserInfo below, which sends it.
        SharedPreferences preferences = getSharedPreferences("user", MODE_PRIVATE);
        token = preferences.getString("authcode", "");

        // One picker of each kind is reused for every row, and this activity receives every
        // result.
        datePicker = new DatePicker(this);
        datePicker.setListener(this);
        optionPicker = new OptionPicker(this);
        optionPicker.setListener(this);

        loadUserInfo();

    }

    @OnClick({R.id.btn_OK, R.id.lay_BirthDay, R.id.lay_Star, R.id.lay_Sex, R.id.lay_Address, R.id.lay_Job, R.id.lay_Emotion, R.id.lay_Smoking, R.id.lay_Drinking})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_OK:
                // The first blank one of the two required fields is named in a toast, and nothing
                // is sent. findEmptyIndex is called a second time for the hint and returns the
                // same index, since no text changes in between.
                if (findEmptyIndex() == -1) {
                    submitEdit();
                } else {
                    ToastUtils.show(this, emptyHints[findEmptyIndex()]);
                }
                break;

            case R.id.lay_BirthDay:
                datePicker.show();
                break;
            case R.id.lay_Star:
                // flag is assigned before show so the later onOptionSelected call knows which
                // field to fill.
                flag = FLAG_STAR;
                optionPicker.show(DataRepository.starOptions);
                break;
            case R.id.lay_Sex:
                flag = FLAG_SEX;
                optionPicker.show(DataRepository.sexOptions);
                break;
            case R.id.lay_Emotion:
                flag = FLAG_EMOTION;
                optionPicker.show(DataRepository.emotionOptions);
                break;
            case R.id.lay_Smoking:
                flag = FLAG_SMOKING;
                optionPicker.show(DataRepository.yesNoOptions);
                break;
            case R.id.lay_Drinking:
                flag = FLAG_DRINKING;
                optionPicker.show(DataRepository.yesNoOptions);
                break;
        }
    }


    /**
     * 这个重新编辑资料时候
     */
    private void submitEdit() {
        // Text fields are trimmed before sending; picker values are sent exactly as chosen.
        String name = edits.get(0).getText().toString().trim();
        String idCard = edits.get(1).getText().toString().trim();
        String job = editJob.getText().toString().trim();
        String address = edit_Address.getText().toString().trim();
        String hobby = edit_hobby.getText().toString().trim();
        OkGo.post("http://backend.example/index.php/app/yue/edituser")
                .params("authcode", token)//用户标识
                .params("true_name", name)//真实姓名
                .params("place_of_origin", address)//地址
                .params("hobby", hobby)
                .params("id_number", idCard)//身份证id号码
                .params("born", birthDay)//生日
                .params("star", star)//星座
                .params("sex", sex)//性别
                .params("job", job)//工作
                .params("emotion", emotion)//情感状态
                .params("is_drink", drinking)//是否喝酒
                .params("is_smoking", smoking)//是否吸烟
                .execute(new MoreDetailSaveCallback(this,this ));
    }

    private void loadUserInfo() {

        OkGo.post("http://backend.example/index.php/app/yue/getuserinfo")
                .params("authcode", token)
                .execute(new MoreDetailLoadCallback(this));

    }

    /**
     * 查找空项目
     *
     * @return 第一个为空的输入框下标，没有则为 -1
     */
    public int findEmptyIndex() {
        // Trims before comparing, so whitespace-only input counts as empty. Example: name "Li" and
        // ID "   " returns 1, which selects the ID card hint.
        for (int i = 0; i < edits.size(); i++) {
            if ("".equals(edits.get(i).getText().toString().trim())) {
                return i;
            }
        }

        return -1;
    }

    /**
     * index points into the same array that was passed to show for the current flag. For example,
     * index 1 after tapping the smoking row reads yesNoOptions[1] into smoking. A flag outside the
     * five constants changes nothing.
     */
    @Override
    public void onOptionSelected(int index) {
        if (flag == FLAG_EMOTION) {
            emotion = DataRepository.emotionOptions[index];
            txEmotion.setText(emotion);
        } else if (flag == FLAG_SMOKING) {
            smoking = DataRepository.yesNoOptions[index];
            txSmoking.setText(smoking);
        } else if (flag == FLAG_DRINKING) {
            drinking = DataRepository.yesNoOptions[index];
            txDrinking.setText(drinking);
        } else if (flag == FLAG_SEX) {
            sex = DataRepository.sexOptions[index];
            txSex.setText(sex);
        } else if (flag == FLAG_STAR) {
            star = DataRepository.starOptions[index];
            txStar.setText(star);
        }
    }

    /**
     * The date string is stored as delivered and later posted unchanged as born.
     */
    @Override
    public void onDateSelected(String birthDay) {
        this.birthDay = birthDay;
        txBirthDay.setText(birthDay);

    }
}
