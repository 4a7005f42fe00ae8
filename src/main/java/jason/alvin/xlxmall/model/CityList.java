/*
 * One row of a sectioned list built on SectionEntity: the two-argument constructor makes a row
 * with only the header flag and text, while the six-argument one also sets name, city_id and
 * coordinates kept as strings.
 */
package jason.alvin.xlxmall.model;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.io.Serializable;

public class CityList extends SectionEntity<String> implements Serializable {
    public String name;
    public String city_id;
    public String lat;
    public String lng;

    public CityList(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public CityList(boolean isHeader, String header, String name, String city_id, String lat, String lng) {
        super(isHeader, header);
        this.name = name;
        this.city_id = city_id;
        this.lat = lat;
        this.lng = lng;
    }
}
