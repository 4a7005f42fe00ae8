// Part of the server stand-in: the user's orders (group-buy "tuan", table "ding", mall, in-store "shop",
// pin-tuan, same-city "yue", points red packets "hongbao"), listed by kind and status; deleting, cancelling,
// refunding, commenting and share reports change them. Records in data.json "orders" carry kind and user_id
// beside the fields of their model class in jason.alvin.xlxmall.model.Order / SameCity.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BiPredicate;

class Orders {
    interface Change {
        JsonObject apply(JsonObject order);
    }

    static void register(Server s) {
        Store st = s.store;
        s.route("/app/mcenter/list_info", p -> {
            JsonObject user = st.user(p.get("authcode"));
            if (user == null) return Server.answer(Account.UNKNOWN_AUTHCODE, "请先登录");
            List<JsonObject> tuan = mine(st, user, "tuan", (o, q) -> true, p);
            JsonArray latest = new JsonArray();
            for (int i = tuan.size() - 1; i >= 0 && latest.size() < 3; i--) latest.add(view(tuan.get(i)));
            JsonObject data = new JsonObject();
            data.addProperty("ding_num", String.valueOf(mine(st, user, "ding", (o, q) -> true, p).size()));
            data.add("tuan", latest);
            return Server.ok("list", data);
        });
        list(s, "/app/mcenter/tuan", "tuan", (o, p) -> is(p, "aready", 0) || num(o, "zhuangtai") == num(p, "aready"));
        list(s, "/app/ding/orderlist", "ding", (o, p) -> is(p, "aready", 0) || num(o, "status_id") == num(p, "aready") - 1);
        list(s, "/app/mcenter/shop", "mall", (o, p) -> is(p, "status", 0) || num(o, "zhuangtai") == num(p, "status"));
        list(s, "/app/mcenter/shop_order", "shop", (o, p) -> is(p, "status", 0) || num(o, "zhuangtai") == num(p, "status"));
        list(s, "/app/pintuan/orderlist", "pintuan", (o, p) -> is(p, "status", 0) || num(o, "status") == num(p, "status") - 1);
        list(s, "/app/yue/orderlist", "yue", (o, p) -> num(o, "type") == num(p, "type")
                && (is(p, "status", -1) || num(o, "status") == num(p, "status")));
        list(s, "/app/share/yuelist", "yue", (o, p) -> num(o, "status") == 2);
        list(s, "/app/hongbao/orderlist", "hongbao", (o, p) -> true);

        change(s, "/app/mcenter/tuan_delete", "tuan", "order_id", o -> num(o, "zhuangtai") == 2
                ? Server.answer(400, "待使用的订单不能删除") : null);
        change(s, "/app/tuan/coderefund", "tuan", "order_id", o -> num(o, "zhuangtai") != 2
                ? Server.answer(400, "该订单不能退款") : set(o, "zhuangtai", 4, "status", "退款中", "申请退款成功"));
        change(s, "/app/ding/cancel", "ding", "order_id", o -> num(o, "status_id") != 0
                ? Server.answer(400, "该订单不能取消") : set(o, "status_id", 4, "status", "已取消", "取消成功"));
        change(s, "/app/ding/applyrefund", "ding", "order_id", o -> num(o, "status_id") != 1
                ? Server.answer(400, "该订单不能退款") : set(o, "status_id", 3, "status", "退款中", "申请退款成功"));
        change(s, "/app/mcenter/shop_delete", "mall", "order_id", o -> num(o, "zhuangtai") == 2 || num(o, "zhuangtai") == 3
                ? Server.answer(400, "该订单不能删除") : null);
        change(s, "/app/shop/coderefund", "mall", "order_id", o -> num(o, "zhuangtai") != 2
                ? Server.answer(400, "该订单不能退款") : set(o, "zhuangtai", 5, "status", "退款中", "申请退款成功"));
        change(s, "/app/pintuan/delete", "pintuan", "tcye_id", o -> num(o, "status") == 1 || num(o, "status") == 2
                ? Server.answer(400, "该订单不能删除") : null);
        change(s, "/app/pintuan/applyrefund", "pintuan", "tcye_id", o -> num(o, "status") != 2
                ? Server.answer(400, "该订单不能退款") : set(o, "status", 3, "status_name", "退款中", "申请退款成功"));
        change(s, "/app/yue/cancel", "yue", "tcy_id", o -> num(o, "status") != 0 ? Server.answer(400, "该邀约不能取消")
                : "1".equals(str(o, "is_pay")) ? set(o, "status", 3, "status_name", "退款中", "取消成功，费用将退回")
                : set(o, "status", 2, "status_name", "已取消", "取消成功"));
        change(s, "/app/yue/delete", "yue", "tcy_id", o -> num(o, "status") == 0 ? Server.answer(400, "进行中的邀约不能删除") : null);
        comment(s, "/app/tuan/dianping", "tuan", "zhuangtai", 3, "1");
        comment(s, "/app/ding/dianping", "ding", "status_id", 2, "2");
        comment(s, "/app/mall/dianping", "mall", "zhuangtai", 4, "2");
        String[][] shares = {{"sharesuccessg", "tuan", "order_id"}, {"sharesuccess", "mall", "order_id"},
                {"sharesuccessd", "ding", "order_id"}, {"sharesuccessshoporder", "shop", "order_id"},
                {"sharesuccessy", "yue", "tcy_id"}, {"sharesuccessp", "pintuan", "tcy_id"}, {"sharesuccesshb", "hongbao", "order_id"}};
        for (String[] sh : shares) {
            change(s, "/app/share/" + sh[0], sh[1], sh[2], o -> num(o, "is_share") == 1 ? Server.answer(400, "该订单已分享过")
                    : set(o, "is_share", 1, "is_share", 1, "获取红包成功"));
        }
    }

