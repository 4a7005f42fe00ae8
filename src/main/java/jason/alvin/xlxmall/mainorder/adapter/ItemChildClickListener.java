package jason.alvin.xlxmall.mainorder.adapter;

import android.view.View;

/**
 * Forwards a click on an item's child view together with the item's adapter position.
 */
class ItemChildClickListener implements View.OnClickListener {


    final PictureGridAdapter outerAdapter;
    final PictureGridAdapter.ImageViewHolder holder;

    ItemChildClickListener(PictureGridAdapter outerAdapter, PictureGridAdapter.ImageViewHolder holder) {
        this.outerAdapter = outerAdapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time, so rows that moved since binding report where they
        // are now.
        int position = holder.getAdapterPosition();
        outerAdapter.itemClickListener.onItemClick(position, v);
    }
}
