/*
 * ScrollView that pins a descendant to its top edge while scrolling. Views whose string tag
 * contains "sticky" are collected after each layout or addView. On every scroll change,
 * updateStickyView picks the one that has passed the top, and the next one below can push it
 * upward. dispatchDraw paints that pinned copy over the content, and touches landing on it are
 * shifted so they reach the real view. It also reports bottom overscroll and scroll changes to
 * optional listeners, and takes over vertical drags past the touch slop.
 */
package jason.alvin.xlxmall.widge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ScrollView;

import jason.alvin.xlxmall.R;

import java.util.ArrayList;

public class StickyScrollView extends ScrollView {

   public interface ScrollBottomListener {
      void onScrolledToBottom(boolean reachBottom);
   }

   public interface ScrollToolbarListener {
      void onScrolled(int X, int Y, float height);
   }

   public static final String STICKY_TAG = "sticky";
   /**
    * Tag suffix that makes setStickyView post stickyUpdater while this view is pinned.
    */
   public static final String NONCONSTANT_TAG = "-nonconstant";
   /**
    * Tag suffix for a view that is made invisible in place while pinned and drawn only as the
    * overlay copy, so the two do not show through each other.
    */
   public static final String HAS_TRANSPARENCY_TAG = "-hastransparancy";
   private static final int DEFAULT_SHADOW_DP = 10;
   private ArrayList<View> stickyViews;
   /**
    * Passed unchanged as the third argument of every toolbar callback; no shown code modifies it.
    */
   private float height = 200;
   private int mTouchSlop;
   private int downRawX;
   private int downRawY;
   private float downX;
   private float downY;
   private ScrollBottomListener bottomListener;
   private ScrollToolbarListener toolbarListener;

   /**
    * Horizontal offset of the pinned view inside the first child, used to place the overlay.
    */
   private int stickyLeft;
   View stickyView;
   /**
    * Zero or negative: how far the next sticky view pushes the pinned one above the top edge.
    */
   float stickyOffset;
   private int shadowHeight;

   private Drawable shadowDrawable;
   private boolean includesPadding;
   private boolean clipToPaddingSet;

   /**
    * Posted while a NONCONSTANT_TAG view is pinned and removed in clearStickyView.
    */
   private final Runnable stickyUpdater = new StickyScrollInvalidateRunnable(this);

   /**
    * True until this view's onTouchEvent has seen a DOWN for the current gesture; see
    * onTouchEvent.
    */
   private boolean needsDownEvent = true;
   /**
    * Whether the current gesture started on the pinned overlay; decided on DOWN and only ever
    * dropped afterwards.
    */
   private boolean touchOnSticky;

   public StickyScrollView(Context context) {
      this(context, null);
      mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

   }

   public StickyScrollView(Context context, AttributeSet attrs) {
      this(context, attrs, android.R.attr.scrollViewStyle);
      mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
   }

   public void setShadowHeight(int height) {
      shadowHeight = height;
   }

   public void setup() {
      stickyViews = new ArrayList<View>();
   }

