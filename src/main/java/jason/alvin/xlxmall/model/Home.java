/*
 * Collects data shapes as static nested classes of an empty container: banners, store categories
 * and stores, a city lookup result, the sectioned NewHome payload, the NewDing shop payloads,
 * city-area lists and notices. Most share a status int and msg string, with data under list or a
 * more specific name such as cat_list or shop_list. Nested class names repeat across shapes, and a
 * bare Data always resolves to the class declared in the enclosing type.
 */
package jason.alvin.xlxmall.model;

import java.io.Serializable;
import java.util.List;

public class Home implements Serializable {
    public static class Banner implements Serializable {
        public int status;
        public String msg;
        public List<Data> list;
        /**
         * list2 uses its own Data2 class with the same three fields, so a List<Data> cannot be
         * assigned to list2.
         */
        public List<Data2> list2;

        public static class Data implements Serializable {
            public String photo;
            public String link_url;
            public String title;
        }

        public static class Data2 implements Serializable {
            public String photo;
            public String link_url;
            public String title;
        }
    }

    /**
     * Categories sit under cat_list rather than list.
     */
    public static class StoreCate implements Serializable {
        public int status;
        public String msg;
        public List<Data> cat_list;

        public static class Data implements Serializable {
            public String cate_id;
            public String cate_name;
        }
    }

    /**
     * Carries just money, as a string, beside status and msg.
     */
    public static class StoreId implements Serializable {
        public int status;
        public String msg;
        public String money;
    }

    /**
     * Stores sit under shop_list; distance is a string like the other fields.
     */
    public static class WangStore implements Serializable {
        public int status;
        public String msg;
        public List<Data> shop_list;

        public static class Data implements Serializable {
            public String shop_id;
            public String cate_id;
            public String photo;
            public String shop_name;
            public String addr;
            public String distance;
        }
    }

    /**
     * Result with a single info string in place of a list.
     */
    public static class LatLng_City implements Serializable {
        public int status;
        public String msg;
        public String info;
    }

    /**
     * list is one Data object: pin, ding and yue are single sections, each with an ad string and
     * an item list, gou holds status, time, nexttime and goodslist, and other is a list of
     * sections.
     */
    public static class NewHome implements Serializable {
        public int status;
        public String msg;
        public Data list;

        public static class Data implements Serializable {
            public Pin pin;
            public Ding ding;
            public Yue yue;
            public RushBuy gou;
            public List<Other> other;

            public static class Pin implements Serializable {
                public String pin_ad;
                public String pin_url;
                public List<PinList> pinlist;

                /**
                 * Distinct from GroupBuy.PinList though the name matches; entries carry price,
                 * pin_price and tuan_price, all strings.
                 */
                public static class PinList implements Serializable {
                    public String tcy_id;
                    public String shop_id;
                    public String city_id;
                    public String area_id;
                    public String business_id;
                    public String create_time;
                    public String pin_time;
                    public String price;//价格
                    public String enrollment;
                    public String pin_price;
                    public String pin_num;
                    public String views;//浏览数
                    public String message_quantity;//留言数量
                    public String status;
                    public String photo;
                    public String is_pintuan;
                    public String title;
                    public String tuan_price;
                    public String short_num;
                    public String shop_name;
                }
            }

            public static class Ding implements Serializable {
                public String ding_ad;
                public List<Dinglist> dinglist;

                public static class Dinglist implements Serializable {
                    public String shop_id;
                    public String photo;
                    public String shop_name;
                }
            }

            public static class Yue implements Serializable {
                public String yue_ad;
                public String is_open_yue;
                public List<Yuelist> yuelist;

                public static class Yuelist implements Serializable {
                    public String tcy_id;
                    public String title;
                    public String photo;
                    public String type;
                    public String age;
                    public String sex;
                    public String time;
                }
            }

            /**
             * The gou section; time and nexttime are strings here, unlike the long times in
             * GroupBuy.
             */
            public static class RushBuy implements Serializable {
                public String status;
                public String time;
                public String nexttime;
                public List<GoodsList> goodslist;

                public static class GoodsList implements Serializable {
                    public String tuan_id;
                    public String shop_id;
                    public String photo;
                    public String price;
                    public String tuan_price;
                    public String points;
                    public String is_hongbao;
                    public String total_money;
                }
            }

            /**
             * Each entry of other is a named section with its own ad and shop id, plus items whose
             * fields carry an o_ prefix.
             */
            public static class Other implements Serializable {
                public String other_name;
                public String other_ad;
                public String other_shopid;
                public List<OtherList> other_list;

                public static class OtherList implements Serializable {
                    public String o_intro;
                    public String o_photo;
                    public String o_shopid;
                    public String o_title;
                    public String o_tuanid;
                }
            }
        }
    }

    public static class NewDingHome implements Serializable {
        public int status;
        public String msg;
        public Data list;

        public static class Data implements Serializable {
            public List<Shops> top_shops;
            public List<MenuCates> menucates;
            /**
             * Resolves to the nested Data.Business declared below, not the top-level model
             * Business, because a member class shadows a same-named class from the package.
             */
            public List<Business> business;

            public static class Shops implements Serializable {
                public String shop_id;
                public String shop_name;
                public String photo;
                public String addr;
                public String lng;
                public String lat;
                public String score;
            }

            public static class MenuCates implements Serializable {
                public String dmc_id;
                public String dmc_name;
                public String dmc_photo;
            }

            public static class Business implements Serializable {
                public String business_id;
                public String business_name;
            }
        }
    }

    /**
     * Shop list with a count string beside list; entries add business_name and distance to the
     * shop fields of NewDingHome's Shops.
     */
    public static class NewDingListHome implements Serializable {
        public int status;
        public String msg;
        public List<Data> list;
        public String count;

        public static class Data implements Serializable {
            public String shop_id;
            public String shop_name;
            public String business_name;
            public String addr;
            public String photo;
            public String score;
            public String lng;
            public String lat;
            public String distance;
        }
    }

    /**
     * Cities each with name, city_id, a default_city string and a nested arealist of area ids and
     * names, so one object covers both levels.
     */
    public static class CityAreaList implements Serializable {
        public int status;
        public String msg;
        public List<Data> list;

        public static class Data implements Serializable {
            public String name;
            public String city_id;
            public String default_city;
            public List<Arealist> arealist;

            public static class Arealist implements Serializable {
                public String area_id;
                public String area_name;
            }
        }
    }

    /**
     * Notice entries of article_id, title and cate_id, the same fields as
     * GroupBuy.RushPurchaseList.DataNotice in a different order.
     */
    public static class NoticeList implements Serializable {
        public int status;
        public String msg;
        public List<Data> list;

        public static class Data implements Serializable {
            public String article_id;
            public String title;
            public String cate_id;
        }
    }
}
