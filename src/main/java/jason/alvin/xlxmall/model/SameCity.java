/*
 * Groups sixteen public static holder classes for reply data, each with an int status, a String
 * msg and a payload field named list. In most holders list is one Data object; in PinGoodsList,
 * ComplaintList, SameCityStoreList, YueList, YueCate and ShareYueList it is a List, and YueCate
 * adds a second List, notice. None of the classes has a method or constructor, so fields are read
 * and written directly; Strings are null and numbers 0 until assigned. Sub-objects are nested
 * inside the holder that uses them, so types with the same name, such as Limit, Yue or Comment,
 * are different classes in each holder. All of them implement Serializable without declaring
 * serialVersionUID.
 */
package jason.alvin.xlxmall.model;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class has no fields and only groups the holders below. A static nested class keeps no
 * reference to its outer class, so each holder serializes on its own. With no serialVersionUID
 * declared, Java derives one from each class's shape. Adding or removing a field changes that
 * value, and instances written before the change will then fail to deserialize.
 */
public class SameCity implements Serializable {
    /**
     * list holds the ListBean rows, but nothing here initializes it, so it stays null until
     * assigned. Code that iterates it must check for null first; an empty List and a null list are
     * different states.
     */
    public static class PinGoodsList implements Serializable {
        public int status;
        public String msg;
        public List<ListBean> list;

        /**
         * This row is Serializable like its parent, so a PinGoodsList that holds rows can be
         * serialized whole.
         */
        public static class ListBean implements Serializable {
            public String tuan_id;
            public String shop_id;
            public String tcy_id;
            public String title;
            public String photo;
            public String shop_name;
            public String city_id;
            public String area_id;
            public String business_id;
            public String lat;
            public String lng;
            public String distance;
            public String status;
            public String is_pintuan;
            public String pin_num;
            public String pin_price;
            public String pin_time;
            public String tuan_price;
            public String save_price;
            public String enrollment;
            public String message_quantity;
            public String views;
            public String create_time;
            /**
             * end_time and countdown_time are long, unlike the String fields above them, so they
             * can be used in arithmetic without parsing. Both read 0 until assigned.
             */
            public long end_time;
            public long countdown_time;
            /**
             * short_num is an int in this row but a String in YueList.Data, so a value copied
             * between the two types needs a conversion.
             */
            public int short_num;
        }
    }

    /**
     * Here list is a single Data object despite its name, holding three String values.
     */
    public static class LoadChat implements Serializable {
        public int status;
        public String msg;
        public Data list;

        public static class Data implements Serializable {
            public String userid;
            public String token;
            public String code;
        }
    }

    /**
     * ComplaintList keeps id and value pairs in the order they were put into the List; nothing in
     * this class sorts or de-duplicates them.
     */
    public static class ComplaintList implements Serializable {
        public int status;
        public String msg;
        public List<Data> list;

        public static class Data implements Serializable {
            public String id;
            public String value;
        }
    }

    /**
     * Certificate wraps a single String field, is_renzheng. Being text, it has to be compared with
     * equals, not with ==.
     */
    public static class Certificate implements Serializable {
        public int status;
        public String msg;
        public Data list;

        public static class Data implements Serializable {
            public String is_renzheng;
        }
    }

    /**
     * MoreDetail.Data holds eleven fields and all of them are Strings, so any number or date among
     * them arrives as text and must be parsed before use.
     */
    public static class MoreDetail implements Serializable {
        public int status;
        public String msg;
        public Data list;

        public static class Data implements Serializable {
            public String sex;//男女
            public String born;
            public String place_of_origin;
            public String id_number;
            public String is_smoking;
            public String is_drink;
            public String hobby;
            public String emotion;
            public String job;
            public String star;
            public String true_name;
        }
    }

    /**
     * Data nests three separate objects: tuan, user and yue. Each can be null on its own, so each
     * needs its own check before its fields are read.
     */
    public static class SameCityMakeSuccess implements Serializable {
        public int status;
        public String msg;
        public Data list;

        public static class Data implements Serializable {
            public Tuan tuan;
            public User user;
            public Yue yue;

