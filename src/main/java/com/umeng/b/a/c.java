/*
 * Draws a mark bitmap, supplied by a subclass through getMarkBitmap, over a copy of a source
 * bitmap. Setters store scale, rotation, alpha, gravity, dp margins and optional anchor settings.
 * applyMark then builds a Matrix that scales the mark relative to the source's smaller side,
 * optionally rotates it, and moves it to a position taken from either the anchor rectangle or the
 * gravity and margins. setContext must be called before any position is computed, because dip2px
 * reads the display density from it. After a successful compose, both the source and mark bitmaps
 * are recycled and onComposed runs.
 */
package com.umeng.b.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;
import android.view.Gravity;

/**
 * Note: `1px` are not supported by setting margins
 */
class c {
    private static final String TAG = c.class.getSimpleName();
    /**
     * Anchor modes: the first two are for anchorVertical and the last two for anchorHorizontal; -1
     * in those fields means no anchor.
     */
    static final int TO_BOTTOM_OF = 1;
    static final int TO_TOP_OF = 2;
    static final int TO_RIGHT_OF = 3;
    static final int TO_LEFT_OF = 4;

    private Context mContext;
    /**
     * Fraction of the source's smaller side that the mark's larger side is scaled to.
     */
    private float mScale = 0.3f;
    private Rect anchorRect = new Rect();
    private int anchorVertical = -1;
    private int anchorHorizontal = -1;
    private int marginLeft;
    private int marginTop;
    private int marginRight;
    private int marginBottom;
    private int mGravity = Gravity.TOP | Gravity.LEFT;
    private boolean transparentBackground = false;
    private boolean broughtToFront = false;
    /**
     * -1 means no alpha was set, so the mark is drawn without a Paint.
     */
    private float mAlpha = -1;
    private int rotation = -1;
    /**
     * Reused by getBounds, so each call overwrites the Rect returned by the previous call.
     */
    private Rect bounds = new Rect();


    /**
     * Set the margins of mark image (in dp).
     */
    public void setMargins(int left, int top, int right, int bottom) {
        // Kept in dp and converted with dip2px only when a position is computed.
        marginLeft = left;
        marginTop = top;
        marginRight = right;
        marginBottom = bottom;
    }

    /**
     * Set the Context used to convert dp to px.
     */
    public void setContext(Context context) {
        mContext = context;
    }

    /**
     * Set the gravity of mark image.
     */
    public void setGravity(int gravity) {
        // Zero or negative values are ignored and the previous gravity is kept.
        if (gravity > 0 && mGravity != gravity) {
            mGravity = gravity;
        }
    }

    /**
     * Set the scale of mark image.
     */
    public void setScale(float scale) {
        // Values outside 0..1 are ignored without notice.
        if (scale < 0 || scale > 1) {
            return;
        } else {
            mScale = scale;
        }
    }

    /**
     * Set the rotation of mark image (in degrees)
     */
    public void setRotation(int degrees) {
        // Values outside 0..360 are ignored; the field stays -1 (no rotation) until a valid value
        // is set.
        if (degrees < 0 || degrees > 360) {
            return;
        } else {
            rotation = degrees;
        }
    }

    /**
     * bring mark image to front
     */
    public void bringToFront() {
        this.broughtToFront = true;
    }

    /**
     * Set the alpha for the mark image
     */
    public void setAlpha(float alpha) {
        // Values outside 0..1 are ignored; a valid value is later multiplied by 255, so 0.5
        // becomes a Paint alpha of 127.
        if (alpha < 0 || alpha > 1) {
            return;
        } else {
            mAlpha = alpha;
        }
    }

    /**
     * Set the background to transparent
     */
    public void setTransparentBackground() {
        this.transparentBackground = true;
    }

