// Stand-in for JDAddressSelector's OnAddressSelectedListener: onAddressSelected(city, area, business)
// gets the chosen address; a level left empty by the provider comes as null.
package chihane.jdaddressselector;

public interface OnAddressSelectedListener {
    void onAddressSelected(chihane.jdaddressselector.c.c city, chihane.jdaddressselector.c.a area, chihane.jdaddressselector.c.b business);
}
