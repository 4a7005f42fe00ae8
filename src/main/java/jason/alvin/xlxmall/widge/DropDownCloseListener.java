/*
 * Click handler that asks the owning DropDownMenu to close its menu; it keeps no state of its own.
 */
package jason.alvin.xlxmall.widge;

import android.view.View;

class DropDownCloseListener implements View.OnClickListener {
    final DropDownMenu dropDownMenu;

    DropDownCloseListener(DropDownMenu dropDownMenu) {
        this.dropDownMenu = dropDownMenu;
    }

    @Override
    public void onClick(View v) {
        dropDownMenu.closeMenu();
    }
}
