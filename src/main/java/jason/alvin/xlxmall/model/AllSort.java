/*
 * Two-level category tree: a status code and message wrap a list of entries, each with a logo and
 * its own secdata sublist of child entries that repeat the cate_id, cate_name, is_hot and
 * parent_id fields but have no logo.
 */
package jason.alvin.xlxmall.model;

import java.io.Serializable;
import java.util.List;

public class AllSort implements Serializable {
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
