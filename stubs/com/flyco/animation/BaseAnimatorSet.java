// Stand-in for FlycoAnimation's BaseAnimatorSet: builds the animators a dialog plays on its view. The dismiss
// animations add none, so a dialog is gone as soon as it is dismissed.
package com.flyco.animation;

import android.animation.AnimatorSet;
import android.view.View;

public class BaseAnimatorSet {
    public long duration = 500;

    protected void setAnimation(AnimatorSet set, View view) {
    }

    /**
     * Unlike the library's start, this does not reset the view's alpha, scale and translation
     * before playing.
     */
    public void start(View view) {
        AnimatorSet set = new AnimatorSet();
        setAnimation(set, view);
        set.setDuration(duration);
        set.start();
    }
}
