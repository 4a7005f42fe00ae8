// Stand-in for JDAddressSelector's first-level model (obfuscated chihane.jdaddressselector.c.c), here a
// city: p(id) sets by, setName(name) sets name.
package chihane.jdaddressselector.c;

public class c {
    public int by;
    public String name;

    public void p(int cityId) {
        by = cityId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
