/*
 * Converts 5 dp to pixels once and adds it on all four sides of every item, so two neighbours
 * leave 10 dp between them and 5 dp at the outer edges.
 */
package jason.alvin.xlxmall.common;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even 5 dp gap around the items of a grid.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpaceItemDecoration(Context context) {
        // Rounds to nearest: at density 1.5 this is (int) (7.5 + 0.5) = 8 px.
        space = (int) (5 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(space, space, space, space);
    }
}
