// Stand-in for FlycoAnimation's SlideBottomEnter (obfuscated com.flyco.a.h.a): slides the dialog up from the bottom of the screen.
package com.flyco.a.h;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class a extends com.flyco.a.a {
    @Override
    protected void setAnimation(AnimatorSet set, View view) {
        float height = view.getResources().getDisplayMetrics().heightPixels;
        set.play(ObjectAnimator.ofFloat(view, "translationY", height, 0f));
    }
}
