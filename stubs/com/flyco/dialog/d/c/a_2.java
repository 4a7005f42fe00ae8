// Stand-in for FlycoDialog's BubblePopup (obfuscated com.flyco.dialog.d.c.a, renamed a_2 by the decompiler):
// shows the given view on a bubble of one colour, below (Gravity.BOTTOM) or above (Gravity.TOP) the anchor.
// o = anchorView, by/bv = bubbleColor, bx/bu = gravity (the code uses both name sets).
package com.flyco.dialog.d.c;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class a_2 extends com.flyco.dialog.d.a.a<a_2> {
    private final View content;
    private FrameLayout bubble;
    private View anchor;
    private int bubbleColor = Color.WHITE;
    private int gravity = Gravity.BOTTOM;

    public a_2(Context context, View content) {
        super(context, true);
        this.content = content;
    }

    public a_2 o(View anchor) {
        this.anchor = anchor;
        return this;
    }

    public a_2 by(int color) {
        bubbleColor = color;
        return this;
    }

    public a_2 bv(int color) {
        return by(color);
    }

    public a_2 bx(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public a_2 bu(int gravity) {
        return bx(gravity);
    }

    @Override
    public View ik() {
        bubble = new FrameLayout(getContext());
        bubble.addView(content);
        return bubble;
    }

    @Override
    public void il() {
        bubble.setBackgroundDrawable(com.flyco.dialog.c.a.b(bubbleColor, dp2px(5)));
        if (anchor == null) return;
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        if (gravity == Gravity.TOP) {
            params.gravity = Gravity.BOTTOM;
            params.y = getContext().getResources().getDisplayMetrics().heightPixels - location[1];
        } else {
            params.gravity = Gravity.TOP;
            params.y = location[1] + anchor.getHeight();
        }
        getWindow().setAttributes(params);
    }
}
