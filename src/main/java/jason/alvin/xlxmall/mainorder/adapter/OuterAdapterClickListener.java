/*
 * Turns any click on the view it is set on into a call to the PictureGridAdapter's
 * addListener.onAddClick, whichever view fired it.
 */
package jason.alvin.xlxmall.mainorder.adapter;

import android.view.View;

class OuterAdapterClickListener implements View.OnClickListener {

    final PictureGridAdapter outerAdapter;

    OuterAdapterClickListener(PictureGridAdapter outerAdapter) {
        this.outerAdapter = outerAdapter;
    }

    @Override
    public void onClick(View v) {
        outerAdapter.addListener.onAddClick();
    }
}