   public StickyScrollView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);

      mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
      setup();

      TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StickyScrollView, defStyle, 0);
      // Reads styleable index 0 and falls back to 10 dp in pixels, rounded. For example, density 2
      // gives 10*2+0.5 = 20.5, truncated to 20 px, and density 1.5 gives 15 px.
      shadowHeight = a.getDimensionPixelSize(0, (int) (DEFAULT_SHADOW_DP * context.getResources().getDisplayMetrics().density + 0.5f));

      // Styleable index 1; -1 means no drawable was given, and then no shadow is painted.
      int shadowDrawableRes = a.getResourceId(1, -1);
      if (shadowDrawableRes != -1) {
         shadowDrawable = context.getResources().getDrawable(shadowDrawableRes);
      }

      a.recycle();
   }

   //getLeft() 获取的是left与父布局的left值
   final int getOffsetLeft(View view) {
      // Sums left edges up the parent chain until the parent is the first child, giving x in
      // content coordinates. The view must be a descendant of that child. Example: left 30 inside
      // a group at left 16 whose parent is the content gives 46.
      int offset = view.getLeft();
      while (view.getParent() != this.getChildAt(0)) {
         view = (View) view.getParent();
         offset += view.getLeft();
      }
      return offset;
   }

   /**
    * Same walk as getOffsetLeft with top edges, giving the view's y inside the scrolled content.
    */
   private int getOffsetTop(View view) {
      int offset = view.getTop();
      while (view.getParent() != this.getChildAt(0)) {
         view = (View) view.getParent();
         offset += view.getTop();
      }
      return offset;
   }

   final int getOffsetRight(View view) {
      // The view's own right edge plus every ancestor's left edge, giving its right boundary in
      // content coordinates for the touch hit test.
      int offset = view.getRight();
      while (view.getParent() != this.getChildAt(0)) {
         view = (View) view.getParent();
         offset += view.getLeft();
      }
      return offset;
   }

   final int getOffsetBottom(View view) {
      int offset = view.getBottom();
      while (view.getParent() != this.getChildAt(0)) {
         view = (View) view.getParent();
         offset += view.getBottom();
      }
      return offset;
   }

   @Override
   protected void onLayout(boolean changed, int l, int t, int r, int b) {
      super.onLayout(changed, l, t, r, b);
      // When setClipToPadding was never called, padding is treated as clipped, which matches the
      // ScrollView default.
      if (!clipToPaddingSet) {
         includesPadding = true;
      }

      // The sticky list is rebuilt after every layout, because positions and tags may have
      // changed.
      notifyHierarchyChanged();
   }

   @Override
   public void setClipToPadding(boolean clipToPadding) {
      super.setClipToPadding(clipToPadding);
      includesPadding = clipToPadding;
      clipToPaddingSet = true;
   }

   @Override
   public void addView(View child) {
      super.addView(child);
      // Collects sticky views from each newly added child so they are known before the next layout
      // rebuild.
      collectStickyViews(child);
   }

   @Override
   public void addView(View child, int index) {
      super.addView(child, index);
      collectStickyViews(child);
   }

   @Override
   public void addView(View child, int index, android.view.ViewGroup.LayoutParams params) {
      super.addView(child, index, params);
      collectStickyViews(child);
   }

   @SuppressWarnings("deprecation")
   @Override
   public void addView(View child, int width, int height) {
      super.addView(child, width, height);
      collectStickyViews(child);
   }

   @Override
   public void addView(View child, android.view.ViewGroup.LayoutParams params) {
      super.addView(child, params);
      collectStickyViews(child);
   }

   @Override
   protected void dispatchDraw(Canvas canvas) {
      super.dispatchDraw(canvas);

      if (stickyView != null) {
         canvas.save();

         // Moves the origin to where the pinned view should appear: the current scroll position,
         // pushed up by stickyOffset, below the top padding when padding is clipped.
         canvas.translate(getPaddingLeft() + stickyLeft, getScrollY() + stickyOffset + (includesPadding ? getPaddingTop() : 0));

         // The first clip also admits the shadow band under the view (height + shadowHeight + 1).
         // With clipped padding its top is -stickyOffset. For example, an offset of -20 puts the
         // clip 20 px down, at the padding edge, so the pushed-up part never covers the padding.
         canvas.clipRect(0, (includesPadding ? -stickyOffset : 0), getWidth() - stickyLeft, stickyView.getHeight() + shadowHeight + 1);

         // 下空白，绘制阴影
         if (shadowDrawable != null) {
            int left = 0;
            int top = stickyView.getHeight();
            int right = stickyView.getWidth();
            int bottom = top + shadowHeight;
            shadowDrawable.setBounds(left, top, right, bottom);
            shadowDrawable.draw(canvas);
         }

         // Narrowed to the view's own height so the view itself never draws into the shadow band.
         canvas.clipRect(0, (includesPadding ? -stickyOffset : 0), getWidth(), stickyView.getHeight());
         if (getTagString(stickyView).contains(HAS_TRANSPARENCY_TAG)) {
            // The real view is invisible while pinned, so it is made visible just for this draw
            // and hidden again.
            showView(stickyView);
            stickyView.draw(canvas);
            hideView(stickyView);
         } else {
            stickyView.draw(canvas);
         }
         canvas.restore();

      }
   }

   @Override
   public boolean dispatchTouchEvent(MotionEvent ev) {

      // Each gesture starts out assumed to be on the overlay, and the hit test below confirms or
      // drops that.
      if (ev.getAction() == MotionEvent.ACTION_DOWN) {
         touchOnSticky = true;
      }

      if (touchOnSticky) {
         touchOnSticky = stickyView != null;
         if (touchOnSticky) {
            // Hit test in this view's coordinates: below the overlay's visible bottom (height plus
            // the non-positive offset) fails, as does falling outside its horizontal span.
            touchOnSticky = ev.getY() <= stickyView.getHeight() + stickyOffset && ev.getX() >= getOffsetLeft(stickyView) && ev.getX() <= getOffsetRight(stickyView);
         }
      } else if (stickyView == null) {
         touchOnSticky = false;
      }

      if (touchOnSticky) {
         // Moves the event from the overlay onto the real view. Example: scrollY 500, offset 0 and
         // a view at content y 300 give a shift of -200. A touch at y 10 becomes -190, which the
         // scroll view maps to content y 310, that is 10 px into the view.
         float y = (float) -1.0 * (getScrollY() + stickyOffset - getOffsetTop(stickyView));
         ev.offsetLocation(0, y);
      }
      return super.dispatchTouchEvent(ev);
   }

   @SuppressLint("ClickableViewAccessibility")
   @Override
   public boolean onTouchEvent(MotionEvent ev) {

      if (touchOnSticky) {
         // Undoes the shift from dispatchTouchEvent so the scrolling logic sees the finger's true
         // position.
         ev.offsetLocation(0, getScrollY() + stickyOffset - getOffsetTop(stickyView));
      }


      if (ev.getAction() == MotionEvent.ACTION_DOWN) {
         needsDownEvent = false;
      }

      // If a child took the DOWN and this view receives the gesture later, a DOWN is synthesized
      // from the first event so the ScrollView's drag tracking has a start point.
      if (needsDownEvent) {
         MotionEvent down = MotionEvent.obtain(ev);
         down.setAction(MotionEvent.ACTION_DOWN);
         super.onTouchEvent(down);
         needsDownEvent = false;
      }

      // Reset at gesture end, so the next gesture again depends on seeing its own DOWN.
      if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
         needsDownEvent = true;
      }

      return super.onTouchEvent(ev);
   }

   @Override
   protected void onScrollChanged(int l, int t, int oldl, int oldt) {
      super.onScrollChanged(l, t, oldl, oldt);

      updateStickyView();
      if (toolbarListener != null) {
         // Sends the new and previous vertical scroll positions (not x and y) plus the fixed
         // height value.
         toolbarListener.onScrolled(t, oldt, height);
      }
   }

   private void updateStickyView() {
      View adjacentStickyView = null;
      View currentStickyView = null;


      for (View iv : stickyViews) {

         // Distance of the sticky view's top below the pin line; zero or less means it has
         // scrolled past the top.
         int top = getOffsetTop(iv) - getScrollY() + (includesPadding ? 0 : getPaddingTop());

         if (top <= 0) {
            if (currentStickyView == null) {
               currentStickyView = iv;
            } else {
               int currentOffset = getOffsetTop(currentStickyView) - getScrollY();

               // Among views past the top, the one lowest in the content wins, because it is the
               // latest to have reached the line.
               if (top > (includesPadding ? 0 : getPaddingTop()) + currentOffset) {
                  currentStickyView = iv;
               }
            }
         } else {
            if (adjacentStickyView == null) {
               adjacentStickyView = iv;
            } else {
               int adjacentOffset = getOffsetTop(adjacentStickyView) - getScrollY();

               // Among views still below the line, the nearest one is kept as the view that can
               // push the pinned one up.
               if (top < (includesPadding ? 0 : getPaddingTop()) + adjacentOffset) {
                  adjacentStickyView = iv;
               }
            }
         }
      }

      if (currentStickyView != null) {

         if (adjacentStickyView == null) {
            stickyOffset = 0;
         } else {
            int adjacentOffset = getOffsetTop(adjacentStickyView) - getScrollY();
            // The next sticky view pushes the pinned one up once it is closer than the pinned
            // view's height. Example: height 50 with the next view 30 px below the line gives
            // min(0, 30-50) = -20; at 80 px it gives 0.
            stickyOffset = Math.min(0, (includesPadding ? 0 : getPaddingTop()) + adjacentOffset - currentStickyView.getHeight());
         }

         if (currentStickyView != stickyView) {
            if (stickyView != null) {
               // The old view is cleared first so its alpha is restored and its updater removed
               // before the new one is pinned.
               clearStickyView();
            }
            stickyLeft = getOffsetLeft(currentStickyView);
            setStickyView(currentStickyView);
         }
      } else {
         if (stickyView != null) {
            clearStickyView();
         }
      }
   }

   private void setStickyView(View v) {
      stickyView = v;
      if (getTagString(stickyView).contains(HAS_TRANSPARENCY_TAG)) {
         hideView(stickyView);
      }

      // Casts the raw tag, so the pinned view's tag must be a String here.
      if (((String) stickyView.getTag()).contains(StickyScrollView.NONCONSTANT_TAG)) {
         post(stickyUpdater);
      }

   }

   private void clearStickyView() {
      if (getTagString(stickyView).contains(HAS_TRANSPARENCY_TAG)) {
         showView(stickyView);
      }

      stickyView = null;
      removeCallbacks(stickyUpdater);
   }

   public void refresh() {
      notifyHierarchyChanged();
   }

   private void notifyHierarchyChanged() {
      if (stickyView != null) {
         clearStickyView();
      }

      // Cleared before collecting, so repeated layouts do not add the same view twice.
      stickyViews.clear();
      collectStickyViews(getChildAt(0));
      updateStickyView();
      invalidate();
   }

   private void collectStickyViews(View v) {
      if (v instanceof ViewGroup) {
         ViewGroup vg = (ViewGroup) v;

         // Only the children of the group are tested. A tagged child is added without searching
         // inside it, while untagged groups are searched recursively.
         for (int i = 0; i < vg.getChildCount(); i++) {
            String tagStr = getTagString(vg.getChildAt(i));

            if (tagStr != null && tagStr.contains(STICKY_TAG)) {
               stickyViews.add(vg.getChildAt(i));
            } else if (vg.getChildAt(i) instanceof ViewGroup) {
               collectStickyViews((ViewGroup) vg.getChildAt(i));
            }
         }
      } else {
         String tagStr = (String) v.getTag();
         if (tagStr != null && tagStr.contains(STICKY_TAG)) {
            stickyViews.add(v);
         }
      }
   }

   private String getTagString(View v) {
      // A null tag becomes the text "null", so the contains checks on the result do not fail on
      // untagged views.
      return String.valueOf(v.getTag());
   }

   @SuppressLint("NewApi")
   private void hideView(View v) {
      // API 11 and up use alpha. Older versions use a zero-length animation with fillAfter, which
      // keeps the end state applied.
      if (Build.VERSION.SDK_INT >= 11) {
         v.setAlpha(0f);
      } else {
         AlphaAnimation anim = new AlphaAnimation(1f, 0f);
         anim.setDuration(0);
         anim.setFillAfter(true);
         v.startAnimation(anim);
      }
   }

   @SuppressLint("NewApi")
   private void showView(View v) {
      if (Build.VERSION.SDK_INT >= 11) {
         v.setAlpha(1f);
      } else {
         AlphaAnimation anim = new AlphaAnimation(0f, 1f);
         anim.setDuration(0);
         anim.setFillAfter(true);
         v.startAnimation(anim);
      }
   }

   @Override
   public boolean onInterceptTouchEvent(MotionEvent ev) {
      float currentX = ev.getX();
      float currentY = ev.getY();
      switch (ev.getAction()) {
         case MotionEvent.ACTION_DOWN:
            downRawX = (int) ev.getRawX();
            downRawY = (int) ev.getRawY();

            downX = currentX;
            downY = currentY;
            break;

         case MotionEvent.ACTION_MOVE:
            int moveY2 = (int) ev.getRawY();
            // A vertical move beyond the touch slop makes this view take the gesture for
            // scrolling. Example: with a slop of 16, a 20 px vertical move intercepts.
            if (Math.abs(moveY2 - downRawY) > mTouchSlop) {
               return true;
            }

            // A mostly horizontal move is left to the children, for example horizontal lists
            // inside the content.
            if (Math.abs(currentX - downX) > Math.abs(currentY - downY))
               return false;

            break;
      }
      return super.onInterceptTouchEvent(ev);
   }

   @Override
   protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
      super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
      // A positive scrollY excludes the top edge, so clampedY here reports whether the scroll was
      // stopped at the bottom limit.
      if (scrollY > 0 && bottomListener != null) {
         bottomListener.onScrolledToBottom(clampedY);
      }
   }


   public void setOnScrollToBottomLintener(ScrollBottomListener listener) {
      bottomListener = listener;
   }

   public void setOnScrollToChangeToolbarLintener(ScrollToolbarListener listener) {
      toolbarListener = listener;
   }

}
