/*
 * Flattens sections of child rows into one ListView list, where each section gives a header row
 * followed by its children. The same layout answers plain adapter calls and PinnedHeaderListView
 * header queries. Subclasses supply counts, child items, ids and views; this class maps a flat
 * position to a section index and a position within that section. Counts and lookups are memoised
 * in sparse arrays and fields that stay until notifyDataSetChanged or notifyDataSetInvalidated
 * clears them, so every data change must go through one of those calls.
 */
package jason.alvin.xlxmall.maingroupbuy.adaper;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import jason.alvin.xlxmall.widge.PinnedHeaderListView;

public abstract class SectionedListAdapter
        extends BaseAdapter
        implements PinnedHeaderListView.PinnedSectionedHeaderAdapter {
    /**
     * Both start at 0: children report type 0 and headers report getItemViewTypeCount() + 0 = 1,
     * so the ListView keeps separate recycling pools for the two.
     */
    private static int childViewType;
    private static int sectionViewType;
    /**
     * Item counts keyed by section index; filled lazily by getSectionItemCount.
     */
    private SparseArray<Integer> countCache;
    /**
     * Along with sectionCount, -1 means not computed yet.
     */
    private int mCount;
    /**
     * Flat position to in-section index, memoised by getPositionInSection.
     */
    private SparseArray<Integer> positionCache;
    private int sectionCount;
    /**
     * Flat position to section index, memoised by getSectionForPosition.
     */
    private SparseArray<Integer> sectionCache;

    static {
        childViewType = 0;
        sectionViewType = 0;
    }

    public SectionedListAdapter() {
        sectionCache = new SparseArray();
        positionCache = new SparseArray();
        countCache = new SparseArray();
        mCount = -1;
        sectionCount = -1;
    }

    /**
     * Asks the subclass once, then reuses the value until a notify call resets it to -1.
     */
    private int getSectionCount() {
        if (sectionCount >= 0) {
            return sectionCount;
        }
        sectionCount = computeSectionCount();
        return sectionCount;
    }

    /**
     * A missing cache entry means the subclass is asked and the answer stored; a count of 0 is
     * cached like any other.
     */
    private int getSectionItemCount(int paramInt) {
        Integer localInteger = (Integer) countCache.get(paramInt);
        if (localInteger != null) {
            return localInteger.intValue();
        }
        int i = computeSectionItemCount(paramInt);
        countCache.put(paramInt, Integer.valueOf(i));
        return i;
    }

    public abstract int computeSectionCount();

    public abstract int computeSectionItemCount(int paramInt);

    public abstract View getChildView(int paramInt1, int paramInt2, View paramView, ViewGroup paramViewGroup);

    public abstract long getChildItemId(int paramInt1, int paramInt2);

    public abstract Object getChildItem(int paramInt1, int paramInt2);

    public int getChildViewType(int paramInt1, int paramInt2) {
        return childViewType;
    }

    /**
     * Each section adds its children plus one header row, e.g. sections of 2 and 3 children give
     * (2+1)+(3+1) = 7.
     */
    @Override
    public final int getCount() {
        if (mCount >= 0) {
            return mCount;
        }
        int j = 0;
        for (int i = 0; i < getSectionCount(); i = i + 1) {
            j = j + getSectionItemCount(i) + 1;
        }
        mCount = j;
        return j;
    }

    @Override
    public final Object getItem(int paramInt) {
        // isSectionHeader is not checked here, so a header position reaches getChildItem with a
        // child index of -1.
        return getChildItem(getSectionForPosition(paramInt), getPositionInSection(paramInt));
    }

    @Override
    public final long getItemId(int paramInt) {
        return getChildItemId(getSectionForPosition(paramInt), getPositionInSection(paramInt));
    }

    public int getItemViewTypeCount() {
        return 1;
    }

    /**
     * With sections of 2 and 3 children, flat positions run: 0 header, 1–2 children 0–1, 3 header,
     * 4–6 children 0–2. Position 4 falls in [3,7) and gives 4-3-1 = 0; a header position gives -1.
     */
    public int getPositionInSection(int paramInt) {
        Integer localInteger = (Integer) positionCache.get(paramInt);
        if (localInteger != null) {
            return localInteger.intValue();
        }
        int j = 0;
        for (int i = 0; ; i = i + 1) {
            if (i >= getSectionCount()) {
                // A position beyond every section returns 0 and is not cached.
                return 0;
            }
            // k is the first flat position of the next section, so [j, k) covers this section's
            // header and children.
            int k = j + getSectionItemCount(i) + 1;
            if ((paramInt >= j) && (paramInt < k)) {
                int positionInSection = paramInt - j - 1;
                positionCache.put(paramInt, Integer.valueOf(positionInSection));
                return positionInSection;
            }
            j = k;
        }
    }

    @Override
    public abstract View getSectionView(int paramInt, View paramView, ViewGroup paramViewGroup);

    @Override
    public int getSectionViewType(int paramInt) {
        return sectionViewType;
    }

    public int getSectionViewTypeCount() {
        return 1;
    }

    @Override
    public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
        if (isSectionHeader(paramInt)) {
            // Headers and children both resolve their section first; only children also need the
            // in-section index.
            return getSectionView(getSectionForPosition(paramInt), paramView, paramViewGroup);
        }
        return getChildView(getSectionForPosition(paramInt), getPositionInSection(paramInt), paramView, paramViewGroup);
    }

    @Override
    public final int getViewTypeCount() {
        // One child type plus one header type gives 2. ListView reads this count once, so it must
        // cover every value getItemViewType returns.
        return getItemViewTypeCount() + getSectionViewTypeCount();
    }

    @Override
    public final int getSectionForPosition(int paramInt) {
        Integer localInteger = (Integer) sectionCache.get(paramInt);
        if (localInteger != null) {
            return localInteger.intValue();
        }
        int j = 0;
        for (int i = 0; ; i = i + 1) {
            if (i >= getSectionCount()) {
                // Out-of-range positions map to section 0 without being cached.
                return 0;
            }
            int k = j + getSectionItemCount(i) + 1;
            if ((paramInt >= j) && (paramInt < k)) {
                sectionCache.put(paramInt, Integer.valueOf(i));
                return i;
            }
            j = k;
        }
    }

    @Override
    public final int getItemViewType(int paramInt) {
        if (isSectionHeader(paramInt)) {
            // Header types are placed after all child types to keep the two ranges apart.
            return getItemViewTypeCount() + getSectionViewType(getSectionForPosition(paramInt));
        }
        return getChildViewType(getSectionForPosition(paramInt), getPositionInSection(paramInt));
    }

    /**
     * Steps through header positions only: with the 2-and-3 example the walk checks 0, then 3,
     * then 7. Position 3 matches, and position 4 is a child because it passes 3 and the loop runs
     * out of sections.
     */
    @Override
    public final boolean isSectionHeader(int paramInt) {
        int j = 0;
        boolean bool = false;
        for (int i = 0; ; i = i + 1) {
            if (i >= getSectionCount()) {
                return bool;
            }
            if (paramInt == j) {
                return true;
            }
            // The position lies between two headers, so it is a child row.
            if (paramInt < j) {
                break;
            }
            j = j + getSectionItemCount(i) + 1;
        }
        return false;
    }

    @Override
    public void notifyDataSetChanged() {
        // Caches are cleared before super notifies observers, so the ListView's follow-up getCount
        // and position queries are recomputed from the new data.
        sectionCache.clear();
        positionCache.clear();
        countCache.clear();
        mCount = -1;
        sectionCount = -1;
        super.notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetInvalidated() {
        // Reset mirrors notifyDataSetChanged so an invalidated list also gets fresh counts.
        sectionCache.clear();
        positionCache.clear();
        countCache.clear();
        mCount = -1;
        sectionCount = -1;
        super.notifyDataSetInvalidated();
    }

}