    /**
     * Return a mark image composed scr bitmap and mark bitmap.
     * If the images cannot be composed, the source bitmap is returned unchanged;
     * on failure null is returned.
     */
    public Bitmap applyMark(Bitmap src) {
        // Stays null on the null-source path and after any exception, so both of those cases
        // return null.
        Bitmap scaleBitmap = null;
        try {
            if (src == null) {
                Log.e(TAG, "scr bitmap is null");
                return scaleBitmap;
            }
            Bitmap m = getMarkBitmap();
            if (m == null) {
                Log.e(TAG, "mark bitmap is null");
                return src;
            }

            // The output bitmap takes the source's size; a zero dimension returns src unchanged.
            int w = src.getWidth();
            int h = src.getHeight();
            if (w <= 0 || h <= 0) {
                Log.e(TAG, "mark bitmap is error, markWidth:" + w + ", markHeight:" + h);
                return src;
            }

            int markWidth = getMarkWidth();
            int markHeight = getMarkHeight();
            if (markWidth <= 0 || markHeight <= 0) {
                Log.e(TAG, "mark bitmap is error, markWidth:" + markWidth
                        + ", markHeight:" + markHeight);
                return src;
            }

            Canvas canvas;
            // ARGB_8888 keeps an alpha channel; the RGB_565 branch has none, so any transparency
            // in src is lost in the output.
            if(transparentBackground) {
            	scaleBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                canvas = new Canvas(scaleBitmap);
                canvas.drawColor(Color.TRANSPARENT);
            } else {
            	scaleBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
                canvas = new Canvas(scaleBitmap);
            }


            // The source is drawn at the top-left corner first, so the mark ends up on top of it.
            canvas.drawBitmap(src, 0, 0, null);

            Matrix matrix = new Matrix();

            // Example: a 1000x600 source with a 200x100 mark and scale 0.3 gives s = 600 * 0.3 /
            // 200 = 0.9, so the mark is drawn at about 180x90.
            int minSize = Math.min(src.getWidth(), src.getHeight());
            int maxSize = Math.max(markWidth, markHeight);
            float s = minSize * mScale / maxSize;

            // The pivot is 0, half or all of the mark's size, depending on gravity, so under RIGHT
            // or BOTTOM the scaled mark stays aligned to its far edge.
            matrix.postScale(s, s, getHorizontalOffset(markWidth), getVerticalOffset(markHeight));

            if(rotation != -1) {
                // Rotates about the centre of the unscaled mark, after scaling has been applied.
                matrix.postRotate(rotation, markWidth / 2, markHeight / 2);
            }

            // Positions are computed from the unscaled mark size and applied last, so they move
            // the mark after it has been scaled and rotated.
            float x = hasHorizontalAnchor() ? getHorizontalPosition(w) : getHorizontalGravityPosition(w);
            float y = hasVerticalAnchor() ? getVerticalPosition(h) : getVerticalGravityPosition(h);

            matrix.postTranslate(x, y);

            if(mAlpha != -1) {

                Paint paint = new Paint();
                paint.setAlpha((int) (mAlpha * 255));

                canvas.drawBitmap(m, matrix, paint);

            } else {
                canvas.drawBitmap(m, matrix, null);
            }

            // store
            canvas.save(Canvas.ALL_SAVE_FLAG);

            // release
            canvas.restore();

            // The caller's src and the mark are recycled here, so neither may be drawn again; the
            // new bitmap is the only usable result.
            recycleSafely(src);
            recycleSafely(m);
            onComposed();

        } catch (Exception e) {
            // Any failure, such as dip2px running before setContext, discards the partly drawn
            // bitmap and returns null.
            e.printStackTrace();
            scaleBitmap = null;
        }
        return scaleBitmap;
    }

    /**
     * Gives the vertical scale pivot: 0 for TOP or no vertical gravity, markHeight / 2 in integer
     * division for CENTER_VERTICAL, and markHeight for BOTTOM.
     */
    private float getVerticalOffset(int markHeight) {
        float offset = 0;
        switch (mGravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.TOP:
                break;
            case Gravity.CENTER_VERTICAL:
                offset = markHeight / 2;
                break;
            case Gravity.BOTTOM:
                offset = markHeight;
                break;
        }
        return offset;
    }

