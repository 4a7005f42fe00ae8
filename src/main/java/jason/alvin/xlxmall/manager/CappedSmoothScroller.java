/*
 * Smooth scroller that asks the owning FastScrollLinearLayoutManager for the scroll direction and
 * bounds how long a single smooth scroll can take, so a jump across many items finishes in the
 * time a 3000-pixel scroll would.
 */
package jason.alvin.xlxmall.manager;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearSmoothScroller;
import android.util.DisplayMetrics;

/**
 * {@link LinearSmoothScroller} pro zrychlení scrollu
 *
 */
class CappedSmoothScroller extends LinearSmoothScroller {

	/**
	 * Source of the direction vector; computeScrollVectorForPosition forwards to it, so the
	 * scroller can tell which way the target lies.
	 */
	final FastScrollLinearLayoutManager layoutManager;

	CappedSmoothScroller(FastScrollLinearLayoutManager layoutManager, Context context) {
		super(context);
		this.layoutManager = layoutManager;
	}

	@Override
	public PointF computeScrollVectorForPosition(int targetPosition) {
		return layoutManager.computeScrollVectorForPosition(targetPosition);
	}

	@Override
	protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
		return super.calculateSpeedPerPixel(displayMetrics);
	}

	@Override
	protected int calculateTimeForScrolling(int dx) {
		int MAX_SCROLL_ON_FLING_DURATION = 3000;
		// Distances over 3000 px are clamped before timing, so dx 10000 is timed like dx 3000,
		// while shorter scrolls keep their normal time.
		return super.calculateTimeForScrolling(dx > MAX_SCROLL_ON_FLING_DURATION ? MAX_SCROLL_ON_FLING_DURATION : dx);
	}
}