    /** A paged list of the user's orders of one kind that the filter keeps, oldest first. */
    private static void list(Server s, String path, String kind, BiPredicate<JsonObject, Map<String, String>> keep) {
        s.route(path, p -> {
            JsonObject user = s.store.user(p.get("authcode"));
            if (user == null) return Server.answer(Account.UNKNOWN_AUTHCODE, "请先登录");
            List<JsonObject> all = mine(s.store, user, kind, keep, p);
            int limit = Math.max(1, num(p, "limit") == 0 ? 10 : num(p, "limit"));
            int from = (Math.max(1, num(p, "page")) - 1) * limit;
            JsonArray page = new JsonArray();
            for (int i = from; i < all.size() && i < from + limit; i++) page.add(view(all.get(i)));
            JsonObject o = Server.ok("list", page);
            o.addProperty("count", all.size());
            return o;
        });
    }

    /** Finds the user's order by its id and applies the change; a null answer removes the order. */
    private static void change(Server s, String path, String kind, String key, Change change) {
        s.route(path, p -> {
            JsonObject user = s.store.user(p.get("authcode"));
            if (user == null) return Server.answer(Account.UNKNOWN_AUTHCODE, "请先登录");
            for (JsonObject o : mine(s.store, user, kind, (r, q) -> true, p)) {
                if (String.valueOf(p.get(key)).equals(str(o, key))) {
                    JsonObject answer = change.apply(o);
                    if (answer != null) return answer;
                    remove(s.store, o);
                    return Server.answer(200, "删除成功");
                }
            }
            return Server.answer(400, "订单不存在");
        });
    }

    /** Commenting a done order adds the comment to the me tab's list (mine.comments) under its tab (1 deals, 2 shops). */
    private static void comment(Server s, String path, String kind, String field, int done, String tab) {
        s.route(path, p -> {
            String contents = p.get("contents") == null ? "" : p.get("contents").trim();
            if (contents.isEmpty()) return Server.answer(400, "请填写评价内容");
            JsonObject user = s.store.user(p.get("authcode"));
            if (user == null) return Server.answer(Account.UNKNOWN_AUTHCODE, "请先登录");
            for (JsonObject o : mine(s.store, user, kind, (r, q) -> true, p)) {
                if (String.valueOf(p.get("order_id")).equals(str(o, "order_id"))) {
                    if (num(o, field) != done || num(o, "dianping_id") == 1) return Server.answer(400, "该订单不能评价");
                    JsonObject shop = s.store.find("stores", "shop_id", str(o, "shop_id")), c = new JsonObject();
                    for (String k : new String[]{"user_id", "nickname", "face", "account"}) c.add(k, user.get(k));
                    for (String k : new String[]{"shop_id", "shop_name", "addr"}) c.add(k, shop.get(k));
                    c.add("shop_logo", shop.get("photo"));
                    c.addProperty("status", tab);
                    c.addProperty("order_id", str(o, "order_id"));
                    c.addProperty("tuan_id", o.has("tuan_id") ? str(o, "tuan_id") : "0");
                    c.add("create_time", s.store.data.getAsJsonObject("mine").get("today"));
                    c.addProperty("score", p.get("score"));
                    c.addProperty("contents", contents);
                    c.add("pic", new JsonArray());
                    s.store.data.getAsJsonObject("mine").getAsJsonArray("comments").add(c);
                    o.addProperty("dianping_id", 1);
                    o.addProperty("is_dianping", "1");
                    return Server.answer(200, "评价成功");
                }
            }
            return Server.answer(400, "订单不存在");
        });
    }

