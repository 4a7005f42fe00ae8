// Part of the server stand-in: the user centre paths (IM token, password change and reset, nickname,
// avatar, profile details and their check before inviting, delivery addresses and the city/area/business regions they are picked from), and the
// me tab's lists (collections as collecting stored them in server/Shop.java, comments, messages, points history and coupons, promotion).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;

class Center {
    private static final String[] PROFILE = {"true_name", "place_of_origin", "hobby", "id_number", "born", "star", "sex",
            "job", "emotion", "is_drink", "is_smoking"};

    interface UserRoute {
        JsonObject answer(JsonObject user, Map<String, String> p);
    }

    static void register(Server s) {
        Store st = s.store;
        user(s, "/app/yue/instantmessaging", (u, p) -> {
            JsonObject chat = new JsonObject();
            chat.addProperty("userid", u.get("user_id").getAsString());
            // The token is a random UUID here, not a token from RongCloud's server API, which is
            // what the IM client's connect needs.
            chat.addProperty("token", UUID.randomUUID().toString());
            chat.addProperty("code", "");
            return Server.ok("list", chat);
        });
        user(s, "/app/mcenter/password", (u, p) -> {
            if (!u.get("password").getAsString().equals(p.get("oldpwd"))) return Server.answer(400, "原密码错误");
            JsonObject bad = newPassword(p);
            if (bad != null) return bad;
            u.addProperty("password", p.get("newpwd"));
            return Server.answer(200, "修改成功");
        });
        s.route("/app/passport/findpwd", p -> {
            String mobile = p.get("mobile");
            if (mobile == null || !st.verifiedMobiles.contains(mobile)) return Server.answer(400, "请先验证手机号");
            JsonObject user = st.find("users", "mobile", mobile);
            if (user == null) return Server.answer(400, "该手机号未注册");
            JsonObject bad = newPassword(p);
            if (bad != null) return bad;
            user.addProperty("password", p.get("newpwd"));
            if (user.get("account").getAsString().isEmpty()) user.addProperty("account", mobile);
            st.verifiedMobiles.remove(mobile);
            return Server.answer(200, "密码已重置");
        });
        user(s, "/app/mcenter/nickname", (u, p) -> {
            String name = p.get("nickname");
            if (name == null || name.trim().isEmpty()) return Server.answer(400, "昵称不能为空");
            u.addProperty("nickname", name.trim());
            return Server.answer(200, "修改成功");
        });
        // The avatar (a multipart file part, server/Server.java gives its file name) becomes the user's face.
        user(s, "/app/mcenter/faces", (u, p) -> {
            u.addProperty("face", p.get("file"));
            return Server.answer(200, "头像修改成功");
        });
        user(s, "/app/yue/getuserinfo", (u, p) -> Server.ok("list", profile(st, u)));
        // Verified (is_renzheng "1") once the profile holds a real name and an ID number.
        user(s, "/app/yue/authentication", (u, p) -> {
            JsonObject profile = profile(st, u), list = new JsonObject();
            boolean named = !profile.get("true_name").getAsString().isEmpty() && !profile.get("id_number").getAsString().isEmpty();
            list.addProperty("is_renzheng", named ? "1" : "0");
            return Server.ok("list", list);
        });
        user(s, "/app/yue/edituser", (u, p) -> {
            JsonObject profile = profile(st, u);
            for (String k : PROFILE) if (p.containsKey(k)) profile.addProperty(k, p.get(k));
            return Server.answer(200, "设置成功");
        });
        user(s, "/app/mcenter/addr_index", (u, p) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : st.list("addresses")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("user_id").getAsString().equals(u.get("user_id").getAsString())) list.add(view(st, a));
            }
            return Server.ok("list", list);
        });
        user(s, "/app/mcenter/add_addr", (u, p) -> {
            JsonObject a = new JsonObject();
            a.addProperty("addr_id", String.valueOf(nextId(st.list("addresses"))));
            a.addProperty("user_id", u.get("user_id").getAsString());
            JsonObject bad = fill(st, u, a, p);
            if (bad != null) return bad;
            st.list("addresses").add(a);
            return Server.answer(200, "添加成功");
        });
        user(s, "/app/mcenter/edit_addr", (u, p) -> {
            JsonObject a = own(st, u, p.get("addr_id"));
            if (a == null) return Server.answer(400, "地址不存在");
            JsonObject bad = fill(st, u, a, p);
            return bad != null ? bad : Server.answer(200, "修改成功");
        });
        user(s, "/app/mcenter/addr_delete", (u, p) -> {
            JsonObject a = own(st, u, p.get("addr_id"));
            if (a == null) return Server.answer(400, "地址不存在");
            st.list("addresses").remove(a);
            return Server.answer(200, "删除成功");
        });
        s.route("/app/index/city", p -> Server.ok("list", regions(st, "cities", null, null)));
        s.route("/app/index/area", p -> Server.ok("list", regions(st, "areas", "city_id", p.get("city_id"))));
        s.route("/app/index/business", p -> Server.ok("list", regions(st, "businesses", "area_id", p.get("area_id"))));
        meTab(s);
    }

    /** A path for a logged-in user: an unknown authcode answers 321. */
    private static void user(Server s, String path, UserRoute route) {
        s.route(path, p -> {
            JsonObject u = s.store.user(p.get("authcode"));
            return u == null ? Server.answer(Account.UNKNOWN_AUTHCODE, "请先登录") : route.answer(u, p);
        });
    }

    private static JsonObject newPassword(Map<String, String> p) {
        String pwd = p.get("newpwd");
        if (pwd == null || pwd.length() < 6) return Server.answer(400, "密码不能少于6位");
        return pwd.equals(p.get("newpwd2")) ? null : Server.answer(400, "两次输入的密码不一致");
    }

    private static JsonObject profile(Store st, JsonObject u) {
        String id = u.get("user_id").getAsString();
        JsonObject profile = st.find("profiles", "user_id", id);
        if (profile == null) {
            profile = new JsonObject();
            profile.addProperty("user_id", id);
            for (String k : PROFILE) profile.addProperty(k, "");
            st.list("profiles").add(profile);
        }
        return profile;
    }

    private static JsonObject own(Store st, JsonObject u, String addrId) {
        JsonObject a = st.find("addresses", "addr_id", addrId);
        return a != null && a.get("user_id").getAsString().equals(u.get("user_id").getAsString()) ? a : null;
    }

    /** Checks the form, then writes it into the address; a default address makes the user's others not default. */
    private static JsonObject fill(Store st, JsonObject u, JsonObject a, Map<String, String> p) {
        for (String k : new String[]{"name", "mobile", "addr"}) {
            if (p.get(k) == null || p.get(k).trim().isEmpty()) return Server.answer(400, "请填写完整的收货信息");
        }
        if (!p.get("mobile").matches("1\\d{10}")) return Server.answer(400, "手机号码格式不正确");
        JsonObject business = region(st, "businesses", "business_id", p.get("business_id"));
        if (business == null || !business.get("area_id").getAsString().equals(p.get("area_id"))
                || region(st, "areas", "area_id", p.get("area_id")) == null
                || !region(st, "areas", "area_id", p.get("area_id")).get("city_id").getAsString().equals(p.get("city_id"))) {
            return Server.answer(400, "请选择所在地区");
        }
        for (String k : new String[]{"name", "mobile", "addr", "city_id", "area_id", "business_id"}) a.addProperty(k, p.get(k).trim());
        String isDefault = "1".equals(p.get("is_default")) ? "1" : "0";
        if ("1".equals(isDefault)) {
            for (JsonElement e : st.list("addresses")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("user_id").getAsString().equals(u.get("user_id").getAsString())) o.addProperty("is_default", "0");
            }
        }
        a.addProperty("is_default", isDefault);
        return null;
    }

    /** The address as the app reads it: with the region names. */
    static JsonObject view(Store st, JsonObject a) {
        JsonObject v = a.deepCopy();
        v.remove("user_id");
        v.addProperty("city_name", region(st, "cities", "city_id", a.get("city_id").getAsString()).get("name").getAsString());
        v.addProperty("area_name", region(st, "areas", "area_id", a.get("area_id").getAsString()).get("area_name").getAsString());
        v.addProperty("business_name", region(st, "businesses", "business_id", a.get("business_id").getAsString()).get("business_name").getAsString());
        return v;
    }

    private static JsonArray regions(Store st, String level, String parent, String parentId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : st.data.getAsJsonObject("regions").getAsJsonArray(level)) {
            if (parent == null || e.getAsJsonObject().get(parent).getAsString().equals(parentId)) out.add(e);
        }
        return out;
    }

    private static JsonObject region(Store st, String level, String field, String id) {
        for (JsonElement e : st.data.getAsJsonObject("regions").getAsJsonArray(level)) {
            if (e.getAsJsonObject().get(field).getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private static int nextId(JsonArray list) {
        int max = 0;
        for (JsonElement e : list) max = Math.max(max, e.getAsJsonObject().get("addr_id").getAsInt());
        return max + 1;
    }

    /** The me tab's own lists: collections, comments, messages, points and coupons, promotion. */
    private static void meTab(Server s) {
        JsonObject m = s.store.data.getAsJsonObject("mine");
        // The collections that collecting on the store and deal screens stored (server/Shop.java); Shop deletes them.
        s.route("/app/mcenter/favorites", p -> collected(s, p, "0"));
        s.route("/app/mcenter/tuan_favorite", p -> collected(s, p, "tuan"));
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

    /** The user's collected stores (type "0") or deals ("tuan"), in the rows of model.Collect. */
    private static JsonObject collected(Server s, Map<String, String> p, String type) {
        JsonObject user = s.store.user(p.get("authcode"));
        if (user == null) return Server.answer(Account.UNKNOWN_AUTHCODE, "请先登录");
        JsonArray all = new JsonArray();
        for (JsonElement e : s.store.list("collects")) {
            JsonObject c = e.getAsJsonObject();
            if (!c.get("user_id").equals(user.get("user_id")) || !type.equals(c.get("type").getAsString())) continue;
            JsonObject d = s.store.find(type.equals("0") ? "stores" : "deals", type.equals("0") ? "shop_id" : "tuan_id", c.get("id").getAsString());
            if (d == null) continue;
            JsonObject shop = s.store.find("stores", "shop_id", d.get("shop_id").getAsString());
            JsonObject row = new JsonObject();
            String[] keys = type.equals("0") ? new String[]{"shop_id", "shop_name", "addr", "business_time", "price", "tel"}
                    : new String[]{"shop_id", "tuan_id", "title", "intro", "photo", "price", "tuan_price"};
            for (String k : keys) row.add(k, d.get(k));
            if (type.equals("0")) row.add("logo", d.get("photo"));
            else row.add("goods_id", d.get("tuan_id"));
            row.add("distance", shop == null ? null : shop.get("distance"));
            all.add(row);
        }
        return slice(p, all);
    }

    /** One page (page, limit) of the user's records, with the total count. */
    private static JsonObject page(Server s, Map<String, String> p, JsonObject m, String list, String field, String value) {
        JsonObject user = s.store.user(p.get("authcode"));
        if (user == null) return Server.answer(Account.UNKNOWN_AUTHCODE, "请先登录");
        JsonArray all = new JsonArray();
        for (JsonElement e : mine(m, list, user)) {
            if (field == null || String.valueOf(value).equals(e.getAsJsonObject().get(field).getAsString())) all.add(e);
        }
        return slice(p, all);
    }

    private static JsonObject slice(Map<String, String> p, JsonArray all) {
        int page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
        int limit = Integer.parseInt(p.getOrDefault("limit", "10"));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) out.add(all.get(i));
        JsonObject o = Server.ok("list", out);
        o.addProperty("count", String.valueOf(all.size()));
        return o;
    }
}
