// Stand-in for FlycoAnimation's SlideBottomExit: a dismiss animation the dialogs accept;
// it adds no animator, so the dialog closes at once.
package com.flyco.animation.SlideExit;

/**
 * Empty in this stub; the library's version slides the view down off screen.
 */
public class SlideBottomExit extends com.flyco.animation.BaseAnimatorSet {
}