            public static class Tuan implements Serializable {
                public String title;
                public String price;
                public String intro;
                public String photo;
                public String business_name;
                public String end_date;
                public String tuan_price;
            }

            public static class User implements Serializable {
                public String face;
                public String nickname;
            }

            public static class Yue implements Serializable {
                public String num;
                public String time;
                public String contents;
                /**
                 * limit is a List of Limit entries, each holding only a name. This Limit class
                 * belongs to this Yue alone. It is a different type from the Limit classes in
                 * YueList, YuePersonal, YueDetail, PinTuanSuccess and ShareYueList, so entries
                 * can't be moved between them without copying.
                 */
                public List<Limit> limit;
                public String tcy_id;
                public String title;
                public String cost_name;
                public String shop_id;
                public String web_url;
                public String share_title;
                public String share_photo;
                public String share_url;
                public String share_content;
                public String share_title_quan;

                public static class Limit implements Serializable {
                    public String name;
                }
            }

        }
    }

    public static class SameCityStoreList implements Serializable {
        public int status;
        public String msg;
        /**
         * count is a String kept beside the list. Nothing here ties it to list.size(), and it has
         * to be parsed before it can be used as a number.
         */
        public String count;
        public List<Data> list;

        public static class Data implements Serializable {
            public String shop_id;
            public String shop_name;
            public String is_yue;
            public String city_id;
            public String area_id;
            public String business_id;
            public String photo;
            public String lat;
            public String lng;
            public String distance;
            public String num;
            public String business_name;
            public String score;
        }
    }

    public static class YueMake implements Serializable {
        public int status;
        public String msg;
        public Data list;

        public static class Data implements Serializable {
            public String tcy_id;
            public String url;
            public String log_id;
            public String need_pay;
        }
    }

    /**
     * YueList keeps is_open_yue and count at the envelope level, beside status and msg, rather
     * than inside each Data row.
     */
    public static class YueList implements Serializable {
        public int status;
        public String msg;
        public String is_open_yue;
        public String count;
        public List<Data> list;

        public static class Data implements Serializable {
            public String shop_id;
            public String tcy_id;
            /**
             * limit here is a List of YueList.Data.Limit, each with only a name. It is null until
             * assigned, like the other lists in this file.
             */
            public List<Limit> limit;
            public String is_code;
            public String is_pay;
            public String message_quantity;
            public String num;
            public String city_id;
            public String code;
            public String user_id;
            public String user_starname;
            public String user_age;
            public String enrollment;
            public String title;
            public String sex;
            public String shop_name;
            public String cost;
            public String status_name;
            public String lng;
            public String lat;
            public String views;
            public String time;
            public String user_nickname;
            public String cost_name;
            public String addr;
            public String distance;
            public String order_img;
            /**
             * end_time is the only long in this row; every other scalar field, including time and
             * short_num, is a String.
             */
            public long end_time;
            public String face;
            public String status;
            public String short_num;
            public String is_pintuan;

            public static class Limit implements Serializable {
                public String name;
            }
        }
    }

    /**
     * YuePersonal.Data mixes two String counters (fqcount and cycount), a List of name and value
     * Info pairs, a List of its own YueList rows and one UserInfo object.
     */
    public static class YuePersonal implements Serializable {
        public int status;
        public String msg;
        public Data list;

        public static class Data implements Serializable {
            public String fqcount;
            public String cycount;
            public List<Info> info;
            public List<YueList> list;
            public UserInfo user;

            public static class Info implements Serializable {
                public String name;
                public String value;
            }

            public static class UserInfo implements Serializable {
                public String face;
                public String sex;
                public String user_age;
                public String star_name;
                public String nickname;
                public String own;
                public String is_dark;
            }

            /**
             * This YueList is a smaller row type nested in YuePersonal.Data, unrelated to
             * SameCity.YueList. It has eleven fields and no status, user or count fields, so rows
             * of the two types are not interchangeable.
             */
            public static class YueList implements Serializable {
                public String shop_id;
                public String tcy_id;
                public List<Limit> limit;
                public String time;
                public String cost_name;
                public String addr;
                public String distance;
                public String title;
                public String shop_name;
                public String lat;
                public String lng;

                public static class Limit implements Serializable {
                    public String name;
                }
            }

        }
    }

