// Stand-in for Ultra Pull-To-Refresh's PtrDefaultHandler under its obfuscated name c:
// a = checkContentCanBePulledDown.
package in.srain.cube.views.ptr;

import android.view.View;

public class c {
    public static boolean a(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }
}
