/*
 * Passes debounced clicks, where the base class drops rapid repeat taps, on to
 * HomeSameCityFragment.onClick.
 */
package jason.alvin.xlxmall.main.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click to the same-city card's onClick.
 */
class HomeSameCityClickListener extends DebouncingOnClickListener {
    final HomeSameCityFragment fragment;

    HomeSameCityClickListener(HomeSameCityFragment_ViewBinding binding, HomeSameCityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
