/*
 * Status code and message with a flat list of entries, each just an area_id and area_name.
 */
package jason.alvin.xlxmall.model;

import java.io.Serializable;
import java.util.List;

public class Area implements Serializable {
    public int status;
    public String msg;
    public List<Data> list;
    public static class Data implements Serializable{
        public String area_id;
        public String area_name;
    }
}
