/*
 * Passes taps on WalletActivity views to onViewClicked with the view, letting the activity branch
 * on which view was tapped.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WalletClickListener3 extends DebouncingOnClickListener {
    final WalletActivity_ViewBinding binding;
    final WalletActivity activity;
    WalletClickListener3(final WalletActivity_ViewBinding walletActivity_viewBinding, final WalletActivity walletActivity) {
        this.binding = walletActivity_viewBinding;
        this.activity = walletActivity;
    }

    /**
     * Repeat clicks arriving before the current click finishes are filtered out by the base class.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
