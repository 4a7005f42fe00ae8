/*
 * Handles a pick from the three-level address selector on StoreEnterActivity. It closes the
 * picker, clears the earlier center and business-name choices, shows the chosen place and stores
 * the ids of its three levels, then reloads agents for the new area.
 */
package jason.alvin.xlxmall.maincenter.activity;

class AddressSelectCallback implements chihane.jdaddressselector.OnAddressSelectedListener {
    final StoreEnterActivity activity;

    AddressSelectCallback(StoreEnterActivity storeEnterActivity) {
        this.activity = storeEnterActivity;
    }

    @Override
    public void onAddressSelected(chihane.jdaddressselector.c.c city, chihane.jdaddressselector.c.a area, chihane.jdaddressselector.c.b business) {
        activity.areaPicker.dismiss();
        // Earlier picks are reset before the new ids are set, so none of them is left paired with
        // the new location.
        try {
            activity.txBelongCenter.setText("");
            activity.txBusinessName.setText("");
            activity.agent_id = "";
            activity.saleId = "";
            activity.txAddress.setText(city.name + " " + area.area_name + " " + business.business_name);
            activity.city_id = String.valueOf(city.by);
            activity.area_id = String.valueOf(area.bx);
            activity.business_id = String.valueOf(business.bz);
            activity.loadAgentsByCity();
        } catch (Exception e) {

        }
    }
}
