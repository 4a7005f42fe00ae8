/*
 * Forwards clicks on SignUpSelectActivity views to the activity's onViewClicked, passing the
 * tapped view so one handler serves them.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignUpClickListener2 extends DebouncingOnClickListener {
    final SignUpSelectActivity_ViewBinding binding;
    final SignUpSelectActivity activity;
    SignUpClickListener2(final SignUpSelectActivity_ViewBinding signUpSelectActivity_viewBinding, final SignUpSelectActivity signUpSelectActivity) {
        this.binding = signUpSelectActivity_viewBinding;
        this.activity = signUpSelectActivity;
    }

    /**
     * ButterKnife's debouncing base ignores further clicks until the main thread has finished with
     * the current one, then calls this.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
