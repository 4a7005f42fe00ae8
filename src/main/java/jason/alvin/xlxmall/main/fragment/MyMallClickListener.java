/*
 * Passes each debounced click to the fragment's single onClick method. The base class ignores taps
 * that repeat too quickly, and the binding and fragment references are kept as given.
 */
package jason.alvin.xlxmall.main.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyMallClickListener extends DebouncingOnClickListener {
    final FourthFragment_ViewBinding binding;
    final FourthFragment fragment;

    MyMallClickListener(FourthFragment_ViewBinding fourthFragment_viewBinding, FourthFragment fourthFragment) {
        binding = fourthFragment_viewBinding;
        fragment = fourthFragment;

    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
