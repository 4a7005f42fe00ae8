// Stand-in for FlycoAnimation's FadeEnter (obfuscated com.flyco.a.c.a): fades the dialog in.
package com.flyco.a.c;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class a extends com.flyco.a.a {
    @Override
    protected void setAnimation(AnimatorSet set, View view) {
        set.play(ObjectAnimator.ofFloat(view, "alpha", 0f, 1f));
    }
}
