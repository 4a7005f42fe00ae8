// Part of the server stand-in: the me tab's own lists (collections listed and deleted per user, a user's
// comments, messages, points history, promotion info, invitees and promotion earnings).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Iterator;
import java.util.Map;

class Mine {
    static void register(Server s) {
        JsonObject m = s.store.data.getAsJsonObject("mine");
        s.route("/app/mcenter/favorites", p -> page(s, p, m, "store_collects", null, null));
        s.route("/app/mcenter/tuan_favorite", p -> page(s, p, m, "goods_collects", null, null));
        s.route("/app/yue/collectionlist", p -> page(s, p, m, "yue_collects", null, null));
        s.route("/app/mcenter/dianping", p -> page(s, p, m, "comments", "status", p.get("status")));
        s.route("/app/mcenter/message", p -> page(s, p, m, "messages", null, null));
        s.route("/app/mcenter/invite", p -> page(s, p, m, "invites", null, null));
        s.route("/app/mcenter/pointslog", p -> {
            JsonObject o = page(s, p, m, "points_log", null, null);
            if (o.get("status").getAsInt() == 200) o.add("points", s.store.user(p.get("authcode")).get("points"));
            return o;
        });
        s.route("/app/mcenter/invite_money", p -> {
            JsonObject o = page(s, p, m, "invite_money", null, null);
            if (o.get("status").getAsInt() != 200) return o;
            double day = 0, sum = 0;
            for (JsonElement e : mine(m, "invite_money", s.store.user(p.get("authcode")))) {
                double v = e.getAsJsonObject().get("money").getAsDouble();
                sum += v;
                if (e.getAsJsonObject().get("create_time").getAsString().startsWith(m.get("today").getAsString())) day += v;
            }
            o.addProperty("day_total", String.format("%.2f", day));
            o.addProperty("sum_total", String.format("%.2f", sum));
            return o;
        });
        s.route("/app/mcenter/extension", p -> {
            JsonObject user = s.store.user(p.get("authcode"));
            if (user == null) return Server.answer(Account.UNKNOWN_AUTHCODE, "请先登录");
            JsonObject info = m.getAsJsonObject("extension").deepCopy();
            String id = user.get("user_id").getAsString();
            info.addProperty("url", info.get("url").getAsString() + id);
            info.add("nickname", user.get("nickname"));
            info.add("face", user.get("face"));
            info.add("mobile", user.get("mobile"));
            return Server.ok("list", info);
        });
        s.route("/app/mcenter/del_collect", p -> {
            boolean goods = !"0".equals(p.get("goods_id"));
            return delete(s, p, m, goods ? "goods_collects" : "store_collects", goods ? "tuan_id" : "shop_id",
                    goods ? p.get("goods_id") : p.get("shop_id"));
        });
        s.route("/app/coupon/couponlist", p -> coupons(page(s, p, m, "coupons", null, null)));
        s.route("/app/coupon/couponuser", p -> coupons(page(s, p, m, "user_coupons", "status", p.get("status"))));
        s.route("/app/coupon/do_buy", p -> {
            JsonObject user = s.store.user(p.get("authcode"));
            JsonObject o = new JsonObject();
            JsonObject coupon = null;
            for (JsonElement e : m.getAsJsonArray("coupons")) {
                if (e.getAsJsonObject().get("coupon_id").getAsString().equals(p.get("coupon_id"))) coupon = e.getAsJsonObject();
            }
            int points = user == null ? 0 : user.get("points").getAsInt();
            if (user == null) {
                o.addProperty("code", Account.UNKNOWN_AUTHCODE);
                o.addProperty("message", "请先登录");
            } else if (coupon == null || points < coupon.get("points").getAsInt()) {
                o.addProperty("code", 400);
                o.addProperty("message", coupon == null ? "优惠券不存在" : "积分不足");
            } else {
                int cost = coupon.get("points").getAsInt();
                user.addProperty("points", String.valueOf(points - cost));
                JsonObject mineCoupon = coupon.deepCopy();
                mineCoupon.addProperty("user_id", user.get("user_id").getAsString());
                mineCoupon.addProperty("status", "1");
                m.getAsJsonArray("user_coupons").add(mineCoupon);
                JsonObject log = new JsonObject();
                log.add("user_id", user.get("user_id"));
                log.addProperty("remark", "兑换" + coupon.get("name").getAsString());
                log.addProperty("variable_amount", String.valueOf(-cost));
                log.addProperty("time", m.get("today").getAsString());
                m.getAsJsonArray("points_log").add(log);
                o.addProperty("code", 200);
                o.addProperty("message", "兑换成功");
            }
            return o;
        });
        s.route("/app/yue/del_collection", p -> delete(s, p, m, "yue_collects", "tcy_id", p.get("tcy_id")));
    }

    /** A page in the coupon screens' shape: code, msg and data.list. */
    private static JsonObject coupons(JsonObject page) {
        JsonObject o = new JsonObject();
        o.add("code", page.get("status"));
        o.add("msg", page.get("msg"));
        if (page.has("list")) {
            JsonObject data = new JsonObject();
            data.add("list", page.get("list"));
            o.add("data", data);
        }
        return o;
    }

    /** The user's records of a list (user_id "*": everybody's). */
    private static JsonArray mine(JsonObject m, String list, JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement e : m.getAsJsonArray(list)) {
            String owner = e.getAsJsonObject().get("user_id").getAsString();
            if (owner.equals("*") || owner.equals(user.get("user_id").getAsString())) out.add(e);
        }
        return out;
    }

    /** One page (page, limit) of the user's records, with the total count. */
    private static JsonObject page(Server s, Map<String, String> p, JsonObject m, String list, String field, String value) {
        JsonObject user = s.store.user(p.get("authcode"));
        if (user == null) return Server.answer(Account.UNKNOWN_AUTHCODE, "请先登录");
        JsonArray all = new JsonArray();
        for (JsonElement e : mine(m, list, user)) {
            if (field == null || String.valueOf(value).equals(e.getAsJsonObject().get(field).getAsString())) all.add(e);
        }
        int page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
        int limit = Integer.parseInt(p.getOrDefault("limit", "10"));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) out.add(all.get(i));
        JsonObject o = Server.ok("list", out);
        o.addProperty("count", String.valueOf(all.size()));
        return o;
    }

    private static JsonObject delete(Server s, Map<String, String> p, JsonObject m, String list, String field, String value) {
        JsonObject user = s.store.user(p.get("authcode"));
        if (user == null) return Server.answer(Account.UNKNOWN_AUTHCODE, "请先登录");
        for (Iterator<JsonElement> it = m.getAsJsonArray(list).iterator(); it.hasNext(); ) {
            JsonObject e = it.next().getAsJsonObject();
            if (e.get("user_id").getAsString().equals(user.get("user_id").getAsString())
                    && e.get(field).getAsString().equals(value)) {
                it.remove();
                return Server.answer(200, "取消收藏成功");
            }
        }
        return Server.answer(400, "没有这条收藏");
    }
}
