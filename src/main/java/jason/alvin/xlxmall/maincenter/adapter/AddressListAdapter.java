/*
 * Binds each shipping address into an address_list_item row. The row shows the contact name with
 * the phone, and a one-line address built from its parts. A default badge is shown only on the
 * address flagged as default.
 */
package jason.alvin.xlxmall.maincenter.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.User;

import java.util.List;

/**
 * 收货地址的适配器
 */
public class AddressListAdapter extends BaseQuickAdapter {

    /**
     * Points at the default-badge layout of the row bound most recently; it is looked up again on
     * every bind.
     */
    private RelativeLayout addressDefaultLayout;

    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        User.AddressList.Data bean = (User.AddressList.Data) o;
        bindAddress(holder, bean);
    }

    public AddressListAdapter(List data) {
        super(R.layout.address_list_item, data);
    }

    /**
     * 设置地址列表页面item里子view的值
     */
    protected void bindAddress(BaseViewHolder holder, User.AddressList.Data data) {
        addressDefaultLayout = (RelativeLayout) holder.getConvertView().findViewById(R.id.lay_Default);

        // Name and mobile are joined by two spaces. The address concatenates city, area, business
        // and addr with no separator, so "A", "B", "C", "D" shows as "ABCD".
        holder.setText(R.id.tx_NamePhone, data.name + "  " + data.mobile)
                .setText(R.id.tx_Address, data.city_name
                        + data.area_name
                        + data.business_name
                        + data.addr);
        // Only the exact string "1" counts as default; any other value or null hides the badge.
        // Both branches set visibility because recycled rows keep their previous state.
        if ("1".equals(data.is_default)) {
            addressDefaultLayout.setVisibility(View.VISIBLE);
        } else {
            addressDefaultLayout.setVisibility(View.GONE);
        }
    }
}
