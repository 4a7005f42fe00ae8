/*
 * Measures the third child to exactly the layout's height minus the indicator's, so once the top
 * view has scrolled off, indicator and pager fill the layout. The scroll offset is clamped between
 * 0 and the top view's height in scrollTo, which scrollBy also goes through. onInterceptTouchEvent
 * decides, once a vertical move passes the touch slop, whether this layout takes the drag;
 * onTouchEvent then moves the content by the finger's travel. The two share lastY and dragging, so
 * interception must set them before onTouchEvent scrolls.
 */
package jason.alvin.xlxmall.widge;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Vertical layout of a top view, a tab indicator and a pager (its first three children). Dragging
 * up scrolls the top view away until the indicator sticks at the top; the pager fills the rest.
 * Dragging down brings the top view back once the list under the finger is at its start.
 */
public class StickyNavLayout extends LinearLayout {

    private final int touchSlop;
    private float lastY;
    private boolean dragging;

    public StickyNavLayout(Context context) {
        this(context, null);
    }

    public StickyNavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private int topHeight() {
        // Before a measure pass, or with no children, this is 0, which holds the scroll at 0.
        return getChildCount() > 0 ? getChildAt(0).getMeasuredHeight() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With fewer than three children the plain LinearLayout measurement stands.
        if (getChildCount() < 3) {
            return;
        }
        // Example: layout 1000 px, indicator 100 px: the pager gets exactly 900 px, so with a 300
        // px top view scrolled off it ends flush with the bottom.
        int height = getMeasuredHeight() - getChildAt(1).getMeasuredHeight();
        View content = getChildAt(2);
        content.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Math.max(height, 0), MeasureSpec.EXACTLY));
        // Reports the stacked height of the first three children, taller than the layout's own
        // height, so there is content to scroll; further children are not counted.
        setMeasuredDimension(getMeasuredWidth(), topHeight() + getChildAt(1).getMeasuredHeight() + content.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                if (Math.abs(dy) > touchSlop) {
                    // Hidden means the top view is fully scrolled away, with scrollY at its
                    // height.
                    boolean hidden = getScrollY() >= topHeight();
                    // While any of the top view shows, every drag is taken; once hidden, only a
                    // downward drag (dy > 0) is taken, and only when the scrollable view under the
                    // finger is already at its start, so lists keep their own scrolling.
                    if (!hidden || (dy > 0 && !canScrollUp(getChildAt(2), (int) ev.getRawX(), (int) ev.getRawY()))) {
                        dragging = true;
                        // Resetting lastY makes the first scroll in onTouchEvent start from here
                        // rather than from the down point, so the content does not jump by the
                        // slop.
                        lastY = ev.getY();
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true on down keeps the rest of the gesture coming to this view when no
                // child consumed it.
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                if (dragging || Math.abs(dy) > touchSlop) {
                    dragging = true;
                    // Finger down by 40 px (dy 40) scrolls by -40, revealing 40 px more of the top
                    // view; scrollTo clamps the result to 0 through topHeight.
                    scrollBy(0, (int) -dy);
                    lastY = ev.getY();
                }
                return true;
            default:
                // Up, cancel and other actions end the drag, so the next gesture starts fresh in
                // onInterceptTouchEvent.
                dragging = false;
                return super.onTouchEvent(ev);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        // Every scroll, scrollBy included, ends between 0 and the top view's height: with a 300 px
        // top view, 350 becomes 300 and -20 becomes 0.
        super.scrollTo(x, Math.max(0, Math.min(y, topHeight())));
    }

    /** Whether a visible view under the point can still scroll towards its start. */
    private boolean canScrollUp(View view, int rawX, int rawY) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return false;
        }
        Rect rect = new Rect();
        // Raw screen coordinates are tested against the on-screen rectangle, so views off-screen
        // or not under the finger are ignored.
        if (!view.getGlobalVisibleRect(rect) || !rect.contains(rawX, rawY)) {
            return false;
        }
        if (view.canScrollVertically(-1)) {
            return true;
        }
        // A container that cannot scroll itself may hold one that can, so children under the
        // finger are searched depth-first and the first that can scroll up decides.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScrollUp(group.getChildAt(i), rawX, rawY)) {
                    return true;
                }
            }
        }
        return false;
    }
}
