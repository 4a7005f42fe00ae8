/*
 * Declares the mall reply shapes as Serializable static nested classes, each pairing an int status
 * and a String msg with a payload. The payload field list is a List for MallGoodsCateList,
 * MallGoodsList and MallShopCarList. It is a single Data for MallGoodsDetail, UpDateShopCar and
 * MakeOrder_Info. MakeOrder_ShopCar has no list field and carries order_id directly. None of these
 * classes declares a serialVersionUID, so changing any field changes the default UID and older
 * serialized objects no longer read back.
 */
package jason.alvin.xlxmall.model;

import java.io.Serializable;
import java.util.List;

public class Mall implements Serializable{

    /**
     * 商品一级分类
     */
    public static class MallGoodsCateList implements Serializable {
        public int status;
        public String msg;
        public List<Data> list;
        public static class Data implements Serializable {
            public String cate_id;
            public String cate_name;
        }
    };

    /**
     * 商品列表
     */
    public static class MallGoodsList implements Serializable {
        public int status;
        public String msg;
        public List<Data> list;
        /**
         * Prices, stock and sales counts arrive as Strings, with mall_price and price as two
         * separate values, so each must be parsed before comparison or arithmetic.
         */
        public static class Data implements Serializable {
            public String title;
            public String goods_id;
            public String shop_id;
            public String mall_price;
            public String price;
            public String photo;
            public String guige;
            public String intro;
            public String sold_num;
            public String num;
        }
    };

    /**
     * 商品详情
     */
    public static class MallGoodsDetail implements Serializable {
        public int status;
        public String msg;
        public Data list;
        public static class Data implements Serializable {
            public String score;
            public String shop_id;
            public String shop_name;
            public String title;
            public String goods_id;
            public String guige;
            public String mall_price;
            public String price;
            public String num;
            public String sold_num;
            public String photo;
            public String details;
            public String dianping_num;
            /**
             * goods nests further Goods entries inside one detail reply; Goods is its own type,
             * not MallGoodsList.Data, even though the two share fields.
             */
            public List<Goods> goods;
            public static class Goods implements Serializable{
                public String goods_id;
                public String num;
                public String photo;
                public String price;
                public String title;
                public String mall_price;
                public String sold_num;
            }
        }
    };

    /**
     * 购物车列表
     */
    public static class MallShopCarList implements Serializable {
        public int status;
        public String msg;
        public List<Data> list;
        public static class Data implements Serializable {
            public String shop_id;
            public String goods_id;
            public String guige;
            public String photo;
            public String title;
            public String intro;
            public String price;
            /**
             * num is an int here, unlike the String num of the goods types, so cart quantities can
             * be changed without parsing; UpDateShopCar.Data does the same.
             */
            public int num;
        }
    };

    /**
     * 修改购物车
     */
    public static class UpDateShopCar implements Serializable {
        public int status;
        public String msg;
        /**
         * UpDateShopCar returns one entry in list rather than a List. Its Data is a separate type
         * from MallShopCarList.Data with the same fields, so moving values across means copying
         * them one by one.
         */
        public Data list;
        public static class Data implements Serializable {
            public String shop_id;
            public String goods_id;
            public String guige;
            public String photo;
            public String title;
            public String intro;
            public String price;
            public int num;
        }
    };

    /**
     * 生成商城订单——购物车
     */
    public static class MakeOrder_ShopCar implements Serializable {
        public int status;
        public String msg;
        public String order_id;
    };

    /**
     * 商城订单详情
     */
    public static class MakeOrder_Info implements Serializable {
        public int status;
        public String msg;
        public Data list;
        public static class Data implements Serializable {
            public String order_id;
            public String addr_id;
            public String shop_id;
            public String shop_name;
            public String photo;
            public String tel;
            public String create_time;
            /**
             * This String status belongs to the order and is separate from the int status of the
             * reply.
             */
            public String status;
            public String total_price;
            public String goods_num;
            public List<Goods> goods;
            /**
             * addr is a List of Address beside the single addr_id; nothing in this class links
             * that id to one entry, so matching them is left to callers.
             */
            public List<Address> addr;

            public static class Goods implements Serializable{
                public String title;
                public String price;
                public String photo;
                public String num;
                public String total_price;
                public String create_time;
            }
            public static class Address implements Serializable{
                public String addr_id;
                public String name;
                public String mobile;
                public String addr;
                public String area_name;
                public String city_name;
                public String business_name;
            }
        }
    }
}
