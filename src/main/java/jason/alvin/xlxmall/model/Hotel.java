/*
 * Groups the hotel reply shapes as static nested classes inside an otherwise empty holder. Each
 * wrapper pairs an int status and a String msg with a payload field named list. That field is a
 * List of Data for HotelList, IntelligentSorting, Search, Filter and Nearby, but a single Data
 * object for HotelDetail and TotalPrice. No class declares a serialVersionUID, so adding, removing
 * or renaming a field changes the default UID and older serialized instances can no longer be
 * read. Coordinates, prices, scores and ids are all Strings.
 */
package jason.alvin.xlxmall.model;

import java.io.Serializable;
import java.util.List;

public class Hotel implements Serializable {
    /**
     * 酒店列表
     */
    public static class HotelList implements Serializable {
        public int status;
        public String msg;
        /**
         * count is a String and is separate from list, so nothing in this class keeps it equal to
         * list.size(), and any arithmetic on it needs parsing first.
         */
        public String count;
        /**
         * List itself is not Serializable, so writing a HotelList succeeds only when the runtime
         * list and every element are serializable, which the nested Data and Roomlist types are.
         */
        public List<Data> list;

        public static class Data implements Serializable {
            public String shop_id;
            public String hotel_id;
            public String hotel_name;
            /**
             * lng and lat are Strings, so they must be parsed before use as coordinates; nothing
             * here checks their format or range.
             */
            public String lng;
            public String lat;
            public String cate_id;
            public String cate_name;
            public String photo;
            public String score;
            public String city_id;
            public String area_id;
            public String business_id;
            public String area_name;
            public String price;
            public String distance;
            public String sold_num;
            /**
             * This Roomlist holds only title and sold_num and is a different type from
             * HotelDetail.Data.Roomlist, so code using both must qualify the names and cannot
             * assign one to the other.
             */
            public List<Roomlist> roomlist;

            public static class Roomlist implements Serializable {
                public String title;
                public String sold_num;
            }
        }
    }
    /**
     * 酒店详情
     */
    public static class HotelDetail implements Serializable {
        public int status;
        public String msg;
        /**
         * Unlike HotelList, list here is one Data object rather than a List, grouping the hotel,
         * its room list and its dianping entries under one reply.
         */
        public Data list;
        public static class Data implements Serializable {
            public Detail hotel;
            public List<Roomlist> roomlist;
            public List<Comment> dianping;
            public static class Detail implements Serializable {
                public String hotel_id;
                public String hotel_name;
                public String photo;
                public String addr;
                public String lng;
                public String lat;
                public String tel;
                public String score;
                public String city_id;
                public String area_id;
                public String business_id;
                public String shop_id;
                public String in_time;
                public String out_time;
                public String num;
                public String cate_id;
                public String distance;
                /**
                 * have lists Have entries with name, pic and a String status at hotel level, while
                 * rooms carry RoomHave entries that hold only a name.
                 */
                public List<Have> have;
                public static class Have implements Serializable {
                    public String name;
                    public String pic;
                    public String status;
                }
            }
            public static class Roomlist implements Serializable {
                public String room_id;
                public String hotel_id;
                public String photo;
                public String title;
                public String sku;
                public String price;
                public List<RoomHave> have;
                public static class RoomHave implements Serializable {
                    public String name;
                }
            }
            public static class Comment implements  Serializable {
                public String comment_id;
                public String face;
                public String nickname;
                public String score;
                public String content;
                public List<Pic> pic;
                public static class Pic implements Serializable {
                    public String url;
                }
            }
        }
    }


    /**
     * 商品总价
     */
    public static class TotalPrice implements Serializable {
        public int status;
        public String msg;
        /**
         * list is one Data holding only total_price, which arrives as a String and must be parsed
         * before any arithmetic.
         */
        public Data list;
        public static class Data implements Serializable {
            public String total_price;
        }
    }


    /**
     * 智能排序列表
     */
    public static class IntelligentSorting implements Serializable {
        public int status;
        public String msg;
        public List<Data> list;
        public static class Data implements Serializable {
            public String id;
            public String name;
        }
    }
    /**
     * 搜索列表
     */
    public static class Search implements Serializable {
        /**
         * Search and Filter share a two-level shape: each outer Data is a named group whose own
         * field list holds id and name pairs. Their inner types, SecData and DataMore, have
         * identical fields but are distinct classes, so one cannot stand in for the other.
         */
        public int status;
        public String msg;
        public List<Data> list;
        public static class Data implements Serializable {
            public String name;
            public List<SecData> list;
            public static class SecData implements Serializable {
                public String id;
                public String name;
            }
        }
    }

    /**
     * 筛选
     */
    public static class Filter implements Serializable {
        public int status;
        public String msg;
        public List<Data> list;
        public static class Data implements Serializable {
            public String name;
            public List<DataMore> list;
            public static class DataMore implements Serializable {
                public String id;
                public String name;
            }
        }
    }

    /**
     * 附近列表
     */
    public static class Nearby implements Serializable {
        public int status;
        public String msg;
        public List<Data> list;

        /**
         * Each Data is one area, given by city_id, area_id and area_name, and carries its own
         * businesslist of business_id and business_name pairs.
         */
        public static class Data implements Serializable {
            public String city_id;
            public String area_id;
            public String area_name;
            public List<Businesslist> businesslist;

            public static class Businesslist implements Serializable {
                public String business_id;
                public String business_name;
            }
        }
    };

}
