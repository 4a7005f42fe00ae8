/*
 * Supplies the three levels of options for the chihane address selector by posting to the shop
 * server and letting CityCallback, AreaCallback and BusinessCallback parse each reply. Every
 * request gets a new empty list and the selector's receiver; the callback fills that list and
 * sends it. The callbacks read context from this object to show their error toasts.
 */
package jason.alvin.xlxmall.maincenter.address;

import android.content.Context;

import chihane.jdaddressselector.AddressProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 三级联动
 */
public class AddressDataProvider implements AddressProvider {
    /**
     * Package-visible so the three callbacks can reach it through their provider field when they
     * show a toast.
     */
    Context context;
    private static chihane.jdaddressselector.a.a cache;

    public AddressDataProvider(Context context) {
        this.context = context;
    }

    @Override
    public void a(final AddressProvider.AddressReceiver<chihane.jdaddressselector.c.c> callback) {
        // A new list per call, so a reply never mixes with entries from an earlier request.
        final List<chihane.jdaddressselector.c.c> cities = new ArrayList<>();
        com.lzy.okgo.OkGo.post("https://api.shop.example/index.php/app/index/city")
                .execute(new CityCallback(this, cities, callback));
    }

    @Override
    public void a(int cityId, final AddressProvider.AddressReceiver<chihane.jdaddressselector.c.a> callback) {
        final List<chihane.jdaddressselector.c.a> areas = new ArrayList<>();
        // show=1 and the chosen city id go with the request; AreaCallback fills areas and sends
        // it.
        com.lzy.okgo.OkGo.post("https://api.shop.example/index.php/app/index/area")
                .params("show", "1")
                .params("city_id", cityId)
                .execute(new AreaCallback(this, areas, callback));
    }

    @Override
    public void b(int areaId, final AddressProvider.AddressReceiver<chihane.jdaddressselector.c.b> callback) {
        final List<chihane.jdaddressselector.c.b> businesses = new ArrayList<>();
        // Same pattern one level down, keyed by the area id.
        com.lzy.okgo.OkGo.post("https://api.shop.example/index.php/app/index/business")
                .params("show", "1")
                .params("area_id", areaId)
                .execute(new BusinessCallback(this, businesses, callback));
    }
}
