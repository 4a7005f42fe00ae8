/*
 * Declares the order reply shapes as Serializable static nested classes: order lists, order
 * details, submit and pay results, pre-submit info, and the shop, room, menu and goods records
 * nested inside them. Each wrapper holds an int status, a String msg and a payload named list,
 * which is a List for the list types and a single Data for details and results. PinTuanOrderParams
 * alone has no status or msg. The same field name can be an int in one class and a String in
 * another, as with zhuangtai, is_share and num, so values cannot move between classes by plain
 * assignment.
 */
package jason.alvin.xlxmall.model;

import java.io.Serializable;
import java.util.List;

/**
 * Order has no members of its own and only namespaces the nested types. None of them declares a
 * serialVersionUID, so any field change alters the default UID and objects serialized before the
 * change can no longer be read back.
 */
public class Order implements Serializable{
    public static class OrderInfo implements Serializable {
        public int status;
        public String msg;
        /**
         * list is a single Data that pairs ding_num with a List of Tuans entries.
         */
        public Data list;
        public static class Data implements Serializable {
            public String ding_num;
            public List<Tuans> tuan;
            public static class Tuans implements Serializable{
                public String shop_id;
                public String shop_name;
                public String title;
                public String photo;
                public String tuan_price;
                public String intro;

                public String addr;
                public String business;
                public String shop_photo;
                public String code;
                public String num;
                public String total_price;
                /**
                 * is_yue and zhuangtai are ints while status is a String, so this entry carries
                 * independent state fields of two types, and each must be compared in its own way.
                 */
                public int is_yue;

                public String status;

                public int zhuangtai;

                /**
                 * dianping_id is a primitive int, so it can never be null; an instance that never
                 * has it set holds 0.
                 */
                public int dianping_id;
                public String share_url;
                public String share_title;
                public String share_content;
                public String share_photo;
                public String order_id;
                public String tuan_id;
                public String price;

            }
        }
    }

    public static class GroupBuyOrder implements Serializable{
        public int status;
        public String msg;
        public List<Data> list;
        public static class Data implements Serializable {
            public String order_id;
            public String photo;
            public String shop_id;
            public String shop_name;
            public String title;
            public String intro;
            public String num;
            public String price;
            public String fail_date;
            public String addr;
            public String business;
            public String code;
            /**
             * is_used, is_dianping and status are Strings, while zhuangtai, is_yue, dianping_id
             * and is_share are ints. Flag checks therefore differ by field: equals on text for the
             * first group, numeric comparison for the second.
             */
            public String is_used;
            public String total_price;
            public String status;
            public String create_time;
            public int zhuangtai;
            public int is_yue;
            public String tuan_price;
            public String shop_photo;
            public String tuan_id;
            public String share_url;
            public String share_title;
            public String share_content;
            public String share_photo;
            public int dianping_id;
            public String is_dianping;
            public int is_share;
            public String web_url;
            /**
             * The share_* fields recur across many order types as plain fields rather than a
             * shared nested class, so a change to them has to be repeated in each class.
             */
            public String share_title_quan;
        }
    }

    public static class PinTuanOrder implements Serializable{
        public int status;
        public String msg;
        public List<Data> list;
        /**
         * Each Data mixes is_pay, is_pintuan, status and status_name as Strings with is_share as
         * an int.
         */
        public static class Data implements Serializable {
            public String code;
            /**
             * tcye_id and tcy_id are two distinct Strings; PinTuanOrderParams keeps tcy_id and
             * tuan_id but not tcye_id.
             */
            public String tcye_id;
            public String title;
            public String status;
            public String status_name;
            public String pin_price;
            public String order_img;
            public String tcy_id;
            public String is_pay;
            public String tuan_id;
            public String user_id;
            public String shop_name;
            public String is_pintuan;
            public String face;
            public String nickname;
            public String photo;
            public String distance;
            /**
             * end_time is a long, the only long field in these model files, so it can be compared
             * numerically without parsing, unlike the String create_time and fail_date of the
             * other order types.
             */
            public long end_time;
            public String money;
            public String num;
            public String pin_num;
            public String web_url;
            public int is_share;
            public String share_url;
            public String share_title;
            public String share_content;
            public String share_photo;
            public String share_title_quan;
        }
    }
    /**
     * Unlike the other nested classes it carries no status or msg. Its price is a float and
     * limitnumber and remain_num are ints, so these values need no parsing, unlike the String
     * prices and counts of the reply types.
     */
    public static class PinTuanOrderParams implements Serializable{
        public String tcy_id;
        public String tuan_id;
        public String title;
        public float price;
        public int limitnumber;
        public int remain_num;
    }

