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
        s.route("/app/yue/del_collection", p -> delete(s, p, m, "yue_collects", "tcy_id", p.get("tcy_id")));
    }

    /** The user's records of a list, optionally those whose field equals value. */
    private static JsonArray mine(JsonObject m, String list, JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement e : m.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("user_id").getAsString().equals(user.get("user_id").getAsString())) out.add(e);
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
