// Stand-in for iwgang's CountdownView (modified copy, partly obfuscated): shows the time left as HH:mm:ss
// (with days in front when there are any), ticks each second and calls its end listener at zero.
// a.aT() gives the time left to restart with when the view is attached again.
package cn.iwgang.countdownview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

public class CountdownView extends TextView {

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }

    public interface a {
        long aT();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            update();
        }
    };
    private long endTime;
    private OnCountdownEndListener endListener;
    private a attachListener;

    public CountdownView(Context context) {
        this(context, null);
    }

    /**
     * The attributes go only to TextView here, whereas iwgang's CountdownView extends View and
     * reads its own attributes, such as which units to show and the text size and colour.
     */
    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        allShowZero();
    }

    public void start(long millis) {
        stop();
        if (millis <= 0) {
            allShowZero();
            return;
        }
        endTime = SystemClock.elapsedRealtime() + millis;
        update();
    }

    public void stop() {
        handler.removeCallbacks(tick);
        endTime = 0;
    }

    public void allShowZero() {
        show(0);
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        endListener = listener;
    }

    public void setOnAttachedToWindowListener(a listener) {
        attachListener = listener;
    }

    private void update() {
        long left = endTime - SystemClock.elapsedRealtime();
        if (left <= 0) {
            stop();
            show(0);
            if (endListener != null) endListener.onEnd(this);
            return;
        }
        show((left + 999) / 1000);
        handler.postDelayed(tick, left % 1000 == 0 ? 1000 : left % 1000);
    }

    private void show(long seconds) {
        long days = seconds / 86400;
        String time = String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600 % 24, seconds / 60 % 60, seconds % 60);
        setText(days > 0 ? days + "天" + time : time);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (attachListener != null) start(attachListener.aT());
        else if (endTime > 0) update();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(tick);
    }
}
