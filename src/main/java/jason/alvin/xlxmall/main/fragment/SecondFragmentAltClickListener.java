/*
 * Forwards a click on a bound SecondFragment view to the fragment's onViewClicked. The
 * DebouncingOnClickListener base filters out rapid repeat clicks.
 */
package jason.alvin.xlxmall.main.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SecondFragmentAltClickListener extends DebouncingOnClickListener {

    final SecondFragment_ViewBinding binding;

    final SecondFragment fragment;

    SecondFragmentAltClickListener(SecondFragment_ViewBinding binding, SecondFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
