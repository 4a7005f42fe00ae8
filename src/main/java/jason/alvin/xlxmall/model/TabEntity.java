/*
 * Immutable value handed to the tab library through its CustomTabEntity interface. Each getter
 * returns its constructor argument unchanged, and the constructor takes the selected icon id
 * before the unselected one.
 */
package jason.alvin.xlxmall.model;

/**
 * A tab of the tab layouts: title and the selected / unselected icon resources.
 */
public class TabEntity implements com.flyco.tablayout.listener.CustomTabEntity {

    private final String title;
    private final int selectedIcon;
    private final int unSelectedIcon;

    public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
