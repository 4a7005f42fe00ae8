// Part of the server stand-in: stores, goods, comments, collecting, the cart per user and store, mall
// orders, table bookings with pre-ordered dishes, and paying them (from the balance,
// or a pay link that stays unpaid here).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

class Shop {
    static void register(Server s) {
        Store st = s.store;
        s.route("/app/shop/detail", p -> {
            JsonObject shop = st.find("stores", "shop_id", p.get("shop_id"));
            if (shop == null) return Server.answer(400, "商家不存在");
            JsonObject user = st.user(p.get("authcode"));
            JsonObject detail = shop.deepCopy();
            for (String k : new String[]{"yue", "setting"}) detail.remove(k);
            detail.addProperty("is_f", user != null && collect(st, user, "0", p.get("shop_id")) != null ? 1 : 0);
            detail.addProperty("msg", shop.has("setting") ? "" : "该商家暂不支持订座");
            JsonObject list = new JsonObject();
            list.add("detail", detail);
            list.add("tuans", st.deals(str(shop, "shop_id")));
            list.add("dianping", comments(st, "shop", p.get("shop_id")));
            list.add("yue", s.routeOf("/app/shop/yuelist").answer(java.util.Collections.singletonMap("shop_id", p.get("shop_id"))).get("list"));
            JsonArray more = new JsonArray();
            for (JsonElement e : st.list("stores")) if (e != shop) more.add(brief(e.getAsJsonObject()));
            list.add("shop_more", more);
            return Server.ok("list", list);
        });
        for (String[] c : new String[][]{{"/app/shop/dianping_list", "shop", "shop_id"}, {"/app/mall/dianping_list", "goods", "goods_id"},
                {"/app/tuan/tuan_dianping", "tuan", "tuan_id"}, {"/app/hotel/dianping_list", "hotel", "hotel_id"}}) {
            s.route(c[0], p -> page(comments(st, c[1], p.get(c[2])), p));
        }
        s.route("/app/mcenter/collect", p -> {
            JsonObject user = st.user(p.get("authcode"));
            if (user == null) return Server.answer(Account.UNKNOWN_AUTHCODE, "请先登录");
            String id = collectId(p);
            if (collect(st, user, collectType(p), id) != null) return Server.answer(400, "已收藏");
            JsonObject c = new JsonObject();
            c.add("user_id", user.get("user_id"));
            c.addProperty("type", collectType(p));
            c.addProperty("id", id);
            st.list("collects").add(c);
            return Server.answer(200, "收藏成功");
        });
        s.route("/app/mcenter/del_collect", p -> {
            JsonObject user = st.user(p.get("authcode"));
            if (user == null) return Server.answer(Account.UNKNOWN_AUTHCODE, "请先登录");
            JsonObject c = collect(st, user, collectType(p), collectId(p));
            if (c == null) return Server.answer(400, "未收藏");
            st.list("collects").remove(c);
            return Server.answer(200, "已取消收藏");
        });

        // goods and cart
        s.route("/app/mall/shopcate", p -> Server.ok("list", where(st.list("goods_cates"), "shop_id", p.get("shop_id"))));
        s.route("/app/mall/mall_list", p -> {
            JsonArray out = new JsonArray();
            String cate = p.get("cate_id"), title = p.get("title");
            for (JsonElement e : where(st.list("goods"), "shop_id", p.get("shop_id"))) {
                JsonObject g = e.getAsJsonObject();
                if (cate != null && !cate.isEmpty() && !cate.equals(str(g, "cate_id"))) continue;
                if (title != null && !title.isEmpty() && !str(g, "title").contains(title)) continue;
                out.add(g);
            }
            String order = String.valueOf(p.get("order"));
            String key = order.equals("p") ? "mall_price" : order.equals("s") ? "sold_num" : order.equals("v") ? "views" : null;
            if (key != null) {
                java.util.List<JsonElement> sorted = new java.util.ArrayList<>();
                out.forEach(sorted::add);
                sorted.sort((a, b) -> num(a.getAsJsonObject(), key).compareTo(num(b.getAsJsonObject(), key)) * (key.equals("mall_price") ? 1 : -1));
                out = new JsonArray();
                for (JsonElement e : sorted) out.add(e);
            }
            return page(out, p);
        });
        s.route("/app/mall/detail", p -> {
            JsonObject g = st.find("goods", "goods_id", p.get("goods_id"));
            if (g == null) return Server.answer(400, "商品不存在");
            JsonObject d = g.deepCopy();
            JsonObject shop = st.find("stores", "shop_id", str(g, "shop_id"));
            d.addProperty("shop_name", str(shop, "shop_name"));
            JsonArray cs = comments(st, "goods", str(g, "goods_id"));
            int sum = 0;
            for (JsonElement c : cs) sum += Integer.parseInt(str(c.getAsJsonObject(), "score"));
            d.addProperty("score", score(sum, cs.size()));
            d.addProperty("dianping_num", String.valueOf(cs.size()));
            JsonArray others = new JsonArray();
            for (JsonElement e : where(st.list("goods"), "shop_id", str(g, "shop_id"))) if (e != g) others.add(e);
            d.add("goods", others);
            return Server.ok("list", d);
        });
        s.route("/app/mall/cart", p -> {
            JsonObject user = st.user(p.get("authcode"));
            if (user == null) return Server.answer(Account.UNKNOWN_AUTHCODE, "请先登录");
            JsonArray out = new JsonArray();
            for (JsonObject c : cart(st, user, p.get("shop_id"))) out.add(cartItem(st, c));
            return Server.ok("list", out);
        });
        s.route("/app/mall/add_cart", p -> {
            JsonObject user = st.user(p.get("authcode"));
            if (user == null) return Server.answer(Account.UNKNOWN_AUTHCODE, "请先登录");
            JsonObject g = st.find("goods", "goods_id", p.get("goods_id"));
            if (g == null || !str(g, "shop_id").equals(p.get("shop_id"))) return Server.answer(400, "商品不存在");
            JsonObject item = null;
            for (JsonObject c : cart(st, user, p.get("shop_id"))) if (str(c, "goods_id").equals(p.get("goods_id"))) item = c;
            int n = (item == null ? 0 : item.get("num").getAsInt()) + ("1".equals(p.get("type")) ? 1 : -1);
            if (n > num(g, "num").intValue()) return Server.answer(400, "库存不足");
            if (item == null) {
                if (n <= 0) return Server.answer(400, "购物车中没有该商品");
                item = new JsonObject();
                item.add("user_id", user.get("user_id"));
                item.addProperty("shop_id", p.get("shop_id"));
                item.addProperty("goods_id", p.get("goods_id"));
                st.list("carts").add(item);
            }
            item.addProperty("num", Math.max(n, 0));
            if (n <= 0) st.list("carts").remove(item);
            JsonObject o = Server.ok("list", cartItem(st, item));
            o.addProperty("msg", "1".equals(p.get("type")) ? "添加购物车成功" : "已减少");
            return o;
        });
        s.route("/app/mall/del_cart", p -> {
            JsonObject user = st.user(p.get("authcode"));
            if (user == null) return Server.answer(Account.UNKNOWN_AUTHCODE, "请先登录");
            for (JsonObject c : cart(st, user, p.get("shop_id"))) st.list("carts").remove(c);
            return Server.answer(200, "购物车已清空");
        });

        // mall orders
        s.route("/app/mall/order", p -> {
            JsonObject user = st.user(p.get("authcode"));
            if (user == null) return Server.answer(Account.UNKNOWN_AUTHCODE, "请先登录");
            java.util.List<JsonObject> items = cart(st, user, p.get("shop_id"));
            if (items.isEmpty()) return Server.answer(400, "购物车为空，请先添加商品");
            JsonObject order = new JsonObject();
            order.addProperty("order_id", st.newId("mall_orders", "order_id", 10000));
            order.add("user_id", user.get("user_id"));
            order.addProperty("shop_id", p.get("shop_id"));
            JsonArray goods = new JsonArray();
            BigDecimal total = BigDecimal.ZERO;
            int count = 0;
            for (JsonObject c : items) {
                JsonObject g = st.find("goods", "goods_id", str(c, "goods_id"));
                int n = c.get("num").getAsInt();
                BigDecimal line = num(g, "mall_price").multiply(BigDecimal.valueOf(n));
                JsonObject og = new JsonObject();
                og.addProperty("goods_id", str(g, "goods_id"));
                og.addProperty("title", str(g, "title"));
                og.addProperty("photo", str(g, "photo"));
                og.addProperty("price", str(g, "mall_price"));
                og.addProperty("num", String.valueOf(n));
                og.addProperty("total_price", money(line));
                og.addProperty("create_time", now());
                goods.add(og);
                total = total.add(line);
                count += n;
                st.list("carts").remove(c);
            }
            order.add("goods", goods);
            order.addProperty("total_price", money(total));
            order.addProperty("goods_num", String.valueOf(count));
            order.addProperty("status_id", 0);
            order.addProperty("status", "待付款");
            order.addProperty("order_code", "");
            order.addProperty("create_time", now());
            st.list("mall_orders").add(order);
            JsonObject o = Server.answer(200, "下单成功");
            o.addProperty("order_id", str(order, "order_id"));
            return o;
        });
        s.route("/app/mall/pay", p -> {
            JsonObject user = st.user(p.get("authcode"));
            if (user == null) return Server.answer(Account.UNKNOWN_AUTHCODE, "请先登录");
            JsonObject order = own(st, "mall_orders", p.get("order_id"), user);
            if (order == null) return Server.answer(400, "订单不存在");
            JsonObject d = order.deepCopy();
            JsonObject shop = st.find("stores", "shop_id", str(order, "shop_id"));
            for (String k : new String[]{"shop_name", "photo", "tel"}) d.addProperty(k, str(shop, k));
            JsonArray addr = new JsonArray();
            if (st.data.has("addresses")) for (JsonElement a : where(st.list("addresses"), "user_id", str(user, "user_id"))) addr.add(Center.view(st, a.getAsJsonObject()));
            d.add("addr", addr);
            return Server.ok("list", d);
        });
        s.route("/app/mall/mall_detail", p -> {
            JsonObject user = st.user(p.get("authcode"));
            if (user == null) return Server.answer(Account.UNKNOWN_AUTHCODE, "请先登录");
            JsonObject order = own(st, "mall_orders", p.get("order_id"), user);
            if (order == null) return Server.answer(400, "订单不存在");
            JsonObject d = order.deepCopy();
            JsonObject shop = st.find("stores", "shop_id", str(order, "shop_id"));
            for (String k : new String[]{"shop_name", "photo", "tel", "p_mobile", "lat", "lng", "business_time", "addr"}) d.addProperty(k, str(shop, k));
            d.addProperty("u_mobile", str(user, "mobile"));
            JsonObject a = st.data.has("addresses") ? st.find("addresses", "addr_id", str(order, "addr_id")) : null;
            if (a != null) a = Center.view(st, a);
            d.addProperty("arrname", str(a, "name"));
            d.addProperty("u_addr", str(a, "addr"));
            for (String k : new String[]{"city_name", "area_name", "business_name"}) d.addProperty(k, str(a, k));
            return Server.ok("list", d);
        });
        s.route("/app/payment/pay2", p -> {
            JsonObject user = st.user(p.get("authcode"));
            if (user == null) return Server.answer(Account.UNKNOWN_AUTHCODE, "请先登录");
            JsonObject order = own(st, "mall_orders", p.get("order_id"), user);
            if (order == null) return Server.answer(400, "订单不存在");
            if (order.get("status_id").getAsInt() != 0) return Server.answer(400, "订单已支付");
            if (p.get("addr_id") == null || p.get("addr_id").isEmpty()) return Server.answer(400, "请选择收货地址");
            order.addProperty("addr_id", p.get("addr_id"));
            order.addProperty("remark", String.valueOf(p.get("remark")));
            return pay(st, user, order, "mall", p.get("code"));
        });
        // Deal orders (server/Deal.java) write their pay records to pay_logs too.
        s.route("/app/payment/check_order", p -> {
            JsonObject log = payRecord(st, p.get("logs_id"));
            if (log == null) return Server.answer(400, "支付记录不存在");
            JsonObject o = paid(log) ? Server.answer(200, "支付成功") : Server.answer(400, "订单未支付");
            o.add("list", log);
            return o;
        });
        s.route("/app/payment/wxpay", p -> {
            JsonObject log = payRecord(st, p.get("logs_id"));
            if (log == null) return Server.answer(400, "支付记录不存在");
            JsonObject req = new JsonObject();
            req.addProperty("appid", "YOUR_WECHAT_APP_ID");
            req.addProperty("partnerid", "1000000001");
            req.addProperty("prepayid", "wx" + str(log, "log_id"));
            req.addProperty("noncestr", Long.toHexString(System.nanoTime()));
            req.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            req.addProperty("package", "Sign=WXPay");
            // The prepay id here is made from the pay record's id, and the sign is the fixed text
            // "unsigned". A WeChat Pay app request normally carries a prepay id issued by WeChat
            // and a sign computed with the merchant key, so the WeChat client will not take this
            // request as a payment.
            req.addProperty("sign", "unsigned");
            return Server.answer(200, req.toString());
        });

        // table booking
        s.route("/app/ding/setting", p -> {
            JsonObject shop = st.find("stores", "shop_id", p.get("shop_id"));
            if (shop == null || !shop.has("setting")) return Server.answer(400, "该商家暂不支持订座");
            JsonObject set = shop.getAsJsonObject("setting").deepCopy();
            JsonObject info = set.getAsJsonObject("info");
            info.addProperty("shop_name", str(shop, "shop_name"));
            info.addProperty("discount", str(shop, "discount"));
            return Server.ok("list", set);
        });
        s.route("/app/ding/dinglist", p -> {
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            for (JsonElement e : where(st.list("menus"), "shop_id", p.get("shop_id"))) {
                JsonObject m = e.getAsJsonObject().deepCopy();
                m.addProperty("num", 0);
                groups.computeIfAbsent(str(m, "cate_name"), k -> new JsonArray()).add(m);
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("name", g.getKey());
                o.add("goods", g.getValue());
                list.add(o);
            }
            JsonObject o = Server.ok("list", list);
            o.addProperty("ad", "");
            return o;
        });
        s.route("/app/ding/yuyue", p -> {
            JsonObject user = st.user(p.get("authcode"));
            if (user == null) return Server.answer(Account.UNKNOWN_AUTHCODE, "请先登录");
            JsonObject shop = st.find("stores", "shop_id", p.get("shop_id"));
            if (shop == null) return Server.answer(400, "商家不存在");
            boolean ahead = "1".equals(p.get("choose"));
            if (ahead && (blank(p.get("date")) || blank(p.get("time")) || blank(p.get("people_id")))) return Server.answer(400, "请完善预约信息");
            if (!ahead && blank(p.get("remark"))) return Server.answer(400, "备注信息不能为空");
            JsonObject b = blank(p.get("ding_id")) ? null : own(st, "bookings", p.get("ding_id"), user);
            if (b == null) {
                b = new JsonObject();
                b.addProperty("ding_id", String.valueOf(st.list("bookings").size() + 1));
                b.add("user_id", user.get("user_id"));
                b.addProperty("shop_id", p.get("shop_id"));
                b.add("menus", new JsonObject());
                st.list("bookings").add(b);
            }
            for (String k : new String[]{"date", "time", "people_id", "seat_number", "choose", "canwei", "remark", "room_id"}) b.addProperty(k, String.valueOf(p.get(k)));
            JsonObject list = new JsonObject();
            list.addProperty("shop_id", p.get("shop_id"));
            list.addProperty("ding_id", str(b, "ding_id"));
            JsonObject o = Server.ok("list", list);
            o.addProperty("msg", "预约成功");
            return o;
        });
        Server.Route dishes = p -> {
            JsonObject user = st.user(p.get("authcode"));
            if (user == null) return Server.answer(Account.UNKNOWN_AUTHCODE, "请先登录");
            JsonObject b = own(st, "bookings", p.get("yuyue_id"), user);
            if (b == null) return Server.answer(400, "请先预约座位");
            JsonObject m = st.find("menus", "menu_id", p.get("menu_id"));
            if (m == null || !str(m, "shop_id").equals(str(b, "shop_id"))) return Server.answer(400, "菜品不存在");
            JsonObject menus = b.getAsJsonObject("menus");
            int n = menus.has(str(m, "menu_id")) ? menus.get(str(m, "menu_id")).getAsInt() : 0;
            if (p.containsKey("wnum")) {
                try {
                    n = Integer.parseInt(p.get("wnum"));
                } catch (NumberFormatException e) {
                    return Server.answer(400, "请输入正确的数量");
                }
            } else {
                n += "add".equals(p.get("status")) ? 1 : -1;
            }
            if (n < 0) return Server.answer(400, "数量不能小于0");
            menus.addProperty(str(m, "menu_id"), n);
            JsonObject list = new JsonObject();
            list.addProperty("menu_id", str(m, "menu_id"));
            list.addProperty("num", String.valueOf(n));
            list.addProperty("total_num", String.valueOf(dishCount(b)));
            list.addProperty("total_money", money(dishTotal(st, b)));
            return Server.ok("list", list);
        };
        s.route("/app/ding/adddishes", dishes);
        s.route("/app/ding/wnum", dishes);
        s.route("/app/ding/order", p -> {
            JsonObject user = st.user(p.get("authcode"));
            if (user == null) return Server.answer(Account.UNKNOWN_AUTHCODE, "请先登录");
            JsonObject b = own(st, "bookings", p.get("ding_id"), user);
            if (b == null) return Server.answer(400, "请先预约座位");
            JsonObject order = new JsonObject();
            order.addProperty("order_id", st.newId("ding_orders", "order_id", 20000));
            order.add("user_id", user.get("user_id"));
            order.addProperty("shop_id", str(b, "shop_id"));
            order.addProperty("ding_id", str(b, "ding_id"));
            order.add("menus", b.getAsJsonObject("menus").deepCopy());
            order.addProperty("total_price", money(dishTotal(st, b)));
            order.addProperty("need_price", money(dishTotal(st, b)));
            order.addProperty("total_num", String.valueOf(dishCount(b)));
            order.addProperty("status_id", 0);
            order.addProperty("status", "待付款");
            order.addProperty("code", String.format("%08d", 13572468 + st.list("ding_orders").size()));
            order.addProperty("create_time", now());
            st.list("ding_orders").add(order);
            JsonObject list = new JsonObject();
            list.addProperty("order_id", str(order, "order_id"));
            return Server.ok("list", list);
        });
        s.route("/app/ding/box", p -> {
            JsonObject user = st.user(p.get("authcode"));
            if (user == null) return Server.answer(Account.UNKNOWN_AUTHCODE, "请先登录");
            JsonObject order = own(st, "ding_orders", p.get("order_id"), user);
            if (order == null) return Server.answer(400, "订单不存在");
            JsonObject b = st.find("bookings", "ding_id", str(order, "ding_id"));
            JsonObject info = bookingInfo(st, b);
            info.addProperty("shop_name", str(st.find("stores", "shop_id", str(order, "shop_id")), "shop_name"));
            info.addProperty("total_price", num(order, "total_price"));
            info.addProperty("need_price", num(order, "need_price"));
            info.addProperty("total_num", Integer.parseInt(str(order, "total_num")));
            info.addProperty("coupon_status", 0);
            info.addProperty("activity_status", 0);
            JsonObject list = new JsonObject();
            list.add("yuyueinfo", info);
            list.add("menulist", orderMenus(st, order));
            list.add("activitylist", new JsonArray());
            list.add("couponlist", new JsonArray());
            return Server.ok("list", list);
        });
        s.route("/app/ding/pay", p -> {
            JsonObject user = st.user(p.get("authcode"));
            if (user == null) return Server.answer(Account.UNKNOWN_AUTHCODE, "请先登录");
            JsonObject order = own(st, "ding_orders", p.get("order_id"), user);
            if (order == null) return Server.answer(400, "订单不存在");
            if (order.get("status_id").getAsInt() != 0) return Server.answer(400, "订单已支付");
            if (!String.valueOf(p.get("mobile")).matches("1\\d{10}")) return Server.answer(400, "请输入正确的手机号");
            order.addProperty("mobile", p.get("mobile"));
            return pay(st, user, order, "ding", p.get("code"));
        });
        s.route("/app/ding/orderdetail", p -> {
            JsonObject user = st.user(p.get("authcode"));
            if (user == null) return Server.answer(Account.UNKNOWN_AUTHCODE, "请先登录");
            JsonObject order = own(st, "ding_orders", p.get("order_id"), user);
            if (order == null) return Server.answer(400, "订单不存在");
            JsonObject o = order.deepCopy();
            o.remove("menus");
            o.addProperty("consumption_time", "");
            JsonObject list = new JsonObject();
            list.add("yuyue", bookingInfo(st, st.find("bookings", "ding_id", str(order, "ding_id"))));
            list.add("menu", orderMenus(st, order));
            list.add("order", o);
            list.add("shop", brief(st.find("stores", "shop_id", str(order, "shop_id"))));
            return Server.ok("list", list);
        });
    }

