/*
 * ButterKnife debouncing click listener for HomeFragment. Accepted clicks go to the fragment's
 * onClick along with the view that was clicked.
 */
package jason.alvin.xlxmall.main.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeFragmentClickListener extends DebouncingOnClickListener {
    final HomeFragment_ViewBinding binding;

    final HomeFragment fragment;

    HomeFragmentClickListener(HomeFragment_ViewBinding pBinding, HomeFragment pFragment) {
        binding = pBinding;
        fragment = pFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
