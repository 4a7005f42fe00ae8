/*
 * Click handler bound to one tab's TextView. A click hands that tab to the owning DropDownMenu's
 * switchMenu, so every tab needs its own instance.
 */
package jason.alvin.xlxmall.widge;

import android.view.View;
import android.widget.TextView;

class DropDownTabClickListener implements View.OnClickListener {
    final DropDownMenu dropDownMenu;
    private final TextView tabMenuView;

    DropDownTabClickListener(DropDownMenu dropDownMenu, TextView tabMenuView) {
        this.dropDownMenu = dropDownMenu;
        this.tabMenuView = tabMenuView;
    }

    @Override
    public void onClick(View v) {
        dropDownMenu.switchMenu(tabMenuView);
    }
}