    /** Pays an order: "money" from the balance; other ways get a pay link and stay unpaid. */
    private static JsonObject pay(Store st, JsonObject user, JsonObject order, String kind, String code) {
        BigDecimal amount = num(order, kind.equals("mall") ? "total_price" : "need_price");
        JsonObject log = new JsonObject();
        log.addProperty("log_id", String.valueOf(st.list("pay_logs").size() + 1));
        log.add("user_id", user.get("user_id"));
        log.addProperty("kind", kind);
        log.addProperty("order_id", str(order, "order_id"));
        log.addProperty("shop_id", str(order, "shop_id"));
        log.addProperty("total_price", money(amount));
        log.addProperty("code", String.valueOf(code));
        log.addProperty("paid", false);
        JsonObject list = new JsonObject();
        list.addProperty("log_id", str(log, "log_id"));
        list.addProperty("order_id", str(order, "order_id"));
        if ("money".equals(code)) {
            BigDecimal balance = num(user, "money");
            if (balance.compareTo(amount) < 0) return Server.answer(400, "余额不足");
            user.addProperty("money", money(balance.subtract(amount)));
            log.addProperty("paid", true);
            order.addProperty("status_id", 1);
            order.addProperty("status", kind.equals("mall") ? "待发货" : "待消费");
            st.list("pay_logs").add(log);
            if (st.data.has("wallet")) {
                JsonObject w = new JsonObject();
                w.addProperty("log_id", String.valueOf(st.data.getAsJsonObject("wallet").getAsJsonArray("logs").size() + 1));
                w.add("user_id", user.get("user_id"));
                w.addProperty("type", "3");
                w.addProperty("money", "-" + money(amount));
                w.addProperty("balance", str(user, "money"));
                w.addProperty("intro", kind.equals("mall") ? "商城消费" : "订座消费");
                w.addProperty("create_time", now());
                st.data.getAsJsonObject("wallet").getAsJsonArray("logs").add(w);
            }
            JsonObject o = Server.ok("list", list);
            o.addProperty("msg", "支付成功");
            return o;
        }
        if (!"sybweixinapp".equals(code) && !"allinpaywap".equals(code) && !"sybalipapwap".equals(code)) return Server.answer(400, "请选择支付方式");
        st.list("pay_logs").add(log);
        list.addProperty("url", "sybweixinapp".equals(code) ? "http://api.shop.example/index.php/app/payment/wxpay?logs_id=" + str(log, "log_id")
                : "http://pay.example/cashier?logs_id=" + str(log, "log_id"));
        return Server.ok("list", list);
    }

