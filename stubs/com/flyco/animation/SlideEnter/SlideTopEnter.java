// Stand-in for FlycoAnimation's SlideTopEnter: slides the dialog down from the top of the screen.
package com.flyco.animation.SlideEnter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class SlideTopEnter extends com.flyco.animation.BaseAnimatorSet {
    @Override
    protected void setAnimation(AnimatorSet set, View view) {
        float height = view.getResources().getDisplayMetrics().heightPixels;
        set.play(ObjectAnimator.ofFloat(view, "translationY", -height, 0f));
    }
}