    public static class MallOrder implements Serializable{
        public int status;
        public String msg;
        /**
         * count is an int here, while HotelList, InviteFriendsList, OrderList_InStorePay and
         * OrderList_Integral hold their count as a String.
         */
        public int count;
        public List<Data> list;
        public static class Data implements Serializable {
            public String order_id;
            public String goods_num;
            public String code;
            public String fee;
            public String total_price;
            public String mobile;
            public String name;
            public String addr;
            public String city_name;
            public String area_name;
            public String business_name;
            public String status;
            public String create_time;
            public int zhuangtai;
            public String methods;
            public String shop_id;
            public String shop_name;
            public String shop_photo;
            /**
             * Each mall order carries its goods as nested Goods entries whose num and total_price
             * are Strings, so per-line totals arrive as text and are not derived here.
             */
            public List<Goods> goods;
            public int dianping_id;
            public int is_share;
            public String is_dianping;
            public String share_title;
            public String share_content;
            public String share_photo;
            public String share_url;
            public String share_title_quan;
            public String web_url;
            public static class Goods implements Serializable {
                public String title;
                public String intro;
                public String price;
                public String photo;
                public String num;
                public String create_time;
                public String total_price;
            }
        }
    }

    public static class GroupBuyOrderSubmitResult implements Serializable{
        public int status;
        public String msg;
        public Data list;
        /**
         * Every field of this Data is a String, mixing a url and log_id with order, shop contact
         * and location values in one flat object.
         */
        public static class Data implements Serializable{
            public String url;

            public String log_id;// 日志ID

            public String order_id;
            public String tuan_id;
            public String  shop_id;
            public String shop_name;
            public String title;
            public String num;
            public String total_price;
            public String create_time;

            public String fail_date;// 失效时间

            public String addr;
            /**
             * lat, lng and distance are Strings, so any position math needs parsing first; nothing
             * here checks their format.
             */
            public String lat;
            public String lng;
            public String distance;

            public String business_time;
            public String code;// 消费码

            public String tel;
            /**
             * tel, p_mobile and u_mobile are three separate phone fields; the same trio recurs in
             * OrderDetailHotel.Shops, OrderDetail_GroupBuy, OrderDetail_Mall and Seat_Food.Shop.
             */
            public String p_mobile;
            public String u_mobile;

        }
    }
    /**
     * This Data holds the same url and log_id pair as MallPay_Web.Data, but the two are separate
     * classes, so one cannot be assigned to the other.
     */
    public static class InStorePaySubmitResult implements Serializable{
        public int status;
        public String msg;
        public Data list;
        public static class Data implements Serializable{
            public String url;
            public String log_id;// 日志ID
        }
    }

    public static class OrderDetailHotel implements Serializable{
        public int status;
        public String msg;
        public Data list;
        /**
         * Data splits the detail into hotel, order, room and shop objects. A Data with any of
         * these unset holds null in that field, so each part needs its own null check before its
         * fields are read.
         */
        public static class Data implements Serializable {
            public Hotels hotel;
            public Orders order;
            public Rooms room;
            public Shops shop;

            /**
             * These records are distinct from similar ones elsewhere; for example, Shops here
             * lacks the business_time that Seat_Food.Data.Shop has, and Hotels carries
             * business_time instead.
             */
            public static class Rooms implements Serializable{
                public String room_id;
                public String title;
                public String photo;
                public String price;
                public String sku;
                public String kd_name;
            }
            /**
             * Orders keeps every value as a String, including num, price, amount and is_share,
             * although is_share is an int in list types such as GroupBuyOrder.
             */
            public static class Orders implements Serializable{
                public String order_id;
                public String user_id;
                public String shop_id;
                public String hotel_id;
                public String room_id;

                public String name;
                public String mobile;
                public String note;
                public String num;
                public String price;
                public String amount;
                public String code;

                /**
                 * stime, ltime, last_time and create_time are four String times; nothing here
                 * parses them or checks their order.
                 */
                public String stime;
                public String ltime;
                public String last_time;
                public String create_time;

                public String order_status;
                public String status_name;
                public String comment_status;
                public String order_img;

                public String is_share;
                public String share_title;
                public String share_title_quan;
                public String share_content;
                public String share_photo;
                public String share_url;
            }
            public static class Hotels implements Serializable{
                public String hotel_id;
                public String hotel_name;
                public String addr;
                public String tel;
                public String business_time;
            }
            public static class Shops implements Serializable{
                public String shop_id;
                public String shop_name;
                public String photo;
                public String addr;
                public String tel;
                public String p_mobile;
                public String u_mobile;
                public String lng;
                public String lat;
            }
        }
    }