    private static JsonObject payRecord(Store st, String logId) {
        return st.find("pay_logs", "log_id", logId);
    }

    private static boolean paid(JsonObject log) {
        return log.get("paid").getAsBoolean();
    }

    private static JsonObject bookingInfo(Store st, JsonObject b) {
        JsonObject info = new JsonObject();
        info.addProperty("last_date", str(b, "date"));
        String time = str(b, "time");
        JsonObject shop = st.find("stores", "shop_id", str(b, "shop_id"));
        JsonObject set = shop == null ? null : shop.getAsJsonObject("setting");
        String people = "";
        if (set != null) {
            for (JsonElement e : set.getAsJsonArray("timelist")) if (str(e.getAsJsonObject(), "time_id").equals(time)) time = str(e.getAsJsonObject(), "time");
            for (String k : new String[]{"tinglist", "baolist"}) for (JsonElement e : set.getAsJsonArray(k)) if (str(e.getAsJsonObject(), "type_id").equals(str(b, "people_id"))) people = str(e.getAsJsonObject(), "value");
        }
        info.addProperty("last_t", time);
        info.addProperty("number", people);
        info.addProperty("type", "bao".equals(str(b, "canwei")) ? "包厢" : "大厅");
        info.addProperty("menu", dishCount(b) > 0 ? "已点菜" : "未点菜");
        return info;
    }

