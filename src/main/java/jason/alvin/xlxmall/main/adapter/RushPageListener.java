/*
 * Keeps the flash-sale price block in step with the banner: when a page is selected, it shows that
 * item's tuan price and original price, or hides the block when the item's is_hongbao is not "0".
 */
package jason.alvin.xlxmall.main.adapter;

import android.support.v4.view.ViewPager;

import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;

class RushPageListener implements ViewPager.OnPageChangeListener {
    final HomeAdapter homeAdapter;
    /**
     * Holder of the flash-sale row, captured at bind time so later page changes can update that
     * row's views.
     */
    final BaseViewHolder holder;

    RushPageListener(HomeAdapter homeAdapter, BaseViewHolder baseViewHolder) {
        this.homeAdapter = homeAdapter;
        this.holder = baseViewHolder;
    }

    @Override
    public void onPageScrolled(int position, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {
        try {
            // Reads homeAdapter.rushList, the same list bindItem gave the banner, so page
            // positions match list indexes.
            if ("0".equals(homeAdapter.rushList.get(position).is_hongbao)) {
                holder.setVisible(R.id.layRushPrice, true);
                holder.setText(R.id.txTuanPrice, "¥" + homeAdapter.rushList.get(position).tuan_price);
                holder.setText(R.id.txOldPrice, "¥" + homeAdapter.rushList.get(position).price);
            } else {
                holder.setVisible(R.id.layRushPrice, false);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onPageScrollStateChanged(int position) {

    }
}
