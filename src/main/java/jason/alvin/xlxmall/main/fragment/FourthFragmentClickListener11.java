/*
 * Forwards debounced clicks to FourthFragment.onClick with the clicked view, so the fragment's
 * single handler decides the action by which view it was given.
 */
package jason.alvin.xlxmall.main.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FourthFragmentClickListener11 extends DebouncingOnClickListener {
    final FourthFragment_ViewBinding binding;

    final FourthFragment fragment;

    FourthFragmentClickListener11(FourthFragment_ViewBinding pBinding, FourthFragment pFragment) {
        binding = pBinding;
        fragment = pFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
