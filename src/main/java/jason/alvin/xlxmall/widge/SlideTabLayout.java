/*
 * Builds one TextView per title inside a horizontal LinearLayout and keeps the selected index in
 * currentTab. A click goes through SlideTabClickListener to onTabClick, which hands the index to
 * the TabListener when one is set and selects the tab itself only when none is, so with a listener
 * the owner must call setCurrentTab. Selecting recolours every tab and scrolls the chosen one to
 * the centre.
 */
package jason.alvin.xlxmall.widge;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import jason.alvin.xlxmall.callback.TabListener;

/**
 * Scrollable row of text tabs. A tapped tab is reported to the listener; setCurrentTab only marks
 * and scrolls to a tab.
 */
public class SlideTabLayout extends HorizontalScrollView {

    private final LinearLayout tabs;
    private TabListener listener;
    private int currentTab;

    public SlideTabLayout(Context context) {
        this(context, null);
    }

    public SlideTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabs = new LinearLayout(context);
        addView(tabs);
    }

    public void setTitles(String[] titles) {
        tabs.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setPadding(30, 20, 30, 20);
            tab.setOnClickListener(new SlideTabClickListener(this, i));
            tabs.addView(tab);
        }
        // Keeps the old selection when it still exists, else takes the last tab: with currentTab 4
        // and 3 titles it becomes 2; with no titles it becomes 0 and nothing is coloured.
        setCurrentTab(Math.min(currentTab, Math.max(0, titles.length - 1)));
    }

    public void setOnTabSelectListener(TabListener listener) {
        this.listener = listener;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int index) {
        currentTab = index;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            ((TextView) tabs.getChildAt(i)).setTextColor(i == index ? Color.RED : Color.DKGRAY);
        }
        // getChildAt gives null for an index outside the tabs, so such an index turns every tab
        // grey and skips the scroll.
        View tab = tabs.getChildAt(index);
        if (tab != null) {
            // Centres the tab: left 600, tab width 100, view width 400 gives 600 - 150 = 450;
            // HorizontalScrollView keeps targets within its scroll range.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    final void onTabClick(int index) {
        if (listener != null) {
            listener.onTabSelected(index);
        } else {
            setCurrentTab(index);
        }
    }
}
