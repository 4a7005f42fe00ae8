/*
 * Immutable holder of one area id string, read directly or through getAreaId.
 */
package jason.alvin.xlxmall.bean.address;

/**
 * Event (sticky): the area of the nearby tab changed.
 */
public class AreaChangeEvent {

    public final String areaId;

    public AreaChangeEvent(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaId() {
        return areaId;
    }
}
