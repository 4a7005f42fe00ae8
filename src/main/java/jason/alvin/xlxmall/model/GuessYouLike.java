package jason.alvin.xlxmall.model;

import java.io.Serializable;
import java.util.List;

/**
 * Recommendation response. The items are in tuan_list, not list.
 */
public class GuessYouLike implements Serializable {
    public int status;
    public String msg;
    public List<Data> tuan_list;
    public static class Data implements Serializable{
        public String tuan_id;
        public String shop_id;
        public String title;
        public String intro;
        public String photo;
        public String tuan_price;
        public String price;
        public String sold_num;
        /**
         * d is kept as received.
         */
        public String d;
    }
}
