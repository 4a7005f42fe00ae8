/*
 * Store has no fields and does not implement Serializable, but its nested holders Cate and
 * StoreList do. They serialize on their own, since a static nested class keeps no link to its
 * outer class.
 */
package jason.alvin.xlxmall.model;

import java.io.Serializable;
import java.util.List;

public class Store {


    public static class Cate implements Serializable {
        public int status;
        public String msg;
        public List<Data> list;

        public static class Data implements Serializable {
            public String cate_id;
            public String cate_name;
            public List<SecData> secdata;

            /**
             * SecData rows carry their own cate_id and a parent_id. Nothing here checks that
             * parent_id matches the enclosing Data's cate_id.
             */
            public static class SecData implements Serializable {
                public String cate_id;
                public String parent_id;
                public String cate_name;
            }
        }
    }

    public static class StoreList implements Serializable {
        public int status;
        public String msg;
        /**
         * page and count are Strings, so they must be parsed before any paging arithmetic.
         */
        public String page;
        public String count;
        public List<Data> list;

        public static class Data implements Serializable {
            public String shop_id;
            public String photo;
            public String score;
            public String pingnum;
            public String view;
            public String shop_name;
            public String cate_name;
            public String distance;
            public String business_time;
            public String lat;
            public String lng;
            public String ave_price;
            public String addr;
            public List<Tuan> tuans;
            public String tags;
            public String tel;

            public static class Tuan implements Serializable {
                public String photo;
                public String intro;
                public String price;
                public String title;
                public String sold_num;
                public String tuan_price;
            }
        }
    }

}
