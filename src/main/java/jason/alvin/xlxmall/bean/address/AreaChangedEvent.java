/*
 * Both fields are private and read only through the getters; area id and keywords travel together,
 * so one event hands a receiver both.
 */
package jason.alvin.xlxmall.bean.address;

/**
 * Event: the area or keywords of the same-city store list changed.
 */
public class AreaChangedEvent {

    private final String areaId;
    private final String keywords;

    public AreaChangedEvent(String areaId, String keywords) {
        this.areaId = areaId;
        this.keywords = keywords;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getKeywords() {
        return keywords;
    }
}
