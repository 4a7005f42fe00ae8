// Stand-in for FlycoAnimation's FadeEnter: fades the dialog in.
package com.flyco.animation.FadeEnter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class FadeEnter extends com.flyco.animation.BaseAnimatorSet {
    @Override
    protected void setAnimation(AnimatorSet set, View view) {
        set.play(ObjectAnimator.ofFloat(view, "alpha", 0f, 1f));
    }
}
