/*
 * Routes a click on one of FifthFragment's bound views to onViewClicked; the debouncing base class
 * ignores repeat clicks until it re-enables on the main thread.
 */
package jason.alvin.xlxmall.main.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FifthClickListenerTwo extends DebouncingOnClickListener {
    FifthClickListenerTwo(FifthFragment_ViewBinding binding, FifthFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    final FifthFragment_ViewBinding binding;
    final FifthFragment fragment;

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