    public static class YueSetting implements Serializable {
        public int status;
        public String msg;
        public Data list;

        /**
         * Data holds six option lists. Each entry pairs a name with an id whose field name changes
         * by list: cost_id, type_id, sign_id, star_id, age_id or tcyc_id. Code that reads ids in a
         * generic way has to choose the field by type.
         */
        public static class Data implements Serializable {
            public List<Cost> cost;
            public List<Type> type;
            public List<Sign> sign;
            public List<Star> star;
            public List<Age> age;
            public List<Cates> cates;

            public static class Cost implements Serializable {
                public String name;
                public String cost_id;

            }

            public static class Type implements Serializable {
                public String name;
                public String type_id;
            }

            public static class Sign implements Serializable {
                public String name;
                public String sign_id;

            }

            public static class Star implements Serializable {
                public String name;
                public String star_id;
            }

            public static class Age implements Serializable {
                public String name;
                public String age_id;
            }

            public static class Cates implements Serializable {
                public String name;
                public String tcyc_id;
            }
        }
    }

    /**
     * YueCate returns two Lists beside status and msg: list of Data rows and notice of DataNotice
     * rows. cate_id is the only field the two row types share.
     */
    public static class YueCate implements Serializable {
        public int status;
        public String msg;
        public List<Data> list;
        public List<DataNotice> notice;

        public static class Data implements Serializable {
            public String logo;
            public String cate_name;
            public String cate_id;
        }

        public static class DataNotice implements Serializable {
            public String cate_id;
            public String article_id;
            public String title;
        }
    }

    public static class YueDetail implements Serializable {
        public int status;
        public String msg;
        public Data list;

        /**
         * Data combines one Yue and one Tuan with three lists: audit, pinglist and enroll. The
         * field pinglist holds Comment rows, so a rename has to follow both names.
         */
        public static class Data implements Serializable {
            public Yue yue;
            public Tuan tuan;
            public List<Audit> audit;
            public List<Comment> pinglist;
            public List<Enroll> enroll;

            public static class Enroll implements Serializable {
                public String face;
                public String nickname;
                public String own;
                public String user_id;
            }

            public static class Audit implements Serializable {
                public String tcye_id;
                public String title;
                public String info;
                public String face;
            }

            /**
             * This Yue has the most fields of any Yue type in the file, and all of them are
             * Strings. already_paid, unpaid_figure and need_money are text, so sums over them need
             * parsing first.
             */
            public static class Yue implements Serializable {
                public String order_id;
                public String consumption_time;//核销时间
                public String already_paid;
                public String unpaid_figure;
                public String status;
                public String status_name;
                public String is_f;
                public String user_nickname;
                public String user_star;
                public String user_sex;
                public String user_age;
                public String user_face;
                public List<Limit> limit;
                public String title;
                public String cost;
                public String message_quantity;
                public String time;
                public String views;
                public String is_fill;
                public String contents;
                public String cost_name;
                public String shop_id;
                public String enrollment;
                public String is_pay;
                public String num;
                public String own_ispay;
                public String pay_name;
                public String is_remove;
                public String need_money;
                public String is_handle;
                public String tcy_id;
                public String user_id;
                public String share_title;
                public String share_photo;
                public String share_url;
                public String share_content;
                public String share_title_quan;
                public String own;
                public String tuan_id;

                public static class Limit implements Serializable {
                    public String name;
                }
            }

            public static class Tuan implements Serializable {
                public String title;
                public String intro;
                public String photo;
                public String price;
                public String business_name;
                public String sold_num;
                public String tuan_num;
                public String tuan_price;
            }

            /**
             * Comment has the same twelve fields as PinDetail.Data.Comment but is a separate
             * class, so one can't be passed where the other is expected without copying.
             */
            public static class Comment implements Serializable {
                public String contents;
                public String create_time;
                public String dianping_id;
                public String reply_contents;
                public String reply_nickname;
                public String reply_uid;
                public String rnick;
                public String uf;
                public String unick;
                public String user_face;
                public String user_id;
                public String user_nickname;
            }

        }
    }

