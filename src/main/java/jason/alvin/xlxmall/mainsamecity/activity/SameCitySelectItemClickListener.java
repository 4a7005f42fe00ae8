/*
 * Single-choice selection inside a sectioned list. Tapping a non-header item checks it and
 * unchecks every other item with the same header id, then refreshes the adapter. Tapping a header
 * changes nothing.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import jason.alvin.xlxmall.model.SectionSelect;

class SameCitySelectItemClickListener extends OnItemClickListener {
    final SameCitySelectActivity activity;

    SameCitySelectItemClickListener(SameCitySelectActivity sameCitySelectActivity) {
        activity = sameCitySelectActivity;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The cast to SectionSelect is needed to read isHeader. The header id of the tapped item
        // defines its group.
        SectionSelect sectionWeekend1 = (SectionSelect) activity.sectionList.get(position);
        String s = activity.sectionList.get(position).getHeaderId();
        if (!sectionWeekend1.isHeader) {
            for (int i = 0; i < activity.sectionList.size(); i++) {
                // Example: items 1 and 2 are under header A, and item 2 is checked. Tapping item 1
                // unchecks 2 and checks 1. If the tapped item is alone in its group, no other
                // index matches, so even its own check stays as it was.
                if (s.equals(activity.sectionList.get(i).getHeaderId())) {
                    if (i != position) {
                        activity.sectionList.get(i).setIscheck(false);
                        activity.sectionList.get(position).setIscheck(true);
                        baseQuickAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

}
