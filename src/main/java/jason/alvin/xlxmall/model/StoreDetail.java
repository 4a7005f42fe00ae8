/*
 * Holds one reply with status, msg and a Data payload made of a Detail object and four lists:
 * tuans, dianping, yue and shop_more. The outer StoreDetail does not implement Serializable while
 * Data does. Data can therefore be serialized alone, but writing a StoreDetail to an
 * ObjectOutputStream throws NotSerializableException. Fields are public, there are no methods, and
 * Strings are null and ints 0 until assigned.
 */
package jason.alvin.xlxmall.model;

import java.io.Serializable;
import java.util.List;

public class StoreDetail {
    public Data list;
    public int status;
    public String msg;

    public static class Data implements Serializable {
        public Detail detail;
        public List<Tuan> tuans;
        /**
         * dianping holds Comment rows, so the field name and its element type name differ.
         */
        public List<Comment> dianping;
        public List<Yue> yue;
        public List<OtherStore> shop_more;

        public static class Yue implements Serializable {
            public String city_id;
            public String tcy_id;
            public List<Limit> limit;
            public String message_quantity;
            public String num;
            public String sex;
            public String user_starname;
            public String user_age;
            public String enrollment;
            public String title;
            public String cost;
            public String status_name;
            public String lat;
            public String views;
            public String time;
            public String user_nickname;
            public String cost_name;
            public String addr;
            public String face;
            public String status;
            public String lng;
            public String user_id;
            public String shop_id;

            /**
             * This Limit is a separate class from every Limit nested in SameCity, even though all
             * of them hold only a name.
             */
            public static class Limit implements Serializable {
                public String name;
            }
        }

        public static class OtherStore implements Serializable {
            public String shop_name;
            public String business_time;
            public String shop_id;
            public String score;
            public String photo;
            public String details;
            public String tel;
            public String addr;
            public String view;
            public String price;
            public String sum;
            public String lat;
            public String lng;
            public String distance;
            public String tags;
        }

        /**
         * Detail mixes eight ints (mai, is_f, ding, is_bao, ting_people, is_ting, is_goods and
         * bao_people) with String fields. ding_num is a String next to the int ding, so the two
         * need a conversion before they are compared.
         */
        public static class Detail implements Serializable {
            public String shop_name;
            public int mai;
            public int is_f;
            public int ding;
            public String ding_num;
            public int is_bao;
            public String lat;
            public String lng;
            public String discount;
            public String business_time;
            public String photo;
            public int ting_people;
            public int is_ting;
            public int is_goods;
            public String score;
            public String distance;
            public int bao_people;
            public String addr;
            public String tel;
            public String price;
            public String ele_num;
            public String share_title;
            public String share_photo;
            public String share_content;
            public String share_url;//分享
            public String business;
            public String details;
            public String shop_dianping;
            public String is_open_yue;
            public String msg;//无门店提示
        }

        public static class Tuan implements Serializable {
            public String intro;
            public String title;
            public String photo;
            public String sold_num;
            public String price;
            public String tuan_id;
            public String tuan_price;
        }

        public static class Comment implements Serializable {
            public String contents;//评论内容
            public String score;
            public String nickname;
            public String face;
            public String dianping_id;
            /**
             * pic is a List of Images objects, each holding one url, not a List of Strings.
             */
            public List<Images> pic;

            public static class Images implements Serializable {
                public String url;
            }
        }
    }
}
