/*
 * Forwards every clicked view to NewPinTuanListActivity.onViewClicked. DebouncingOnClickListener
 * filters out rapid repeat clicks before doClick runs. The binding field is kept but not read
 * here.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FirstViewClickListener extends DebouncingOnClickListener {
    final NewPinTuanListActivity_ViewBinding binding;
    final NewPinTuanListActivity activity;

    FirstViewClickListener(NewPinTuanListActivity_ViewBinding binding, NewPinTuanListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
