// Stand-in for Ultra Pull-To-Refresh's PtrFrameLayout: pulling the content down past the header's
// height (when the handler allows it) starts a refresh and calls the handler's onRefreshBegin;
// refreshComplete puts the content back.
package in.srain.cube.views.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

public class PtrFrameLayout extends FrameLayout {
    private PtrHandler handler;
    private final TextView header;
    private final int touchSlop, refreshOffset;
    private boolean refreshing, pulling, disableWhenHorizontalMove;
    private float downX, downY, offset;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshOffset = (int) (60 * context.getResources().getDisplayMetrics().density);
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, refreshOffset));
        moveTo(0);
    }

    public void setPtrHandler(PtrHandler ptrHandler) {
        handler = ptrHandler;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    private void beginRefresh() {
        if (!refreshing && handler != null) {
            refreshing = true;
            moveTo(refreshOffset);
            handler.onRefreshBegin(this);
        }
    }

    public void refreshComplete() {
        refreshing = false;
        moveTo(0);
    }

    public void disableWhenHorizontalMove(boolean disable) {
        disableWhenHorizontalMove = disable;
    }

    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != header) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private void moveTo(float y) {
        offset = y;
        View content = getContent();
        if (content != null) {
            content.setTranslationY(y);
        }
        header.setTranslationY(y - refreshOffset);
        header.setText(refreshing ? "正在刷新..." : y >= refreshOffset ? "松开刷新" : "下拉刷新");
    }

    private boolean canPull(MotionEvent e) {
        float dx = e.getX() - downX, dy = e.getY() - downY;
        return !refreshing && handler != null && dy > touchSlop && !(disableWhenHorizontalMove && Math.abs(dx) > dy)
                && handler.checkCanDoRefresh(this, getContent(), header);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
            pulling = false;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && !pulling) {
            pulling = canPull(e);
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                downY = e.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                pulling = pulling || canPull(e);
                if (pulling) {
                    moveTo(Math.max(0, (e.getY() - downY) / 2));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    pulling = false;
                    if (offset >= refreshOffset && e.getActionMasked() == MotionEvent.ACTION_UP) {
                        beginRefresh();
                    } else {
                        moveTo(0);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(e);
        }
    }
}
