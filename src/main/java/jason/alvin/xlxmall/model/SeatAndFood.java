/*
 * Groups six reply holders, each with an int status, a String msg and a payload named list. YuYue,
 * Add_ReduceFoodNum and MakeOrder carry a few Strings. Setting and OrderConfirm nest several typed
 * lists, and FoodsSortList groups Goods rows under named Data sections. There are no methods;
 * fields are public and written directly. Three fields have initializers, Goods.num and the check
 * flags of ActiveList and CouponList, and these sit beside the reply fields as mutable state.
 */
package jason.alvin.xlxmall.model;

import java.io.Serializable;
import java.util.List;

public class SeatAndFood implements Serializable {

    public static class YuYue implements Serializable {
        public int status;
        public String msg;
        public Data list;

        public static class Data implements Serializable {
            public String shop_id;
            public String ding_id;
        }
    }

    public static class Setting implements Serializable {
        public int status;
        public String msg;
        public Data list;

        public static class Data implements Serializable {
            public Info info;
            public List<BXiang> baolist;
            public List<Ting> tinglist;
            public List<TimeList> timelist;

            public static class TimeList implements Serializable {
                public String time;
                public String time_id;
            }

            public static class Info implements Serializable {
                public String shop_name;
                public String discount;
                public String start_time;
                public String end_time;
            }

            /**
             * BXiang groups its rooms under one type_id, while each Room carries a type_id of its
             * own. Nothing here keeps the two in step.
             */
            public static class BXiang implements Serializable {
                public String type_id;
                public String value;
                public List<Room> rooms;

                public static class Room implements Serializable {
                    public String room_id;
                    public String type_id;
                    public String value;
                    public String name;
                }
            }

            public static class Ting implements Serializable {
                public String type_id;
                public String room_id;
                public String value;
                /**
                 * number is an int that reads 0 until assigned; the other Ting fields are Strings.
                 */
                public int number;
            }
        }
    }

    public static class FoodsSortList implements Serializable {
        public int status;
        public String msg;
        /**
         * ad is a single String held beside the List of named sections.
         */
        public String ad;
        public List<Data> list;

        public static class Data implements Serializable {
            public String name;
            public List<Goods> goods;

            public static class Goods implements Serializable {
                public String menu_id;
                public String shop_id;
                public String menu_name;
                public String audit;
                public String closed;
                public String create_time;
                public String create_ip;
                public String price;
                public String is_discount;
                public String cate_id;
                public String photo;
                public String is_new;
                public String is_tuijian;
                public String is_sale;
                public String sold_num;
                /**
                 * ding_price is a double while price is a String, so arithmetic works on
                 * ding_price directly but with binary rounding. For example, 0.1 + 0.2 gives
                 * 0.30000000000000004.
                 */
                public double ding_price;
                /**
                 * num starts at 0, the same as the int default, and is the only int field in
                 * Goods.
                 */
                public int num = 0;
            }
        }
    }

    public static class Add_ReduceFoodNum implements Serializable {
        public int status;
        public String msg;
        public Data list;

        public static class Data implements Serializable {
            public String num;
            public String total_num;
            public String menu_id;
            public String total_money;
        }
    }

    public static class OrderConfirm implements Serializable {
        public int status;
        public String msg;
        public Data list;

        public static class Data implements Serializable {
            public YuYueInfo yuyueinfo;
            public List<MenuList> menulist;
            public List<ActiveList> activitylist;
            public List<CouponList> couponlist;

            public static class MenuList implements Serializable {
                public String menu_name;
                public String num;
                public String discount_price;
                public String ding_price;
                public String menu_id;
                public String photo;
            }

            public static class ActiveList implements Serializable {
                public String text;
                public String money;
                public String discount_id;
                /**
                 * check starts false and nothing in this class changes it, so it holds whatever
                 * its users last wrote.
                 */
                public boolean check = false;
            }

            public static class CouponList implements Serializable {
                public String money;
                public String code_id;
                public boolean check = false;
            }

            public static class YuYueInfo implements Serializable {
                public String menu;
                public String shop_name;
                public String last_date;
                public String last_t;
                /**
                 * total_price and need_price are floats, which keep about seven significant
                 * digits. For example, 12345.67f is stored as 12345.669921875.
                 */
                public float total_price;
                /**
                 * total_num, coupon_status and activity_status are ints that read 0 until
                 * assigned, while number and type stay Strings.
                 */
                public int total_num;
                public int coupon_status;
                public int activity_status;
                public float need_price;
                public String number;
                public String type;
            }
        }
    }

    public static class MakeOrder implements Serializable {
        public int status;
        public String msg;
        public Data list;

        public static class Data implements Serializable {
            public String order_id;
        }
    }

}
