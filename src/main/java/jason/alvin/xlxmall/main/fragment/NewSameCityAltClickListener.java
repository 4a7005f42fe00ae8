/*
 * Forwards a click on a bound NewSameCityFragment view to the fragment's onViewClicked. The
 * DebouncingOnClickListener base filters out rapid repeat clicks.
 */
package jason.alvin.xlxmall.main.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewSameCityAltClickListener extends DebouncingOnClickListener {

    final NewSameCityFragment_ViewBinding binding;

    final NewSameCityFragment fragment;

    NewSameCityAltClickListener(NewSameCityFragment_ViewBinding binding,NewSameCityFragment fragment){
        this.binding=binding;
        this.fragment=fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
