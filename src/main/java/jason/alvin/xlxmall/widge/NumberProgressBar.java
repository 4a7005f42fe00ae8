/*
 * Stores max and progress, clamps progress into 0..max, and redraws on every change. onDraw
 * derives all geometry from the view width and the width of the label.
 */
package jason.alvin.xlxmall.widge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal progress bar with the percentage written at the reached end.
 */
public class NumberProgressBar extends View {

    private int max = 100;
    private int progress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 10 sp converted to pixels; the view height is 1.5 times this size.
        paint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setMax(int max) {
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes whatever width is offered and ignores the height spec.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) (paint.getTextSize() * 1.5f));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer division: progress 33 of max 200 writes 16%.
        String text = progress * 100 / max + "%";
        float textWidth = paint.measureText(text);
        // The bar spans the width minus the label, so at full progress the label ends at the right
        // edge. For example, width 300, label 30 and progress 50 of 100 put the label at x 135.
        float reached = (getWidth() - textWidth) * progress / max;
        float y = getHeight() / 2f;
        paint.setColor(Color.parseColor("#FF3D7F"));
        canvas.drawRect(0, y - 2, reached, y + 2, paint);
        canvas.drawText(text, reached, y - (paint.descent() + paint.ascent()) / 2, paint);
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(reached + textWidth, y - 1, getWidth(), y + 1, paint);
    }
}
