/*
 * Immutable pair of view type and column span, both fixed in the constructor and returned as
 * given, with no range check on either value.
 */
package jason.alvin.xlxmall.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of a multi-type list: its view type and how many grid columns it spans (1 unless given).
 */
public class MultipleItem implements MultiItemEntity {

    private final int itemType;
    private final int spanSize;

    public MultipleItem(int itemType) {
        this(itemType, 1);
    }

    public MultipleItem(int itemType, int spanSize) {
        this.itemType = itemType;
        this.spanSize = spanSize;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getSpanSize() {
        return spanSize;
    }
}
