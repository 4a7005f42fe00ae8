/*
 * Posted on a StickyScrollView, it invalidates the band from the scroll top down to the pinned
 * view's height plus stickyOffset, between that view's left and right offsets, then reposts itself
 * after 16 ms.
 */
package jason.alvin.xlxmall.widge;

/**
 * Redraws the pinned view of a StickyScrollView every frame (16 ms) while it is pinned.
 */
class StickyScrollInvalidateRunnable implements Runnable {
    final StickyScrollView scrollView;

    StickyScrollInvalidateRunnable(StickyScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        if (scrollView.stickyView != null) {
            scrollView.invalidate(scrollView.getOffsetLeft(scrollView.stickyView), scrollView.getScrollY(),
                    scrollView.getOffsetRight(scrollView.stickyView),
                    (int) (scrollView.getScrollY() + scrollView.stickyView.getHeight() + scrollView.stickyOffset));
        }
        // Reposting happens on every run, even with no pinned view, so the loop goes on until the
        // runnable is taken off the view's queue.
        scrollView.postDelayed(this, 16);
    }
}
