/*
 * Lays out a tab bar above a FrameLayout body that stacks, bottom to top, the content view, the
 * mask, and a container holding one menu view per tab. Only one menu is visible at a time, and
 * currentTab records which. Tab clicks go through DropDownTabClickListener to switchMenu; mask
 * clicks go to DropDownCloseListener. setDropDownMenu must run before any tab can open, since it
 * creates the tabs and fills the body.
 */
package jason.alvin.xlxmall.widge;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A row of tabs over the screen's content. Tapping a tab opens its menu view over the content (on
 * a dimmed mask), tapping it again or the mask closes it; setTabText labels the open tab.
 */
public class DropDownMenu extends LinearLayout {

    private final LinearLayout tabBar;
    private final FrameLayout body;
    private final FrameLayout popupContainer;
    private final View mask;
    /**
     * -1 means no menu is open. lastTab keeps the index of the most recently opened menu after it
     * closes.
     */
    private int currentTab = -1;
    private int lastTab;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabBar = new LinearLayout(context);
        body = new FrameLayout(context);
        mask = new View(context);
        mask.setBackgroundColor(0x88888888);
        mask.setOnClickListener(new DropDownCloseListener(this));
        popupContainer = new FrameLayout(context);
        addView(tabBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(body, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        tabBar.removeAllViews();
        body.removeAllViews();
        popupContainer.removeAllViews();
        // Tab i pairs with popup view i by child index, so both lists must be in the same order. A
        // tab with no matching view opens the container with all menu views hidden.
        for (int i = 0; i < tabTexts.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(tabTexts.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            tab.setTextColor(Color.DKGRAY);
            tab.setOnClickListener(new DropDownTabClickListener(this, tab));
            tabBar.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        for (View view : popupViews) {
            view.setVisibility(GONE);
            popupContainer.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT));
        }
        // Index 0 puts the content at the bottom of the frame, under the mask and the menu
        // container added after it.
        body.addView(contentView, 0);
        mask.setVisibility(GONE);
        body.addView(mask, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        popupContainer.setVisibility(GONE);
        body.addView(popupContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        // After a rebuild no menu is open; lastTab is kept.
        currentTab = -1;
    }

    public void setMenus(List<String> tabTexts, List<View> popupViews, View contentView) {
        setDropDownMenu(tabTexts, popupViews, contentView);
    }

    /** Labels the open tab, or the last one opened when none is open. */
    public void setTabText(String text) {
        int tab = currentTab != -1 ? currentTab : lastTab;
        // Guards against an index past the tabs. For example, lastTab 2 after a rebuild with two
        // tabs leaves every label unchanged.
        if (tab < tabBar.getChildCount()) {
            ((TextView) tabBar.getChildAt(tab)).setText(text);
        }
    }

    public boolean isShowing() {
        return currentTab != -1;
    }

    public void closeMenu() {
        if (currentTab != -1) {
            ((TextView) tabBar.getChildAt(currentTab)).setTextColor(Color.DKGRAY);
            popupContainer.setVisibility(GONE);
            mask.setVisibility(GONE);
            currentTab = -1;
        }
    }

    /** Opens the menu of the tapped tab, or closes it when it is the open one. */
    public void switchMenu(TextView target) {
        // A view outside the tab bar gives -1. That equals currentTab when nothing is open, so the
        // call then does nothing.
        int index = tabBar.indexOfChild(target);
        if (index == currentTab) {
            closeMenu();
            return;
        }
        // Closing first resets the previous tab's colour before the new tab is highlighted.
        closeMenu();
        for (int i = 0; i < popupContainer.getChildCount(); i++) {
            popupContainer.getChildAt(i).setVisibility(i == index ? VISIBLE : GONE);
        }
        target.setTextColor(Color.RED);
        popupContainer.setVisibility(VISIBLE);
        mask.setVisibility(VISIBLE);
        currentTab = index;
        lastTab = index;
    }
}
