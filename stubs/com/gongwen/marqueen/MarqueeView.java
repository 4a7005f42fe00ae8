// Stand-in for com.gongwen.marqueen.MarqueeView: a ViewFlipper that shows its factory's item views
// in turn (startFlipping/stopFlipping are ViewFlipper's own).
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

public class MarqueeView extends ViewFlipper {

    public MarqueeView(Context context) {
        super(context);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMarqueeFactory(MarqueeFactory<?, ?> factory) {
        factory.marqueeView = this;
        removeAllViews();
        for (View view : factory.views) {
            if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
            addView(view);
        }
    }
}
