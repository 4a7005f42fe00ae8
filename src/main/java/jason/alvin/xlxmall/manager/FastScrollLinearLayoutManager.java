/*
 * Linear layout manager whose smooth scrolls run through CappedSmoothScroller, so a programmatic
 * smoothScrollToPosition over a long list finishes in bounded time instead of one that grows with
 * distance.
 */
package jason.alvin.xlxmall.manager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;

/**
 * {@link LinearLayoutManager} pro zrychlení scrollu
 *
 */
public class FastScrollLinearLayoutManager extends LinearLayoutManager {

	public FastScrollLinearLayoutManager(Context context) {
		super(context);
	}

	@Override
	public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
		// A fresh scroller per call; it needs this manager to compute the direction toward
		// position.
		LinearSmoothScroller smoothScroller = new CappedSmoothScroller(this, recyclerView.getContext());
		smoothScroller.setTargetPosition(position);
		startSmoothScroll(smoothScroller);
	}

}