    /** The tables of the user's orders (tuan, shop, mall and ding in their own, pintuan, yue and hongbao in orders): list, kind, type field, type. */
    private static final String[][] MADE = {{"orders", null, "kind", null}, {"deal_orders", "tuan", "type", "tuan"},
            {"deal_orders", "shop", "type", "shop"}, {"mall_orders", "mall", null, null}, {"ding_orders", "ding", null, null}};

    private static List<JsonObject> mine(Store st, JsonObject user, String kind, BiPredicate<JsonObject, Map<String, String>> keep,
                                         Map<String, String> p) {
        List<JsonObject> out = new ArrayList<>();
        for (String[] m : MADE) {
            if (st.data.get(m[0]) == null || (m[1] != null && !m[1].equals(kind))) continue;
            for (JsonElement e : st.list(m[0])) {
                JsonObject o = e.getAsJsonObject();
                String type = m[2] == null ? null : m[3] == null ? kind : m[3];
                if (!str(user, "user_id").equals(str(o, "user_id")) || type != null && !type.equals(str(o, m[2]))) continue;
                if (m[1] != null) fill(st, kind, o);
                if (keep.test(o, p)) out.add(o);
            }
        }
        return out;
    }

    /** Gives an order of a kind with its own table the fields its list shows, from its paid state while it is not used or refunded yet. */
    private static void fill(Store st, String kind, JsonObject o) {
        JsonObject shop = st.data.get("stores") == null ? null : st.find("stores", "shop_id", str(o, "shop_id"));
        if (!o.has("shop_name") && shop != null) o.addProperty("shop_name", str(shop, "shop_name"));
        boolean paid = "1".equals(str(o, "paid")) || num(o, "status_id") >= 1;
        if ("tuan".equals(kind) && (!o.has("zhuangtai") || num(o, "zhuangtai") <= 2)) {
            o.addProperty("zhuangtai", paid ? 2 : 1);
            o.addProperty("status", paid ? "待使用" : "待付款");
            if (!o.has("dianping_id")) o.addProperty("dianping_id", 0);
        } else if ("shop".equals(kind)) {
            o.addProperty("zhuangtai", paid ? "2" : "1");
            o.addProperty("status", paid ? "已支付" : "待付款");
        } else if ("mall".equals(kind) && (!o.has("zhuangtai") || num(o, "zhuangtai") <= 2)) {
            o.addProperty("zhuangtai", paid ? 2 : 1);
        } else if ("ding".equals(kind) && !o.has("menulist")) {
            o.add("menulist", new JsonArray());
        }
    }

    private static void remove(Store st, JsonObject o) {
        for (String[] m : MADE) if (st.data.get(m[0]) != null) st.list(m[0]).remove(o);
    }

    private static JsonObject set(JsonObject o, String k1, int v1, String k2, Object v2, String msg) {
        boolean asText = o.get(k1) != null && o.get(k1).getAsJsonPrimitive().isString();
        if (asText) o.addProperty(k1, String.valueOf(v1)); else o.addProperty(k1, v1);
        if (v2 instanceof Number) o.addProperty(k2, (Number) v2); else o.addProperty(k2, String.valueOf(v2));
        return Server.answer(200, msg);
    }

    private static JsonObject view(JsonObject o) {
        JsonObject v = o.deepCopy();
        v.remove("kind");
        return v;
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject o, String k) {
        try {
            return Integer.parseInt(str(o, k));
        } catch (NumberFormatException e) {
            return -99;
        }
    }

    private static int num(Map<String, String> p, String k) {
        try {
            return Integer.parseInt(p.get(k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean is(Map<String, String> p, String k, int v) {
        return p.get(k) == null || num(p, k) == v;
    }
}