    private static JsonArray orderMenus(Store st, JsonObject order) {
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonElement> e : order.getAsJsonObject("menus").entrySet()) {
            if (e.getValue().getAsInt() <= 0) continue;
            JsonObject m = st.find("menus", "menu_id", e.getKey());
            JsonObject o = new JsonObject();
            o.addProperty("menu_id", e.getKey());
            o.addProperty("menu_name", str(m, "menu_name"));
            o.addProperty("photo", str(m, "photo"));
            o.addProperty("ding_price", str(m, "ding_price"));
            o.addProperty("nprice", str(m, "ding_price"));
            o.addProperty("discount_price", str(m, "ding_price"));
            o.addProperty("num", String.valueOf(e.getValue().getAsInt()));
            o.addProperty("tprice", money(num(m, "ding_price").multiply(BigDecimal.valueOf(e.getValue().getAsInt()))));
            out.add(o);
        }
        return out;
    }

    private static int dishCount(JsonObject b) {
        int n = 0;
        for (Map.Entry<String, JsonElement> e : b.getAsJsonObject("menus").entrySet()) n += e.getValue().getAsInt();
        return n;
    }

    private static BigDecimal dishTotal(Store st, JsonObject b) {
        BigDecimal t = BigDecimal.ZERO;
        for (Map.Entry<String, JsonElement> e : b.getAsJsonObject("menus").entrySet()) {
            t = t.add(num(st.find("menus", "menu_id", e.getKey()), "ding_price").multiply(BigDecimal.valueOf(e.getValue().getAsInt())));
        }
        return t;
    }

    private static java.util.List<JsonObject> cart(Store st, JsonObject user, String shopId) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : st.list("carts")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("user_id").equals(user.get("user_id")) && str(c, "shop_id").equals(shopId)) out.add(c);
        }
        return out;
    }

    private static JsonObject cartItem(Store st, JsonObject c) {
        JsonObject g = st.find("goods", "goods_id", str(c, "goods_id"));
        JsonObject o = new JsonObject();
        for (String k : new String[]{"shop_id", "goods_id", "guige", "photo", "title", "intro"}) o.addProperty(k, str(g, k));
        o.addProperty("price", str(g, "mall_price"));
        o.addProperty("num", c.get("num").getAsInt());
        return o;
    }

    /** Type 0 with a goods_id other than 0 is a deal (kept as type "tuan"); with goods_id 0 it is the store. */
    private static String collectType(Map<String, String> p) {
        return "0".equals(p.get("type")) && !"0".equals(p.getOrDefault("goods_id", "0")) ? "tuan" : p.get("type");
    }

    private static String collectId(Map<String, String> p) {
        return "0".equals(collectType(p)) ? p.get("shop_id") : p.get("goods_id");
    }

    /** The mean of n comment scores as the detail screens get it: whole ("4") or with one decimal ("4.5"). */
    static String score(int sum, int n) {
        float mean = n == 0 ? 0 : (float) sum / n;
        return mean == Math.round(mean) ? String.valueOf(Math.round(mean)) : String.format(java.util.Locale.ROOT, "%.1f", mean);
    }

    static JsonObject collect(Store st, JsonObject user, String type, String id) {
        for (JsonElement e : st.list("collects")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("user_id").equals(user.get("user_id")) && str(c, "type").equals(type) && str(c, "id").equals(id)) return c;
        }
        return null;
    }

    private static JsonArray comments(Store st, String type, String id) {
        JsonArray out = new JsonArray();
        for (JsonElement e : st.list("comments")) {
            JsonObject c = e.getAsJsonObject();
            if (type.equals(str(c, "type")) && str(c, "id").equals(id)) out.add(c);
        }
        return out;
    }

    /** One page (page, limit) of a list, with the whole count. */
    private static JsonObject page(JsonArray all, Map<String, String> p) {
        int page = Math.max(1, intOf(p.get("page"), 1)), limit = Math.max(1, intOf(p.get("limit"), 10));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) out.add(all.get(i));
        JsonObject o = Server.ok("list", out);
        o.addProperty("count", String.valueOf(all.size()));
        return o;
    }

    static JsonObject own(Store st, String list, String id, JsonObject user) {
        String key = list.equals("bookings") ? "ding_id" : "order_id";
        JsonObject o = st.find(list, key, id);
        return o != null && o.get("user_id").equals(user.get("user_id")) ? o : null;
    }

    private static JsonArray where(JsonArray list, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) if (str(e.getAsJsonObject(), field).equals(value)) out.add(e);
        return out;
    }

    private static JsonObject brief(JsonObject shop) {
        JsonObject o = shop.deepCopy();
        for (String k : new String[]{"yue", "setting"}) o.remove(k);
        return o;
    }

    private static String str(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? "" : o.get(k).getAsString();
    }

    private static BigDecimal num(JsonObject o, String k) {
        try {
            return new BigDecimal(str(o, k));
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private static int intOf(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static boolean blank(String s) {
        return s == null || s.isEmpty() || s.equals("null");
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
