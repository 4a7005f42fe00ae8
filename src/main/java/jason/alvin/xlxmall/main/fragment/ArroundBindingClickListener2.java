/*
 * Debounced click listener that passes each click accepted by DebouncingOnClickListener, along
 * with its view, to NewArroundFragment.onViewClicked.
 */
package jason.alvin.xlxmall.main.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArroundBindingClickListener2 extends DebouncingOnClickListener {
  final NewArroundFragment_ViewBinding viewBinding;

  final NewArroundFragment fragment;

  ArroundBindingClickListener2(NewArroundFragment_ViewBinding binding,
      NewArroundFragment fragment) {
    this.viewBinding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
