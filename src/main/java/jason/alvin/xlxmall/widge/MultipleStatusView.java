/*
 * Keeps the screen's own children plus at most one status view, held in statusView, which each
 * show call builds afresh. Every state switch first removes the previous status view. It then
 * either hides all other children and adds the new view on top, or, for showContent, makes every
 * child visible again. Taps on the error and no-network views reach the listener through
 * StatusRetryClickListener and retry.
 */
package jason.alvin.xlxmall.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Frame around a screen's content that shows one state at a time: the content (its own children),
 * loading, empty, error or no network. The error and no-network views call the retry listener when
 * tapped.
 */
public class MultipleStatusView extends FrameLayout {

    public static final String LOADING = "加载中…";
    public static final String EMPTY = "暂无数据";
    public static final String ERROR = "加载失败，点击重试";
    public static final String NO_NETWORK = "网络连接失败，点击重试";

    private View statusView;
    private OnClickListener retryListener;

    public MultipleStatusView(Context context) {
        super(context);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRetryClickListener(OnClickListener listener) {
        retryListener = listener;
    }

    public void showContent() {
        removeStatus();
        // Runs after removeStatus, so only the screen's own children are made visible, including
        // any that were hidden in the layout beforehand.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(VISIBLE);
        }
    }

    public void showLoading() {
        ProgressBar bar = new ProgressBar(getContext());
        show(bar, false);
    }

    public void showEmpty() {
        show(text(EMPTY), false);
    }

    public void showError() {
        show(text(ERROR), true);
    }

    public void showNoNetwork() {
        show(text(NO_NETWORK), true);
    }

    public void showNetworkError() {
        showNoNetwork();
    }

    public void showNetError() {
        showNoNetwork();
    }

    public void showRetry() {
        showError();
    }

    public void showLoadError() {
        showError();
    }

    public void showFailed() {
        showError();
    }

    public void showFailure() {
        showError();
    }

    public void hideLoading() {
        showContent();
    }

    private TextView text(String message) {
        TextView textView = new TextView(getContext());
        textView.setText(message);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    private void show(View view, boolean retry) {
        removeStatus();
        // The old status view is already removed at this point, so the new one is the only visible
        // child once added.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(GONE);
        }
        if (retry) {
            view.setOnClickListener(new StatusRetryClickListener(this));
        }
        statusView = view;
        // Full-size and centred, so a loading bar or message sits in the middle of the frame.
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    private void removeStatus() {
        if (statusView != null) {
            removeView(statusView);
            statusView = null;
        }
    }

    /**
     * Does nothing when no retry listener was set; the tapped status view is passed through as the
     * clicked view.
     */
    final void retry(View view) {
        if (retryListener != null) {
            retryListener.onClick(view);
        }
    }
}