    /**
     * Works like getVerticalOffset, on the horizontal axis; for example, a 201 px wide centred
     * mark gets a pivot of 100.
     */
    private float getHorizontalOffset(int markWidth) {
        float offset = 0;
        switch (mGravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.LEFT:
                break;
            case Gravity.CENTER_HORIZONTAL:
                offset = markWidth / 2;
                break;
            case Gravity.RIGHT:
                offset = markWidth;
                break;
        }
        return offset;
    }

    /**
     * Skips null or already recycled bitmaps and catches exceptions from recycle, so composing
     * still returns its result.
     */
    private void recycleSafely(Bitmap bitmap) {
        try {
            if (bitmap != null && !bitmap.isRecycled()){
                bitmap.recycle();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Hook that runs after a successful compose, once both bitmaps are recycled; it does nothing
     * here.
     */
    void onComposed() {}

    /**
     * Return the bitmap of mark.
     */
    Bitmap getMarkBitmap(){
        // With this base version, getMarkWidth returns -1 and applyMark returns src unchanged.
        return null;
    };

    private float getVerticalPosition(int containerHeight){
        float y = 0;
        float top = anchorRect.top;
        float bottom = anchorRect.bottom;

        // TO_BOTTOM_OF places the mark's top marginTop below the anchor's bottom; TO_TOP_OF places
        // its bottom marginBottom above the anchor's top; any other value falls back to gravity.
        switch (anchorVertical) {
            case TO_BOTTOM_OF:
                y = bottom + dip2px(marginTop);
                break;
            case TO_TOP_OF:
                // Example: anchor top 300, mark height 100 and a 10 dp bottom margin at density 2
                // give y = 300 - 100 - 20 = 180.
                y = top - getMarkHeight() + -dip2px(marginBottom);
                break;
            default:
                y = getVerticalGravityPosition(containerHeight);
                break;
        }
        return y;
    }

    private float getHorizontalPosition(int containerWidth){
        float x = 0;
        float left = anchorRect.left;
        float right = anchorRect.right;

        // TO_LEFT_OF ends the mark marginRight before the anchor's left edge; TO_RIGHT_OF starts
        // it marginLeft after the anchor's right edge; any other value falls back to gravity.
        switch (anchorHorizontal){
            case TO_LEFT_OF:
                x = left - getMarkWidth() + -dip2px(marginRight);
                break;
            case TO_RIGHT_OF:
                x = right + dip2px(marginLeft);
                break;
            default:
                x = getHorizontalGravityPosition(containerWidth);
                break;
        }
        return x;
    }

    private float getVerticalGravityPosition(int containerHeight){
        float y = 0;
        // The bottom margin is negated so that it moves the mark up from the bottom edge.
        int mBottom = -dip2px(marginBottom);
        int mTop = dip2px(marginTop);

        switch (mGravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.TOP:
            default:
                // A missing or unknown vertical gravity is treated as TOP.
                y = mTop;
                break;
            case Gravity.CENTER_VERTICAL:
                // With no top margin, the bottom margin shifts the centred mark upward instead;
                // for example, height 600, mark height 100 and a 10 dp bottom margin at density 2
                // give y = -20 + 250 = 230.
                if(mTop == 0) mTop = mBottom;
                y = mTop + (containerHeight - getMarkHeight()) * 1.0f / 2;
                break;
            case Gravity.BOTTOM:
                // Example: height 600, mark height 100 and a 10 dp bottom margin at density 2 give
                // y = 600 - 100 - 20 = 480.
                y = containerHeight - getMarkHeight() + mBottom;
                break;
        }
        return y;
    }

    private float getHorizontalGravityPosition(int containerWidth) {
        float x = 0;
        int mLeft = dip2px(marginLeft);
        // The right margin is negated so that it moves the mark left from the right edge.
        int mRight = -dip2px(marginRight);

        switch (mGravity & Gravity.HORIZONTAL_GRAVITY_MASK) {

            case Gravity.LEFT:
            default:
                x = mLeft;
                break;
            case Gravity.CENTER_HORIZONTAL:
                // With no left margin, the right margin shifts the centred mark leftward instead.
                if(mLeft == 0) mLeft = mRight;
                x = mLeft + (containerWidth - getMarkWidth()) * 1.0f / 2;
                break;
            case Gravity.RIGHT:
                // Example: width 1000, mark width 200 and a 10 dp right margin at density 2 give x
                // = 1000 - 200 - 20 = 780.
                x = containerWidth - getMarkWidth() + mRight;
                break;
        }
        return x;
    }

    private int getMarkWidth(){
        // Returns -1 when there is no mark bitmap, and applyMark treats that as an error.
        return getMarkBitmap() == null ? -1 : getMarkBitmap().getWidth();
    }

    private int getMarkHeight(){
        return getMarkBitmap() == null ? -1 : getMarkBitmap().getHeight();
    }

    /**
     * Set the horizontal bounds of anchor view
     */
    void setHorizontalBounds(Rect bounds) {
        // Keeps the current top and bottom and replaces only left and right.
        int top = anchorRect.top;
        int bottom = anchorRect.bottom;
        this.anchorRect.set(bounds.left, top, bounds.right, bottom);
    }

    /**
     * Set the {@link Rect} of anchor view
     * @param anchorRect the rect for anchor
     */
    void setAnchorRect(Rect anchorRect) {
        // The given Rect itself is stored, so later changes to it by the caller move the anchor,
        // and setHorizontalBounds writes into that same object.
        this.anchorRect = anchorRect;
        int left = this.anchorRect.left;
        int right = this.anchorRect.right;
        this.anchorRect.set(left, anchorRect.top, right, anchorRect.bottom);
    }

    /**
     * Get the bounds of layout
     * @return Rect
     */
    Rect getBounds(int containerWidth, int containerHeight) {
        // Anchored axes stay 0 here; only axes placed by gravity get coordinates, and those use
        // the unscaled mark size.
        int top = 0, buttom = 0, left = 0, right = 0;
        if(!hasHorizontalAnchor()) {
            left = (int) getHorizontalGravityPosition(containerWidth);
            right = left + getMarkWidth();
        }

        if(!hasVerticalAnchor()) {
            top = (int) getVerticalGravityPosition(containerHeight);
            buttom = top + getMarkHeight();
        }

        bounds.set(left, top, right, buttom);

        return bounds;
    }

    /**
     * Any value other than -1 counts as anchored, but only TO_LEFT_OF or TO_RIGHT_OF change the
     * position; other values fall back to gravity.
     */
    void setAnchorHorizontal(int anchorHorizontal) {
        this.anchorHorizontal = anchorHorizontal;
    }

    /**
     * Any value other than -1 counts as anchored, but only TO_BOTTOM_OF or TO_TOP_OF change the
     * position.
     */
    void setAnchorVertical(int anchorVertical) {
        this.anchorVertical = anchorVertical;
    }

    void resetAnchor() {
        // Setting both back to -1 makes both axes use gravity and margins again.
        this.anchorHorizontal = -1;
        this.anchorVertical = -1;
    }

    boolean hasVerticalAnchor() {
        return anchorVertical != -1;
    }

    boolean hasHorizontalAnchor() {
        return anchorHorizontal != -1;
    }

    boolean isBroughtToFront() {
        return broughtToFront;
    }

    int dip2px(float dpValue) {
        // Requires setContext first. Example: 10 dp at density 2.0 gives (int)(20 + 0.5) = 20; the
        // added 0.5 rounds halves up for non-negative values, so 1 dp at density 0.75 becomes 1.
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
