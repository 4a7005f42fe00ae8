/*
 * Deletes a row from PictureGridAdapter's list when its delete control is tapped. It uses the
 * holder's live position, not the one the row was bound at.
 */
package jason.alvin.xlxmall.mainorder.adapter;

import android.view.View;

/**
 * Removes the tapped picture from the selection and the grid.
 */
class PictureDeleteListener implements View.OnClickListener {

    final PictureGridAdapter outerAdapter;
    final PictureGridAdapter.ImageViewHolder holder;

    PictureDeleteListener(PictureGridAdapter outerAdapter, PictureGridAdapter.ImageViewHolder holder) {
        this.outerAdapter = outerAdapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        // -1 means the holder has no current position. The size check stops a repeated tap from
        // removing past the end.
        if (position != -1 && position < outerAdapter.list.size()) {
            outerAdapter.list.remove(position);
            outerAdapter.notifyItemRemoved(position);
            // Rows after the removed one are rebound so their positions stay current.
            outerAdapter.notifyItemRangeChanged(position, outerAdapter.list.size());
        }
    }
}
