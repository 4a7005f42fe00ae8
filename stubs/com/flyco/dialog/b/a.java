// Stand-in for FlycoDialog's OnBtnClickL (obfuscated com.flyco.dialog.b.a): a dialog button was tapped.
package com.flyco.dialog.b;

public interface a {
    void ii();
}
