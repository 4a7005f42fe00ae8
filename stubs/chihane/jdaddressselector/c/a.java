// Stand-in for JDAddressSelector's second-level model (obfuscated chihane.jdaddressselector.c.a), here an
// area: p(cityId), o(id) sets bx, r(name) sets area_name.
package chihane.jdaddressselector.c;

public class a {
    public int city_id;
    public int bx;
    public String area_name;

    public void p(int cityId) {
        city_id = cityId;
    }

    public void o(int areaId) {
        bx = areaId;
    }

    public void r(String name) {
        area_name = name;
    }
}
