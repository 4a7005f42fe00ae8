// Stand-in for JDAddressSelector's AddressProvider, in this app's three levels: cities, the areas of a
// city, the business circles of an area (a, a and b: the obfuscator's names, the modified library's real
// ones aren't known). The AddressReceiver's send(list) hands a level's items back.
package chihane.jdaddressselector;

import java.util.List;

public interface AddressProvider {
    void a(AddressReceiver<chihane.jdaddressselector.c.c> receiver);

    void a(int cityId, AddressReceiver<chihane.jdaddressselector.c.a> receiver);

    void b(int areaId, AddressReceiver<chihane.jdaddressselector.c.b> receiver);

    interface AddressReceiver<T> {
        void send(List<T> data);
    }
}
