// Stand-in for FlycoDialog's BubblePopup: shows the given view on a bubble of one colour, below
// (Gravity.BOTTOM) or above (Gravity.TOP) the anchorView.
package com.flyco.dialog.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class BubblePopup extends com.flyco.dialog.widget.base.BaseDialog<BubblePopup> {
    private final View content;
    private FrameLayout bubble;
    private View anchor;
    private int bubbleColor = Color.WHITE;
    private int gravity = Gravity.BOTTOM;

    public BubblePopup(Context context, View content) {
        super(context, true);
        this.content = content;
    }

    public BubblePopup anchorView(View anchor) {
        this.anchor = anchor;
        return this;
    }

    public BubblePopup bubbleColor(int color) {
        bubbleColor = color;
        return this;
    }

    public BubblePopup gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    @Override
    public View onCreateView() {
        bubble = new FrameLayout(getContext());
        bubble.addView(content);
        return bubble;
    }

    /**
     * Sets only the background and vertical position; the library's BubblePopup also draws a
     * triangle pointing at the anchor.
     */
    @Override
    public void setUiBeforShow() {
        bubble.setBackgroundDrawable(com.flyco.dialog.utils.CornerUtils.cornerDrawable(bubbleColor, dp2px(5)));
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
