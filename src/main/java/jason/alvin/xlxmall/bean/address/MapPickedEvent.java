/*
 * Immutable pair of coordinates as doubles, latitude first; neither is range-checked, so receivers
 * get exactly what the sender passed.
 */
package jason.alvin.xlxmall.bean.address;

/**
 * Event: a point was picked on the map for the store entry form.
 */
public class MapPickedEvent {

    private final double lat;
    private final double lng;

    public MapPickedEvent(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
