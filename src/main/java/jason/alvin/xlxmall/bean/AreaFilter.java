/*
 * Immutable: the four strings are final and set only in the constructor, so receivers read the
 * fields directly; none is checked, so any may be null.
 */
package jason.alvin.xlxmall.bean;

/**
 * Event: the sort, area, business circle or keywords of the pin-tuan list changed. The first
 * value (the sort id) travels in cityName.
 */
public class AreaFilter {

    public final String cityName;
    public final String area_id;
    public final String business_id;
    public final String keywords;

    public AreaFilter(String cityName, String area_id, String business_id, String keywords) {
        this.cityName = cityName;
        this.area_id = area_id;
        this.business_id = business_id;
        this.keywords = keywords;
    }
}
