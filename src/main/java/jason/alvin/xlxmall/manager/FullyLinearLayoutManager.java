/*
 * Both constructors hand their arguments straight to LinearLayoutManager and then switch
 * auto-measure on, so every instance measures by its content, whichever constructor built it.
 */
package jason.alvin.xlxmall.manager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Linear layout manager for lists inside a scroll view: it measures the list to the full height
 * of its items (the support library's auto-measure), so the outer view does the scrolling.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
        setAutoMeasureEnabled(true);
    }

    public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        setAutoMeasureEnabled(true);
    }
}