    public static class OrderList_SeatFood implements Serializable{
        public int status;
        public String msg;
        public List<Data> list;
        public static class Data implements Serializable {
            public String is_dianping;
            /**
             * status_id is an int beside the String status, so the entry carries both a numeric
             * and a text state; dianping_id and is_share are ints as well, while is_dianping is a
             * String.
             */
            public int status_id;
            public int dianping_id;
            public int is_share;
            public String last_t;
            public String last_date;
            public String need_price;
            public String number;
            public String type;
            public String code;
            public String status;
            public String shop_name;
            public String photo;
            public String shop_id;
            public String addr;
            public String total_num;
            public String total_price;
            /**
             * menulist holds Menu entries with ding_price and discount_price as separate Strings.
             * total_num and total_price on Data are sent as their own values and are not derived
             * from the menu here.
             */
            public List<Menu> menulist;
            public String ding_id;
            public String create_time;
            public String order_id;
            public String shop_photo;
            public String web_url;
            public String share_content;
            public String share_photo;
            public String share_title;
            public String share_title_quan;
            public String share_url;
            public static class Menu implements Serializable{
                public String ding_price;
                public String discount_price;
                public String menu_name;
                public String photo;
                public String num;
                public String menu_id;
            }
        }
    }

    public static class OrderList_InStorePay implements  Serializable{
        public int status;
        public String msg;
        public String count;
        public List<Data> list;
        /**
         * Every field of this Data is a String, including zhuangtai and is_share, which are ints
         * in GroupBuyOrder and MallOrder.
         */
        public static class Data implements Serializable{
            public String order_id;
            public String zhuangtai;
            public String status;
            public String shop_id;
            public String shop_name;
            public String total_price;
            public String create_time;
            public String is_share;
            public String share_title;
            public String share_content;
            public String share_photo;
            public String share_url;
            public String share_title_quan;
            public String order_info;
            public String account;
            public String fee;
            public String web_url;
        }
    }

    public static class OrderList_Integral implements Serializable{
        public int status;
        public String msg;
        public String count;
        public List<Data> list;
        public static class Data implements Serializable{
            public String user_id;
            public String ha_id;
            public String bho_id;
            /**
             * points and money are separate Strings, so an entry can carry both a points amount
             * and a money amount, each of which must be parsed before arithmetic.
             */
            public String points;
            public String photo;
            public String title;
            public String money;
            public String time;
            public String status;
            public String share_title;
            public String share_content;
            public String share_photo;
            public String share_url;
            public String share_title_quan;
            public String is_share;
            public String web_url;
        }
    }

    public static class BeforeSubmitInfo implements Serializable{
        public String msg;
        public int status;
        public Data list;
        /**
         * tuan_price is a float and num an int, so a total can be computed without parsing; for
         * example, num 2 with tuan_price 19.5f gives 39.0f.
         */
        public static class Data implements Serializable{
            public String title;
            public float tuan_price;
            public String intro;
            public int num;
        }
    }
    public static class BeforeSubmitInfo_FromOrder implements  Serializable{
        public String msg;
        public int status;
        public Data list;
        /**
         * This Data adds kucun and a float total_price beside tuan_price and num, plus its own int
         * status separate from the outer status of the reply. The class sends total_price as its
         * own value and does not derive it from tuan_price and num.
         */
        public static class Data implements Serializable{
            public String title;
            public float tuan_price;
            public int num;
            public int kucun;
            public float total_price;
            public int status;
        }
    }

    public static class OrderDetail_GroupBuy implements  Serializable{
        public int status;
        public String msg;
        public Data list;
        public static class Data implements  Serializable{
            public String order_id;
            public String tuan_id;
            public String title;
            public String num;
            public String total_price;
            public String code;

            public String status;
            public String p_mobile;
            public String business_time;

            public String addr;
            public String lat;
            public String lng;
            public String distance;


            public String share_title;
            public String share_content;
            public String share_photo;
            public String share_url;
            public String tel;

            public String fail_date;
            public String consumption_time;
            public String create_time;
            public String order_img;

            public String shop_id;
            public String shop_name;
            public String u_mobile;

