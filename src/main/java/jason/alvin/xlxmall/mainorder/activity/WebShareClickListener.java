/*
 * Debounced ButterKnife click listener for the web share screen. After the base class filters
 * rapid repeats, doClick calls the activity's no-argument onViewClicked, so the tapped view is not
 * passed on.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WebShareClickListener extends DebouncingOnClickListener {

    final WebShareActivity_ViewBinding binding;
    final WebShareActivity activity;

    WebShareClickListener(WebShareActivity_ViewBinding webShareActivity_ViewBinding, WebShareActivity webShareActivity) {
        this.binding = webShareActivity_ViewBinding;
        this.activity = webShareActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked();
    }
}
