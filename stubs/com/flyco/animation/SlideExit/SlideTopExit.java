// Stand-in for FlycoAnimation's SlideTopExit: a dismiss animation the dialogs accept;
// it adds no animator, so the dialog closes at once.
package com.flyco.animation.SlideExit;

/**
 * Empty in this stub; the library's version slides the view up off screen.
 */
public class SlideTopExit extends com.flyco.animation.BaseAnimatorSet {
}