            /** Home delivery: goods, remark, fee, times, rider, platform phone, positions, action button text. */
            public List<GoodsList> goods;
            public String remark;
            /**
             * dev_id, dev_price and dev_button also appear on DeliveryOrderList.Data, but the two
             * Data types are unrelated classes, so moving an entry between them means copying
             * fields one by one.
             */
            public String dev_id;
            public String dev_price;
            public String dev_button;
            public String tips;
            public String send_time;
            public String confirm_time;
            public String accept_time;
            public String finish_time;
            public String horseman_name;
            public String horseman_mobile;
            public String platform_tel;
            /**
             * buy_lat/buy_lng and dev_lat/dev_lng are two separate coordinate pairs held as
             * Strings, like lat and lng above, so each pair must be parsed on its own.
             */
            public String buy_lat;
            public String buy_lng;
            public String dev_lat;
            public String dev_lng;

            /** A delivered good of the order (the detail screens only declare lists of them). */
            public static class GoodsList implements Serializable {
                public String title;
                public String photo;
                public String price;
                public String num;
            }
        }
    }

    /** Delivery orders of the user (dev/… paths act on dev_id). */
    public static class DeliveryOrderList implements Serializable {
        public int status;
        public String msg;
        public List<Data> list;

        public static class Data implements Serializable {
            public String dev_id;
            public String order_id;
            public String shop_name;
            public String title;
            public String photo;
            public String status;
            public String total_price;
            public String dev_price;
            public String create_time;
            public String dev_button;
        }
    }

    public static class OrderDetail_Mall implements  Serializable{
        public int status;
        public String msg;
        public Data list;
        /**
         * The goods list of this Data holds nested Goods entries, a separate type from
         * MallOrder.Data.Goods and MakeOrder_Info.Data.Goods despite their overlapping fields.
         */
        public static class Data implements  Serializable{
            public String order_id;
            public String total_price;
            public String goods_num;
            public String order_code;
            public List<Goods> goods;

            /**
             * status_id is an int beside the String status, the same pairing as in
             * OrderList_SeatFood.
             */
            public int status_id;
            public String status;

            public String p_mobile;
            public String business_name;
            public String business_time;
            public String photo;

            public String arrname;
            public String mobile;
            /**
             * addr, addr_id and u_addr are three separate Strings; nothing in this class keeps
             * them consistent with each other.
             */
            public String addr;
            public String addr_id;
            public String city_name;
            public String area_name;

            public String create_time;

            public String shop_id;
            public String shop_name;
            public String lng;
            public String lat;
            public String distance;
            public String u_addr;


            public String consumption_time;

            public String share_title;
            public String share_content;
            public String share_photo;
            public String share_url;

            public String tel;
            public String order_img;
            public String u_mobile;

            public static class Goods implements Serializable{
                public String photo;
                public String title;
                public String price;
                public String num;
                public String total_price;
                public String create_time;
            }
        }
    }

    public static class MallPay_Web implements  Serializable{
        public int status;
        public String msg;
        public Data list;
        public static class Data implements Serializable{
            public String url;
            public String log_id;
        }
    }



    public static class Seat_Food implements Serializable{
        public int status;
        public String msg;
        public Data list;
        public static class Data implements Serializable{
            /**
             * Data is made of one Yuyue, a List of Menus, one OrderInfos and one Shop. These types
             * are distinct from similarly named ones elsewhere; for example, Menus carries nprice
             * and tprice, which OrderList_SeatFood.Data.Menu lacks.
             */
            public Yuyue yuyue;
            public List<Menus> menu;
            public OrderInfos order;
            public Shop shop;
            public static class Yuyue implements Serializable {
               /**
                * Yuyue.menu is a single String, while the menu items come in the separate
                * Data.menu list, so the two fields named menu have different types.
                */
               public String menu;
               public String number;
               public String type;
               public String last_t;
               public String last_date;
            }
            public static class Menus implements Serializable {
                public String menu_id;
                public String menu_name;
                public String photo;
                public String nprice;
                public String ding_price;
                public String tprice;
                public String num;
                public String discount_price;
            }
            public static class OrderInfos implements Serializable {
                public String order_id;
                public String ding_id;
                public String total_price;
                public String consumption_time;
                public String total_num;
                public String need_price;
                public String create_time;
                public String status;
                public String shop_id;
                public String code;
                public String user_id;
                public String mobile;
                public String share_content;
                public String share_photo;
                public String share_title;
                public String share_url;
                public String order_img;
            }
            public static class Shop implements Serializable {
                public String shop_id;
                public String photo;
                public String shop_name;
                public String addr;
                public String tel;
                public String p_mobile;
                public String u_mobile;
                public String lng;
                public String lat;
                public String business_time;
            }
        }
    }
}
