// Stand-in for FlycoAnimation's FadeExit: a dismiss animation the dialogs accept;
// it adds no animator, so the dialog closes at once.
package com.flyco.animation.FadeExit;

/**
 * Empty in this stub; the library's FadeExit fades alpha from 1 to 0.
 */
public class FadeExit extends com.flyco.animation.BaseAnimatorSet {
}
