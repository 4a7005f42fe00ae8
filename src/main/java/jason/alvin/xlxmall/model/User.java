/*
 * Groups reply holders for user data, most with an int status, a String msg and a payload in list.
 * Login puts its payload under user_info, and WXLogin is flat with no nested object. CouponList,
 * and IntegralPart which extends it, use code and data instead. Update holds only a boolean set by
 * its constructor. Wallet and its Data do not implement Serializable, unlike the others. Fields
 * are public and written directly, with Strings null and ints 0 until assigned.
 */
package jason.alvin.xlxmall.model;

import java.io.Serializable;
import java.util.List;

public class User implements Serializable {
    /**
     * Login keeps authcode at the top level beside status and msg, and names its payload user_info
     * instead of list.
     */
    public static class Login implements Serializable {
        public int status;
        public String msg;
        public String authcode;
        public Data user_info;

        public static class Data implements Serializable {
            public String user_id;
            public String face;
            public String mobile;
            public String nickname;
            public String password;
            public String account;//用户账号
            public String money;
        }
    }

    /**
     * WXLogin has no nested Data. authcode, user_id, face, nickname and mobile sit directly beside
     * status and msg.
     */
    public static class WXLogin implements Serializable {
        public int status;
        public String msg;
        public String authcode;
        public String user_id;
        public String face;
        public String nickname;
        public String mobile;
    }

    public static class UserInfo implements Serializable {
        public int status;
        public String msg;
        public Data list;

        public static class Data implements Serializable {
            public String user_id;
            public String money;
            public String mobile;
            public String account;
            public String face;
            public String nickname;
            public String abouts;//会员等级
            public String p_mobile;//推荐人
            public String points;//积分
            /**
             * is_shop and weixin are ints that read 0 until assigned, while every other Data field
             * is a String.
             */
            public int is_shop;//是否为商户
            public int weixin;
        }
    }

    public static class AgentList implements Serializable {//代理区域
        public int status;
        public String msg;
        public List<Data> list;

        public static class Data implements Serializable {
            public String agent_id;
            public String account;
        }
    }

    public static class BusinessNameList implements Serializable {
        public int status;
        public String msg;
        public List<Data> list;

        public static class Data implements Serializable {
            public String account;
            public String id;
        }
    }

    /**
     * Neither Wallet nor Wallet.Data implements Serializable, so writing one to an
     * ObjectOutputStream throws NotSerializableException.
     */
    public static class Wallet {
        public int status;
        public String msg;
        public Data list;

        public static class Data {
            public String red;
            public String money;
            public String mobile;
            public String bank;
            public String recommend;
        }
    }

    public static class BankInfo implements Serializable {
        public int status;
        public String msg;
        public Data list;

        public static class Data implements Serializable {
            public String bank_name; //银行
            public String bank_num; //银行卡号
            public String bank_realname; //银行卡开户人姓名
            public String id_number; //身份证号
            public String mobile;
            public String p_mobile;
        }
    }

    public static class AddressList implements Serializable {
        public int status;
        public String msg;
        public List<Data> list;

        public static class Data implements Serializable {
            public String mobile;
            public String business_id;
            public String business_name;
            public String city_id;
            public String city_name;
            public String area_id;
            public String area_name;
            public String name;
            public String addr;
            public String is_default;
            public String addr_id;
        }
    }

    public static class MessageList implements Serializable {
        public int status;
        public String msg;
        public List<Data> list;

        public static class Data implements Serializable {
            public String msg_id;

            public String intro;
            public String create_time;
            public String title;
        }
    }

    public static class NoticeList implements Serializable {
        public int status;
        public String msg;
        public List<Data> list;

        public static class Data implements Serializable {
            public String article_id;
            public String cate_id;
            public String create_time;
            public String details;
            public String profiles;
            public String photo;
            public String title;

        }
    }

    public static class WithDrawTips implements Serializable {
        public int status;
        public String msg;
        public Data list;

        public static class Data implements Serializable {
            public String min;
            public String charge;
            public String money;
        }
    }

    public static class ExtendsInfo implements Serializable {
        public int status;
        public String msg;
        public Data list;

        public static class Data implements Serializable {
            public String title;
            public String def_img;
            public String cash_rule;
            public String face;
            public String nickname;
            public String mobile;
            public String url;
            public String content;
            public String file;
        }
    }

    public static class MoneyDetailList implements Serializable {
        public int status;
        public String msg;
        public List<Data> list;

        public static class Data implements Serializable {
            public String user_id;
            public String money;
            public String create_time;
            public String balance;
            public String type;
            public String intro;
            public String log_id;
        }
    }

    /**
     * IntegralList carries count and points at the top level as Strings, so both need parsing
     * before any arithmetic.
     */
    public static class IntegralList implements Serializable {
        public int status;
        public String msg;
        public String count;
        public String points;//剩余积分
        public List<Data> list;

        public static class Data implements Serializable {
            public String remark;
            public String variable_amount;
            public String time;
        }
    }

    public static class MoneyDetailSortList implements Serializable {
        public int status;
        public String msg;
        public List<Data> list;

        public static class Data implements Serializable {
            public String type;
            public String name;
        }
    }

    public static class CommentList implements Serializable {
        public int status;
        public String msg;
        public List<Data> list;

        public static class Data implements Serializable {
            public String nickname;

            public String create_time;
            public String contents;
            public String score;
            public String order_id;
            public String face;

            public String tuan_id;
            public String shop_logo;
            /**
             * pic is a List of Image objects, and each Image again names its single String field
             * pic.
             */
            public List<Image> pic;
            public String addr;
            public String account;
            public String shop_id;
            public String shop_name;

            public static class Image implements Serializable {
                public String pic;
            }
        }
    }

    /**
     * Update has no status or msg. Its only constructor overwrites the true initializer, so update
     * ends up equal to the argument; for example, new Update(false).update is false.
     */
    public static class Update implements Serializable {
        public boolean update = true;

        public Update(boolean flag) {
            update = flag;
        }
    }

    public static class Invite implements Serializable {
        public int status;
        public String msg;
        public List<Data> list;

        public static class Data implements Serializable {
            public String user_id;
            public String nickname;
            public String reg_time;
            public String mobile;
        }
    }

    /** Reply of coupon/couponuser: the user's coupons; coupon calls answer with code, not status. */
    public static class CouponList implements Serializable {
        public int code;
        public String msg;
        public Data data;

        public static class Data implements Serializable {
            /**
             * The coupon rows sit one level down and are read as data.list. data is null until
             * assigned, so it needs a check before list is reached.
             */
            public List<ListBean> list;
        }

        /**
         * ListBean is a sibling of Data rather than nested in it. Subclasses such as IntegralPart
         * inherit it as a member type along with code, msg and data.
         */
        public static class ListBean implements Serializable {
            public String coupon_id;
            public String name;
        }
    }

    /** Reply of coupon/couponlist: coupons to buy with points, in the same shape. */
    public static class IntegralPart extends CouponList {
    }
}
