// Part of the server stand-in: the account paths (authcode check, login, SMS codes, WeChat login,
// phone binding, user info, version check).
package server;

import com.google.gson.JsonObject;

import java.util.Random;

class Account {
    static final int UNKNOWN_AUTHCODE = 321;

    static void register(Server s) {
        Store st = s.store;
        s.route("/app/index/ckkey", p -> st.user(p.get("authcode")) == null
                ? Server.answer(UNKNOWN_AUTHCODE, "登录已失效") : Server.answer(200, "成功"));
        s.route("/app/passport/login", p -> {
            JsonObject user = st.find("users", "account", p.get("account"));
            String password = user == null ? "" : user.get("password").getAsString();
            if (password.isEmpty() || !password.equals(p.get("password"))) {
                return Server.answer(400, "账号或密码错误");
            }
            JsonObject o = Server.ok("user_info", view(user));
            o.addProperty("authcode", st.newAuthcode(user));
            return o;
        });
        s.route("/app/passport/sendsms", p -> {
            String mobile = p.get("mobile");
            if (mobile == null || !mobile.matches("1\\d{10}")) return Server.answer(400, "手机号码格式不正确");
            String code = String.format("%06d", new Random().nextInt(1000000));
            st.smsCodes.put(mobile, code);
            // No SMS is sent: the code only goes to standard output, whereas the app's server
            // sends it to the phone.
            System.out.println("SMS to " + mobile + ": " + code);
            return Server.answer(200, "验证码已发送");
        });
        s.route("/app/passport/check_code", p -> {
            if (!codeMatches(st, p.get("mobile"), p.get("code"))) return Server.answer(400, "验证码错误");
            st.verifiedMobiles.add(p.get("mobile"));
            return Server.answer(200, "验证成功");
        });
        s.route("/app/passport/wx_login", p -> {
            String unionid = p.get("unionid");
            if (unionid == null || unionid.isEmpty()) return Server.answer(400, "微信授权失败");
            JsonObject user = st.find("users", "unionid", unionid);
            if (user == null) {
                user = new JsonObject();
                user.addProperty("user_id", String.valueOf(st.list("users").size() + 1));
                user.addProperty("unionid", unionid);
                user.addProperty("account", "");
                user.addProperty("password", "");
                user.addProperty("mobile", "");
                user.addProperty("nickname", p.get("name"));
                user.addProperty("face", p.get("iconurl"));
                user.addProperty("money", "0.00");
                user.addProperty("points", "0");
                user.addProperty("weixin", 1);
                st.list("users").add(user);
            }
            JsonObject o = view(user);
            o.addProperty("status", 200);
            o.addProperty("msg", "登录成功");
            o.addProperty("authcode", st.newAuthcode(user));
            return o;
        });
        s.route("/app/mcenter/set_mobile", p -> {
            JsonObject user = st.user(p.get("authcode"));
            if (user == null) return Server.answer(UNKNOWN_AUTHCODE, "请先登录");
            if (!codeMatches(st, p.get("mobile"), p.get("code"))) return Server.answer(400, "验证码错误");
            user.addProperty("mobile", p.get("mobile"));
            if (user.get("account").getAsString().isEmpty()) user.addProperty("account", p.get("mobile"));
            return Server.answer(200, "绑定成功");
        });
        s.route("/app/mcenter/userinfo", p -> {
            JsonObject user = st.user(p.get("authcode"));
            return user == null ? Server.answer(UNKNOWN_AUTHCODE, "请先登录") : Server.ok("list", view(user));
        });
        s.route("/app/index/sversion", p -> Server.ok("list", st.data.get("version")));
    }

    private static boolean codeMatches(Store st, String mobile, String code) {
        return mobile != null && code != null && code.equals(st.smsCodes.get(mobile));
    }

    /** The user as the app sees it: without password and WeChat id. */
    private static JsonObject view(JsonObject user) {
        JsonObject v = user.deepCopy();
        v.remove("password");
        v.remove("unionid");
        return v;
    }
}
