/*
 * Status code and message with a list of entries pairing business_id with business_name, both
 * strings.
 */
package jason.alvin.xlxmall.model;

import java.io.Serializable;
import java.util.List;

public class Business implements Serializable {
    public int status;
    public String msg;
    public List<Data> list;
    public static class Data implements Serializable{
        public String business_id;
        public String business_name;
    }
}
