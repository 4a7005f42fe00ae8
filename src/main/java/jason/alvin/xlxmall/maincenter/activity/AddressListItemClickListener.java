/*
 * Decides what tapping an address row does. With the activity's flag at 0, the tapped address is
 * posted on the default EventBus as an AddressEvent and the list closes, handing the choice to any
 * subscriber. Any other flag value opens the add/edit screen for that address.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import jason.alvin.xlxmall.bean.address.AddressEvent;
import jason.alvin.xlxmall.model.User;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;

class AddressListItemClickListener extends OnItemClickListener {
    final AddressListActivity addressListActivity;

    AddressListItemClickListener(AddressListActivity paramAddressListActivity) {
        this.addressListActivity = paramAddressListActivity;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter paramBaseQuickAdapter, View paramView, int paramInt) {
        if (this.addressListActivity.flag == 0) {
            EventBus.getDefault().post(new AddressEvent((User.AddressList.Data) this.addressListActivity.addressList.get(paramInt)));
            this.addressListActivity.finish();
            return;
        }
        Intent localIntent = new Intent(this.addressListActivity, Address_Add_EditActivity.class);
        localIntent.putExtra("flag", 2);
        // Flag 2 and the address under "bean" go to the edit screen. The cast means the address
        // entry type must be Serializable, or this line throws ClassCastException.
        localIntent.putExtra("bean", (Serializable) this.addressListActivity.addressList.get(paramInt));
        this.addressListActivity.startActivity(localIntent);
    }
}
