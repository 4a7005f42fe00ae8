/*
 * Mutable bean with only the default constructor, so it must be filled through the setters; fields
 * never set stay null. The coordinates are strings, so receivers parse lat and lng themselves.
 */
package jason.alvin.xlxmall.bean;

/**
 * Event: the user picked a city (name, id and its centre).
 */
public class CityInfo {

    private String city;
    private String cityId;
    private String lat;
    private String lng;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
