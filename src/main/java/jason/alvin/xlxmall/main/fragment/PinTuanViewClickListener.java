/*
 * Forwards view clicks to the fragment's onViewClicked. ButterKnife's debouncing base class drops
 * extra clicks that arrive before the previous click has finished processing.
 */
package jason.alvin.xlxmall.main.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 同城拼团的点击事件监听
 */
class PinTuanViewClickListener extends DebouncingOnClickListener {

    final NewPinTuanFragment_ViewBinding binding;

    final NewPinTuanFragment fragment;

    PinTuanViewClickListener(NewPinTuanFragment_ViewBinding newPinTuanFragment_viewBinding, NewPinTuanFragment newPinTuanFragment) {
        this.binding = newPinTuanFragment_viewBinding;
        this.fragment = newPinTuanFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
