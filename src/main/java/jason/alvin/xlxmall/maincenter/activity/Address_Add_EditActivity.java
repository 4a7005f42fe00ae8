/*
 * A form screen that creates a new delivery address or edits an existing one, chosen by the "flag"
 * extra: Add is the default, and Edit prefills the form. In edit mode fillForm reads the address
 * from the serialized "bean" extra and copies its ids and texts into the fields. The region ids
 * city_id, area_id and business_id are kept as strings and sent with either request. Save, region
 * selection and back are handled by separate listener classes that receive this activity. They use
 * submitAdd or submitEdit to post the current form contents, and findFirstEmptyField to learn
 * which text field is still blank.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.maincenter.dialog.AddressDialog;
import jason.alvin.xlxmall.model.User;
import jason.alvin.xlxmall.utils.StatusBarUtils;

import java.util.List;

public class Address_Add_EditActivity extends AppCompatActivity {
    /**
     * Values for the "flag" extra. Any other value skips prefilling, like Add.
     */
    public final static int Add = 1;
    public final static int Edit = 2;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_func)
    TextView toolbarFunc;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * The order is fixed as name, phone, detail address. The submit methods, fillForm and
     * emptyHints all rely on these indexes.
     */
    @BindViews({R.id.edit_Name, R.id.edit_Phone, R.id.edit_AddressDetail})
    List<EditText> edits;
    @BindView(R.id.tx_ProCityDis)
    TextView txProCityDis;
    @BindView(R.id.cb_Default)
    CheckBox cbDefault;
    @BindView(R.id.lay_Select)
    RelativeLayout lay_Select;

    private SharedPreferences sp;
    private String token;
    /**
     * Holds 0 until initView reads the extra.
     */
    int flag = 0;
    /**
     * Stays empty in add mode. Only submitEdit sends it, as addr_id.
     */
    private String addressId = "";
    private User.AddressList.Data addressData;

    /**
     * Region ids start empty and are posted exactly as held. If they are never set, the server
     * receives empty strings.
     */
    String city_id = "";
    String area_id = "";
    String business_id = "";
    /**
     * Holds "1" or "0" once a submit method runs. In edit mode it first takes the loaded value.
     */
    private String is_default = "";
    AddressDialog presenter;
    /**
     * Same order as edits, so the index returned by findFirstEmptyField selects the matching hint.
     */
    String[] emptyHints = {"请填写姓名", "请填写电话", "请填写详细地址"};
    private chihane.jdaddressselector.OnAddressSelectedListener regionSelector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_add_edit);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorGray), 1);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new AddressAddEditBackClickListener(this));

        toolbarTitle.setText(R.string.Address);
        toolbarFunc.setText(R.string.Save);
        // Defaults to Add when the extra is missing.
        flag = getIntent().getIntExtra("flag", Address_Add_EditActivity.Add);
        sp = getSharedPreferences("user", MODE_PRIVATE);
        token = sp.getString("authcode", "");
        // Prefilling happens before the save listener is attached, so a save can only run after
        // the form holds the loaded values.
        if (flag == Address_Add_EditActivity.Edit) {
            fillForm();
        }
        toolbarFunc.setOnClickListener(new AddressAddEditSubmitClickListener(this));
        lay_Select.setOnClickListener(new AddressAddEditSelectorClickListener(this));

    }

    private void fillForm() {
        // The "bean" extra must be a User.AddressList.Data. The cast fails on any other type.
        addressData = (User.AddressList.Data) getIntent().getSerializableExtra("bean");
        addressId = addressData.addr_id;
        city_id = addressData.city_id;
        area_id = addressData.area_id;
        business_id = addressData.business_id;
        edits.get(0).setText(addressData.name);
        edits.get(1).setText(addressData.mobile);
        edits.get(2).setText(addressData.addr);
        // Region names are joined with single spaces, for example "A B C" for city A, area B and
        // business C.
        txProCityDis.setText(addressData.city_name + " " + addressData.area_name + " " + addressData.business_name);

        is_default = addressData.is_default;
        // Comparing from the literal side means a null is_default leaves the box unchecked instead
        // of throwing.
        if ("1".equals(is_default))
            cbDefault.setChecked(true);
        else
            cbDefault.setChecked(false);
    }

    /**
     * Trims each field, so "  Tom " is sent as "Tom". The checkbox state always overrides the
     * loaded is_default. The request matches submitAdd plus addr_id.
     */
    final void submitEdit() {
        String name = edits.get(0).getText().toString().trim();
        String mobile = edits.get(1).getText().toString().trim();
        String addr = edits.get(2).getText().toString().trim();
        if (cbDefault.isChecked())
            is_default = "1";
        else
            is_default = "0";

        OkGo.post("https://api.shop.example/index.php/app/mcenter/edit_addr")
                .params("authcode", token)
                .params("name", name)
                .params("mobile", mobile)
                .params("addr", addr)
                .params("area_id", area_id)
                .params("city_id", city_id)
                .params("business_id", business_id)
                .params("is_default", is_default)
                .params("addr_id", addressId)
                .execute(new AddressAddEditSaveCallback(this, this));

    }

    /**
     * Sends the same fields as submitEdit without addr_id. AddressAddEditUpdateCallback handles
     * the response.
     */
    public void submitAdd() {
        String name = edits.get(0).getText().toString().trim();
        String mobile = edits.get(1).getText().toString().trim();
        String addr = edits.get(2).getText().toString().trim();
        if (cbDefault.isChecked())
            is_default = "1";
        else
            is_default = "0";

        OkGo.post("https://api.shop.example/index.php/app/mcenter/add_addr")
                .params("authcode", token)
                .params("name", name)
                .params("mobile", mobile)
                .params("addr", addr)
                .params("area_id", area_id)
                .params("city_id", city_id)
                .params("business_id", business_id)
                .params("is_default", is_default)
                .execute(new AddressAddEditUpdateCallback(this, this));
    }

    /**
     * Returns the index of the first field that is blank after trimming, or -1 when all are
     * filled. For example, name "Tom" with phone "   " gives 1.
     */
    public int findFirstEmptyField() {
        for (int i = 0; i < edits.size(); i++) if ("".equals(edits.get(i).getText().toString().trim())) return i;
        return -1;
    }
}