    /**
     * PinTuanSuccess has the same tuan, user and yue layout as SameCityMakeSuccess. Its Tuan and
     * Yue carry different fields, so the two Data types are not interchangeable.
     */
    public static class PinTuanSuccess implements Serializable {
        public int status;
        public String msg;
        public Data list;

        public static class Data implements Serializable {
            public Tuan tuan;
            public User user;
            public Yue yue;

            public static class Tuan implements Serializable {
                public String title;
                public String pin_price;
                public String intro;
                public String photo;
                public String pin_num;
                public String business_name;
                public String end_date;
                public String tuan_price;
                public String shop_id;
                public String addr;
                public String tel;
                public String business_time;
                public String lat;
                public String lng;
                public String shop_name;

            }

            public static class Yue implements Serializable {
                public String contents;
                /**
                 * time is a long here, while the Yue types in SameCityMakeSuccess and YueDetail
                 * keep time as a String.
                 */
                public long time;
                public String title;
                public String shop_id;
                public String tcy_id;
                public List<Limit> limit;
                public String num;
                public String create_time;
                public String tuan_id;
                public String share_title;
                public String share_photo;
                public String share_url;
                public String share_content;
                public String share_title_quan;
                public String web_url;

                public static class Limit implements Serializable {
                    public String name;
                }
            }

            public static class User implements Serializable {
                public String face;
                public String nickname;
            }

        }
    }

    /**
     * ShareYueList rows resemble YueList.Data. They add is_share, web_url and the share_ fields,
     * and drop end_time, short_num and is_pintuan.
     */
    public static class ShareYueList implements Serializable {
        public int status;
        public String msg;
        public String count;
        public List<Data> list;

        public static class Data implements Serializable {

            public String shop_id;
            public String user_id;
            public List<Limit> limit;
            public String is_code;
            public String is_pay;
            public String message_quantity;
            public String num;
            public String city_id;
            public String code;
            public String user_starname;
            public String user_age;
            public String enrollment;
            public String title;
            public String sex;
            public String shop_name;
            public String cost;
            public String status_name;
            public String lng;
            public String lat;
            public String views;
            public String time;
            public String user_nickname;
            public String cost_name;
            public String addr;
            public String distance;
            public String order_img;
            public String face;
            public String status;
            public String tcy_id;
            public String is_share;
            public String share_title;
            public String share_photo;
            public String share_url;
            public String share_content;
            public String share_title_quan;
            public String web_url;

            public static class Limit implements Serializable {
                public String name;
            }
        }
    }

    /**
     * PinDetail.Data has yue, tuan, pinglist and enroll but no audit list, unlike YueDetail.Data.
     */
    public static class PinDetail implements Serializable {
        public int status;
        public String msg;
        public Data list;

        public static class Data implements Serializable {
            public Yue yue;
            public Tuan tuan;
            public List<Comment> pinglist;
            public List<Enroll> enroll;

            public static class Enroll implements Serializable {
                public String face;
                public String nickname;
                public String own;
                public String user_id;
            }

            public static class Tuan implements Serializable {
                public String title;
                public String photo;
                public String tuan_price;
                public String audit;
                public String pin_price;
                public String shop_name;
                public String shop_id;
                /**
                 * num and xiangou are ints in this Tuan, while pin_num and sold_num stay Strings.
                 * Comparing across the two kinds needs one side parsed, and the ints read 0 until
                 * assigned.
                 */
                public int num;
                public String sold_num;
                public int xiangou;
                public String is_pintuan;
                public String pin_num;
                public String closed;
            }

            public static class Comment implements Serializable {
                public String contents;
                public String create_time;
                public String dianping_id;
                public String reply_contents;
                public String reply_nickname;
                public String reply_uid;
                public String rnick;
                public String uf;
                public String unick;
                public String user_face;
                public String user_id;
                public String user_nickname;
            }

            public static class Yue implements Serializable {
                public String unpaid_figure;
                public String buy_info;
                public String already_paid;
                public String is_own;
                public String is_pintuan;
                public String tcy_id;
                public String tuan_id;
                public String share_title;
                public String share_photo;
                public String share_url;
                public String share_content;
                public String share_title_quan;
                /**
                 * time is a long in this Yue; all other fields here are Strings.
                 */
                public long time;
            }
        }
    }

}
