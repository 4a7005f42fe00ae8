/*
 * Two unrelated shapes grouped under an outer class that holds no data itself: Store lists shops
 * with addr, business_time, tel and distance, and Goods lists items with title, photo, price and
 * tuan_price. Each carries its own status and msg, and every nested class implements Serializable
 * because Java serialization fails on any reachable object that does not.
 */
package jason.alvin.xlxmall.model;

import java.io.Serializable;
import java.util.List;

public class Collect implements Serializable {
    public static class Store implements Serializable{
        public int status;
        public String msg;
        public List<Data> list;
        public static class Data implements Serializable{
            public String addr;
            public String business_time;
            public String distance;
            public String logo;
            public String price;
            public String shop_id;
            public String shop_name;
            public String tel;
        }
    }
    public static class Goods implements Serializable{
        public int status;
        public String msg;
        public List<Data> list;
        public static class Data implements Serializable{
            public String distance;
            public String goods_id;
            public String intro;
            public String photo;
            public String price;
            public String shop_id;
            public String title;
            public String tuan_id;
            public String tuan_price;
        }
    }
}
