// Stand-in for JDAddressSelector's third-level model (obfuscated chihane.jdaddressselector.c.b), here a
// business circle: o(areaId), q(id) sets bz, s(name) sets business_name.
package chihane.jdaddressselector.c;

public class b {
    public int area_id;
    public int bz;
    public String business_name;

    public void o(int areaId) {
        area_id = areaId;
    }

    public void q(int businessId) {
        bz = businessId;
    }

    public void s(String name) {
        business_name = name;
    }
}
