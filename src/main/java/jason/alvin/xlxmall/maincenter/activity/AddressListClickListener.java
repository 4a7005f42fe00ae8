/*
 * Routes taps on AddressListActivity views to the activity's onViewClicked with the tapped view,
 * so the activity decides what happens; the base class drops a click that arrives before the
 * previous one finishes.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddressListClickListener extends DebouncingOnClickListener {
    final AddressListActivity_ViewBinding binding;
    final AddressListActivity activity;
    AddressListClickListener(final AddressListActivity_ViewBinding addressListActivity_viewBinding, final AddressListActivity addressListActivity) {
        this.binding = addressListActivity_viewBinding;
        this.activity = addressListActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
