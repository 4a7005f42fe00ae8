/*
 * Groups the pin, redpack, rush-purchase and goods-detail data shapes as static nested classes of
 * an otherwise empty container, each referenced as GroupBuy.X. Most shapes pair a status int and
 * msg string with a list, but RedpackDetail, RushPurchaseList and GroupBuyGoodsDetail put a single
 * Data object under that same field name list. Every nested class implements Serializable, as Java
 * serialization requires for each object reached from the one written. Some times are typed long,
 * while most prices and counts stay strings and must be parsed before comparing or summing.
 */
package jason.alvin.xlxmall.model;

import java.io.Serializable;
import java.util.List;

public class GroupBuy implements Serializable {
    /**
     * List of pin entries plus a count string; each entry carries shop and tuan ids, prices as
     * strings and string lng and lat.
     */
    public static class PinList implements Serializable {
        public int status;
        public String msg;
        public List<Data> list;
        public String count;

        public static class Data implements Serializable {
            public String shop_id;
            public String tuan_id;
            public String business_id;
            public String photo;
            public String title;
            public String tuan_price;
            public String pin_price;
            public String pin_num;
            public String sold_num;
            public String distance;
            public String lng;
            public String lat;
            public String save_price;
            public String shop_name;
            public String business_name;
        }
    }

    /**
     * Record list whose entries mix string ids with long time and end_time, and whose status is a
     * string, unlike the int status of the wrapper.
     */
    public static class PinRecordList implements Serializable {
        public int status;
        public String msg;
        public List<Data> list;
        public String count;

        public static class Data implements Serializable {
            public String tcy_id;
            public String user_id;
            public String photo;
            public String face;
            public String nickname;
            public String num;
            public String status;
            public long time;
            public String tuan_id;
            public long end_time;
        }
    }

    /**
     * Comment list where each entry can carry a reply: reply_nickname, reply_contents and
     * reply_uid sit beside the entry's own user and contents fields.
     */
    public static class RedpackComment implements Serializable {
        public int status;
        public String msg;
        public List<Data> list;
        public String count;

        public static class Data implements Serializable {
            public String user_id;
            public String contents;
            public String dianping_id;
            public String create_time;
            public String user_nickname;
            public String uf;
            public String unick;
            public String rnick;
            public String reply_nickname;
            public String reply_contents;
            public String reply_uid;
            public String user_face;
        }
    }

    public static class RedpackDetail implements Serializable {
        public int status;
        /**
         * A single object, not a list, despite the field name; code that treats list as a
         * collection here will not compile.
         */
        public Data list;
        public String msg;

        public static class Data implements Serializable {
            public String ha_id;
            public String info;
            public String title;
            public String photo;
            public String money;
            public String send_money;
            public String points;
            public String surplus_money;
            public String total_money;
            public String my_points;
            /**
             * Unlike most fields here, is_gou, gou and limit_num are ints and gou_time and
             * limit_time are longs, so they can be compared without parsing.
             */
            public int is_gou;
            public int gou;
            public String gou_info;
            public long gou_time;
            public int limit_num;
            public long limit_time;
            public String web_url;
            public String share_url;
            public String share_photo;
            public String share_title;
            public String share_title_quan;
            public String share_content;
            public String ping_num;
        }
    }

    /**
     * Entries pair ha_id with nickname, time, money and photo, all strings, so time here is not
     * numeric as it is in PinRecordList.
     */
    public static class RedRecordList implements Serializable {
        public int status;
        public String msg;
        public List<Data> list;
        public String count;

        public static class Data implements Serializable {
            public String ha_id;
            public String nickname;
            public String time;
            public String money;
            public String photo;
        }
    }

    /**
     * Carries two lists at once, list of goods and hongbaolist of RedPackData, plus a single Info
     * object in gou.
     */
    public static class RushPurchaseGoodsList implements Serializable {
        public int status;
        public String msg;
        public List<Data> list;
        public List<RedPackData> hongbaolist;
        public String count;
        public Info gou;

        public static class Info implements Serializable {
            public String end_time;
            public String status;
            /**
             * time is a long while end_time is a string in the same object.
             */
            public long time;
        }

        public static class Data implements Serializable {
            public String tuan_id;
            public String shop_id;
            public String shop_name;
            public String title;
            public String photo;
            public String price;
            /**
             * percent is a float, the one non-string value in a goods entry.
             */
            public float percent;
            public String is_new_people;
            public String is_master_people;
            public String tuan_price;
            public String is_ad;
            public String num;
            public String xiangou;
            public String stock;
        }

        public static class RedPackData implements Serializable {
            public String ha_id;
            public String title;
            public String photo;
            public String total_money;
            public String send_money;//已领金额
            public String points;
            public String surplus_money;//剩余
            public float percentage;//领取进度
        }
    }

    /**
     * list is again a single Data holding an int checked, a list of Time entries, ad and count,
     * while notice is a separate list of article entries.
     */
    public static class RushPurchaseList implements Serializable {
        public int status;
        public String msg;
        public Data list;
        public List<DataNotice> notice;

        public static class Data implements Serializable {
            public int checked;
            public List<Time> time;
            public String ad;
            public String count;

            public static class Time implements Serializable {
                public String id;
                public String val;
                public String status;
            }
        }

        public static class DataNotice implements Serializable {
            public String article_id;
            public String cate_id;
            public String title;
        }
    }

    /**
     * Detail of one tuan item: a single Data that combines the item's prices and stock, the shop's
     * name, address and coordinates, and three lists: tuan, pintuan and thumb_list.
     */
    public static class GroupBuyGoodsDetail implements Serializable {
        public int status;
        public String msg;
        public Data list;

        public static class Data implements Serializable {
            public String tuan_id;
            public String shop_id;
            public String title;
            public String intro;
            public String details;
            public String pin_price;
            public String tuan_price;
            public String instructions;
            public String pinnum;
            public int limit_num;
            public long limit_time;
            public String price;
            public String num;
            public String photo;
            public String stock;
            public String surplus_num;
            public long gou_time;
            public String share_url;
            public String share_photo;
            public String share_title;
            public String share_content;
            /**
             * ding, is_f, mai, xiangou and gou are ints, while is_yue, is_open_yue, is_pintuan and
             * the is_*_people flags are strings, so those must be compared with equals rather than
             * ==.
             */
            public int ding;
            public int is_f;
            public int mai;

            public String is_yue;
            public String is_open_yue;

            public String is_pintuan;
            public int xiangou;
            public String sold_num;

            public String is_master_people;
            public String is_new_people;

            public String gou_info;
            public int gou;

            public String shop_name;//店名
            public String business;
            public String business_time;
            public String addr;//店地址
            public String create_time;
            public String pingnum;
            public String score;
            public String distance;//距离
            public String lng;
            public String lat;
            public String tel;
            public String freebook;
            public List<Tuans> tuan;
            public List<PinTuan> pintuan;
            /**
             * thumb_list holds plain strings rather than wrapper objects like CommentList's Image.
             */
            public List<String> thumb_list;

            public static class Tuans implements Serializable

            {
                public String tuan_id;
                public String title;
                public String photo;
                public String tuan_price;
                public String sold_num;
                public String price;
            }

            public static class PinTuan implements Serializable{
                public String user_id;
                public String tcy_id;
                public String nickname;
                public String face;
                public String num;
                /**
                 * time is a long here, as in PinRecordList.Data.
                 */
                public long time;
                public String tuan_id;
                public String tuan_num;
            }
        }
    }
}
