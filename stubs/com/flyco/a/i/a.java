// Stand-in for FlycoAnimation's SlideBottomExit (obfuscated com.flyco.a.i.a): a dismiss animation the dialogs accept;
// it adds no animator, so the dialog closes at once.
package com.flyco.a.i;

public class a extends com.flyco.a.a {
}
