/*
 * Sends debounced clicks from SignUpActivity's bound views to its onViewClicked, which picks the
 * action from the view passed in.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignUpButtonClickListener extends DebouncingOnClickListener {
    final SignUpActivity activity;
    final SignUpActivity_ViewBinding binding;

    SignUpButtonClickListener(SignUpActivity_ViewBinding signUpActivity_ViewBinding, SignUpActivity signUpActivity) {
        this.binding = signUpActivity_ViewBinding;
        this.activity = signUpActivity;
    }

    @Override
    public void doClick(View view) {
        // Runs only for clicks the butterknife base class lets through.
        this.activity.onViewClicked(view);
    }
}
