// Part of the server stand-in: the user centre paths (IM token, password change and reset, nickname,
// profile details, delivery addresses and the city/area/business regions they are picked from).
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
        user(s, "/app/yue/getuserinfo", (u, p) -> Server.ok("list", profile(st, u)));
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
    private static JsonObject view(Store st, JsonObject a) {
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
}
