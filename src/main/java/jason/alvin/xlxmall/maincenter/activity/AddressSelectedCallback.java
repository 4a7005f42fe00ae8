/*
 * Receives the region chosen in the address dialog. It first closes the dialog held in the
 * activity's presenter field. It then writes the three names, joined by single spaces, into the
 * region text view. Finally it stores three ids as strings: the province's value in city_id, the
 * city's in area_id and the area's in business_id. The later submit uses these ids.
 */
package jason.alvin.xlxmall.maincenter.activity;

/**
 * 添加地址的地址选择回调
 */
class AddressSelectedCallback implements chihane.jdaddressselector.OnAddressSelectedListener {
    AddressSelectedCallback(AddressAddEditSelectorClickListener listener) {
        this.listener = listener;
    }

    private final AddressAddEditSelectorClickListener listener;

    @Override
    public void onAddressSelected(chihane.jdaddressselector.c.c province, chihane.jdaddressselector.c.a city, chihane.jdaddressselector.c.b area) {
        listener.activity.presenter.dismiss();
        // If an exception occurs partway, fields already set keep their new values and the rest
        // keep their old ones.
        try {
            listener.activity.txProCityDis.setText(province.name + " " + city.area_name + " " + area.business_name);      // 更新数据
            listener.activity.city_id = String.valueOf(province.by);
            listener.activity.area_id = String.valueOf(city.bx);
            listener.activity.business_id = String.valueOf(area.bz);
        } catch (Exception e) {}
    }
}
