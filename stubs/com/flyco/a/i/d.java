// Stand-in for FlycoAnimation's SlideTopExit (obfuscated com.flyco.a.i.d): a dismiss animation the dialogs accept;
// it adds no animator, so the dialog closes at once.
package com.flyco.a.i;

public class d extends com.flyco.a.a {
}
