// Stand-in for JDAddressSelector's AddressProvider (obfuscated chihane.jdaddressselector.a_2), in this
// app's three levels: cities, the areas of a city, the business circles of an area. a_2.a is the
// AddressReceiver; c(list) hands a level's items back.
package chihane.jdaddressselector;

import java.util.List;

public interface a_2 {
    void a(a<chihane.jdaddressselector.c.c> receiver);

    void a(int cityId, a<chihane.jdaddressselector.c.a> receiver);

    void b(int areaId, a<chihane.jdaddressselector.c.b> receiver);

    interface a<T> {
        void c(List<T> data);
    }
}
