/*
 * Debounced click listener that forwards each click accepted by DebouncingOnClickListener on its
 * bound view to NewHomeFragment.onClick.
 */
package jason.alvin.xlxmall.main.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewHomeViewClickListener extends DebouncingOnClickListener {
  final NewHomeFragment_ViewBinding viewBinding;

  final NewHomeFragment fragment;

  NewHomeViewClickListener(NewHomeFragment_ViewBinding binding,
      NewHomeFragment fragment) {
    this.viewBinding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
