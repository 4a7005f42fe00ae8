/*
 * Draws the normal list first, then paints a header view over its top in dispatchDraw. The header
 * is a detached view from the adapter's getSectionView, cached with its section number and rebuilt
 * only when the section changes or the adapter is replaced. The adapter may be given directly or
 * wrapped by ListView in a HeaderViewListAdapter.
 */
package jason.alvin.xlxmall.widge;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * ListView over a sectioned adapter that keeps the header of the section at the top pinned there,
 * pushed up by the next section's header as it arrives.
 */
public class PinnedHeaderListView extends ListView {

    public interface PinnedSectionedHeaderAdapter {
        boolean isSectionHeader(int position);

        int getSectionForPosition(int position);

        View getSectionView(int section, View convertView, ViewGroup parent);

        int getSectionViewType(int section);

        int getCount();
    }

    private View pinnedHeader;
    private int pinnedSection = -1;

    public PinnedHeaderListView(Context context) {
        super(context);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Drops the cached header so a new adapter never draws the old one.
        pinnedHeader = null;
        pinnedSection = -1;
        super.setAdapter(adapter);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        ListAdapter raw = getAdapter();
        PinnedSectionedHeaderAdapter adapter = null;
        if (raw instanceof PinnedSectionedHeaderAdapter) {
            adapter = (PinnedSectionedHeaderAdapter) raw;
        } else if (raw instanceof android.widget.HeaderViewListAdapter
                && ((android.widget.HeaderViewListAdapter) raw).getWrappedAdapter() instanceof PinnedSectionedHeaderAdapter) {
            adapter = (PinnedSectionedHeaderAdapter) ((android.widget.HeaderViewListAdapter) raw).getWrappedAdapter();
        }
        // Positions in the wrapped adapter exclude the list's own header views. While those are at
        // the top the value is negative and nothing is pinned.
        int position = getFirstVisiblePosition() - getHeaderViewsCount();
        if (adapter == null || position < 0 || position >= adapter.getCount() || getChildCount() == 0) {
            return;
        }
        int section = adapter.getSectionForPosition(position);
        if (section != pinnedSection || pinnedHeader == null) {
            pinnedHeader = adapter.getSectionView(section, section == pinnedSection ? pinnedHeader : null, this);
            pinnedSection = section;
        }
        // The header is never attached to the list, so it is measured to the list width and laid
        // out by hand every frame before drawing.
        pinnedHeader.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        pinnedHeader.layout(0, 0, getWidth(), pinnedHeader.getMeasuredHeight());
        int offset = 0;
        // When the next row starts a new section, the pinned header moves up by the overlap. For
        // example, a 60 px header with the second child's top at 40 gives offset -20, while a top
        // at or below 60 gives 0.
        if (position + 1 < adapter.getCount() && adapter.isSectionHeader(position + 1) && getChildCount() > 1) {
            offset = Math.min(0, getChildAt(1).getTop() - pinnedHeader.getMeasuredHeight());
        }
        canvas.save();
        canvas.translate(0, offset);
        pinnedHeader.draw(canvas);
        canvas.restore();
    }
}
