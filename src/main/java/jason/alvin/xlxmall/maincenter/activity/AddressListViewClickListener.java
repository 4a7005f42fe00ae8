/*
 * Forwards clicks on the address list screen to AddressListActivity.onViewClicked. ButterKnife's
 * DebouncingOnClickListener filters repeated clicks and calls doClick only for those it lets
 * through.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddressListViewClickListener extends DebouncingOnClickListener {
    AddressListViewClickListener(AddressListActivity_ViewBinding binding, AddressListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    private final AddressListActivity_ViewBinding binding;
    private final AddressListActivity activity;

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
