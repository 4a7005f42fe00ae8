package jason.alvin.xlxmall.main.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes debounced clicks from the view binding to the fragment's onViewClicked.
 */
class NewSameCityClickListener extends DebouncingOnClickListener {

    final NewSameCityFragment_ViewBinding binding;

    final NewSameCityFragment fragment;

    NewSameCityClickListener(NewSameCityFragment_ViewBinding binding,NewSameCityFragment fragment){
        this.binding=binding;
        this.fragment=fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
