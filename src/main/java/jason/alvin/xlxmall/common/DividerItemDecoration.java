/*
 * getItemOffsets reserves size pixels after every item, on the bottom or the right edge, and
 * onDraw paints a rectangle of that same size into the gap for each attached child, so the two
 * must agree on edge and thickness. Any orientation other than 1 is treated as horizontal.
 */
package jason.alvin.xlxmall.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Solid divider after each item of a list: below items of a vertical list (orientation 1), right
 * of items of a horizontal one (0). Default 1 px light grey.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int size;
    private final Paint paint = new Paint();

    public DividerItemDecoration(Context context, int orientation) {
        // Delegates with size 1 and an opaque ARGB colour; neither constructor uses the Context.
        this(context, orientation, 1, 0xFFE5E5E5);
    }

    public DividerItemDecoration(Context context, int orientation, int size, int color) {
        this.orientation = orientation;
        this.size = size;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == 1) {
            // The last item gets the gap too, so a divider is also drawn after it.
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == 1) {
                // Starts at the child's bottom, where the offset left room, and spans the parent's
                // width inside its left and right padding.
                c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(),
                        child.getBottom() + size, paint);
            } else {
                c.drawRect(child.getRight(), parent.getPaddingTop(), child.getRight() + size,
                        parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
