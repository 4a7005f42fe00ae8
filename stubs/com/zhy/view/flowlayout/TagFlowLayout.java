// Stand-in for hongyang's TagFlowLayout (com.zhy.view.flowlayout): setAdapter puts one TagView per item (holding
// the adapter's view, with its size and margins) into the flow; tapping a tag toggles its selection.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class TagFlowLayout extends FlowLayout {
    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.getView(this, i, adapter.getItem(i));
            final TagView tagView = new TagView(getContext());
            LayoutParams lp = view.getLayoutParams() == null ? generateDefaultLayoutParams() : generateLayoutParams(view.getLayoutParams());
            tagView.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps toggle with no limit and no listener here, while the library caps
                    // selections by max_select and reports taps to its listeners.
                    tagView.toggle();
                }
            });
            addView(tagView, lp);
        }
    }
}
