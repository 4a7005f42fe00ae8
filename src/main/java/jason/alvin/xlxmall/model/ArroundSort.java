/*
 * Same shape as AllSort, field for field, with a logo on each entry and a secdata sublist of
 * SecData; the classes are separate, so an instance of one cannot be assigned to the other.
 */
package jason.alvin.xlxmall.model;

import java.io.Serializable;
import java.util.List;

public class ArroundSort implements Serializable {
    public int status;
    public String msg;
    public List<Data> list;
    public static class Data implements Serializable{
        public String cate_id;
        public String cate_name;
        public String is_hot;
        public String logo;
        public String parent_id;
        public List<SecData> secdata;
        public static class SecData implements Serializable{
            public String cate_id;
            public String cate_name;
            public String is_hot;
            public String parent_id;
        }
    }
}
