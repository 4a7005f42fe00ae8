// Stand-in for FlycoAnimation's FadeExit (obfuscated com.flyco.a.d.a): a dismiss animation the dialogs accept;
// it adds no animator, so the dialog closes at once.
package com.flyco.a.d;

public class a extends com.flyco.a.a {
}
