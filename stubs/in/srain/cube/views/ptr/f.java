// Stand-in for Ultra Pull-To-Refresh's PtrHandler under its obfuscated name f (b = checkCanDoRefresh,
// i = onRefreshBegin); the real names forward to these.
package in.srain.cube.views.ptr;

import android.view.View;

public interface f extends PtrHandler {
    boolean b(PtrFrameLayout frame, View content, View header);

    void i(PtrFrameLayout frame);

    @Override
    default boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return b(frame, content, header);
    }

    @Override
    default void onRefreshBegin(PtrFrameLayout frame) {
        i(frame);
    }
}
