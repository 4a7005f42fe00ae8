/*
 * Grid layout manager that sizes itself to its whole content rather than the visible area:
 * onMeasure measures every adapter item through measureItem, adds up one item per row or column
 * along the scroll axis, takes the cross-axis size from the first item, then lets an EXACTLY spec
 * override either result. The measured size is also kept in computedWidth and computedHeight,
 * readable by callers after a measure pass. childMeasuredSize is a scratch array shared by both
 * methods, so a measure that fails leaves the previous item's size in place.
 */
package jason.alvin.xlxmall.manager;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class FullyGridLayoutManager extends GridLayoutManager {
    private int computedWidth = 0;
    private int computedHeight = 0;

    /**
     * Scratch output of measureItem: index 0 is width and index 1 is height, each including
     * margins, reused for every item and starting at 0.
     */
    private int[] childMeasuredSize = new int[2];

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public int getComputedWidth() {
        return computedWidth;
    }

    public void setComputedWidth(int computedWidth) {
        this.computedWidth = computedWidth;
    }

    public int getComputedHeight() {
        return computedHeight;
    }

    public void setComputedHeight(int computedHeight) {
        this.computedHeight = computedHeight;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;

        int count = getItemCount();
        int span = getSpanCount();

        // Only the first item of each row (vertical) or column (horizontal) adds to the main axis,
        // so that size is taken as uniform per row; e.g. vertical, span 3, seven items each 100 px
        // tall: items 0, 3 and 6 count, giving height 300.
        for (int i = 0; i < count; i++) {
            measureItem(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), childMeasuredSize);
            if (getOrientation() == HORIZONTAL) {
                if (i % span == 0) {
                    width = width + childMeasuredSize[0];
                }
                if (i == 0) {
                    height = childMeasuredSize[1];
                }
            } else {
                if (i % span == 0) {
                    height = height + childMeasuredSize[1];
                }
                if (i == 0) {
                    width = childMeasuredSize[0];
                }
            }
        }

        // EXACTLY replaces the summed content width with the spec size; AT_MOST and UNSPECIFIED
        // keep the content width unchanged.
        switch (widthMode) {
            case View.MeasureSpec.EXACTLY:
                width = widthSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }

        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                height = heightSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }

        setComputedHeight(height);
        setComputedWidth(width);

        setMeasuredDimension(width, height);
    }

    /**
     * Measures one child without laying it out: it takes a view from the recycler, fits the view's
     * layout params to the given specs minus this manager's padding, writes size plus margins into
     * childMeasuredSize and hands the view back. Positions at or beyond getItemCount are skipped,
     * and any exception is printed and swallowed, leaving the array unchanged.
     */
    private void measureItem(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] childMeasuredSize) {
        if (position < getItemCount()) {
            try {
                View childView = recycler.getViewForPosition(position);
                if (childView != null) {
                    RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) childView.getLayoutParams();

                    int localWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), lp.width);
                    int localHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), lp.height);
                    childView.measure(localWidthSpec, localHeightSpec);

                    childMeasuredSize[0] = childView.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                    childMeasuredSize[1] = childView.getMeasuredHeight() + lp.bottomMargin + lp.topMargin;

                    // Handing the view back to the recycler lets the later layout pass reuse it
                    // instead of creating another.
                    recycler.recycleView(childView);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
