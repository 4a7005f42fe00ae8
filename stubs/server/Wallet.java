// Part of the server stand-in: the wallet paths (balance, money log and its categories, bank list, the
// bound bank card, withdrawal rule and withdrawal, payment password) and the application to open a store.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

class Wallet {
    static void register(Server s) {
        Store st = s.store;
        JsonObject w = st.data.getAsJsonObject("wallet");
        registerApply(s);
        s.route("/app/mcenter/purse", p -> {
            JsonObject user = st.user(p.get("authcode"));
            if (user == null) return Server.answer(Account.UNKNOWN_AUTHCODE, "请先登录");
            JsonObject acc = account(w, user);
            JsonObject o = new JsonObject();
            o.addProperty("money", user.get("money").getAsString());
            o.addProperty("red", acc.get("red").getAsString());
            o.addProperty("recommend", acc.get("recommend").getAsString());
            o.addProperty("mobile", user.get("mobile").getAsString());
            o.addProperty("bank", acc.has("bank_num") ? "1" : "0");
            return Server.ok("list", o);
        });
        s.route("/app/mcenter/moneylog_cat", p -> Server.ok("list", w.get("categories")));
        s.route("/app/mcenter/moneylogs", p -> {
            JsonObject user = st.user(p.get("authcode"));
            if (user == null) return Server.answer(Account.UNKNOWN_AUTHCODE, "请先登录");
            String type = p.getOrDefault("type", "");
            int limit = number(p, "limit", 10), skip = (number(p, "page", 1) - 1) * limit;
            JsonArray page = new JsonArray();
            JsonArray logs = w.getAsJsonArray("logs");
            for (int i = logs.size() - 1; i >= 0 && page.size() < limit; i--) {
                JsonObject log = logs.get(i).getAsJsonObject();
                if (!log.get("user_id").equals(user.get("user_id")) || !type.isEmpty() && !type.equals(log.get("type").getAsString())) continue;
                if (skip-- > 0) continue;
                JsonObject v = log.deepCopy();
                v.addProperty("type", categoryName(w, log.get("type").getAsString()));
                page.add(v);
            }
            return Server.ok("list", page);
        });
        s.route("/app/index/bank", p -> Server.ok("list", w.get("banks")));
        s.route("/app/mcenter/bank", p -> {
            JsonObject user = st.user(p.get("authcode"));
            if (user == null) return Server.answer(Account.UNKNOWN_AUTHCODE, "请先登录");
            JsonObject acc = account(w, user), o = new JsonObject();
            for (String k : new String[]{"bank_name", "bank_num", "bank_realname", "id_number"}) {
                o.addProperty(k, acc.has(k) ? acc.get(k).getAsString() : "");
            }
            o.addProperty("mobile", user.get("mobile").getAsString());
            o.addProperty("p_mobile", w.get("hotline").getAsString());
            return Server.ok("list", o);
        });
        s.route("/app/mcenter/bankcard", p -> {
            JsonObject user = st.user(p.get("authcode"));
            if (user == null) return Server.answer(Account.UNKNOWN_AUTHCODE, "请先登录");
            String error = smsError(st, user, p);
            if (error != null) return Server.answer(400, error);
            if (!String.valueOf(p.get("bank_card")).matches("\\d{16,19}")) return Server.answer(400, "银行卡号格式不正确");
            if (!String.valueOf(p.get("id_number")).matches("\\d{17}[\\dXx]")) return Server.answer(400, "身份证号格式不正确");
            if (!contains(w.getAsJsonArray("banks"), p.get("bid"))) return Server.answer(400, "请选择开户行");
            JsonObject acc = account(w, user);
            acc.addProperty("bank_name", p.get("bid"));
            acc.addProperty("bank_num", p.get("bank_card"));
            acc.addProperty("bank_realname", p.get("name"));
            acc.addProperty("id_number", p.get("id_number"));
            return Server.answer(200, "2".equals(p.get("type")) ? "修改成功" : "绑定成功");
        });
        s.route("/app/mcenter/cash_rule", p -> {
            JsonObject user = st.user(p.get("authcode"));
            if (user == null) return Server.answer(Account.UNKNOWN_AUTHCODE, "请先登录");
            JsonObject rule = w.getAsJsonObject("rule").deepCopy();
            rule.addProperty("money", user.get("money").getAsString());
            return Server.ok("list", rule);
        });
        s.route("/app/mcenter/cash", p -> {
            JsonObject user = st.user(p.get("authcode"));
            if (user == null) return Server.answer(Account.UNKNOWN_AUTHCODE, "请先登录");
            if (!account(w, user).has("bank_num")) return Server.answer(400, "请先绑定银行卡");
            BigDecimal money;
            try {
                money = new BigDecimal(p.get("money"));
            } catch (RuntimeException e) {
                return Server.answer(400, "请输入正确的提现金额");
            }
            JsonObject rule = w.getAsJsonObject("rule");
            BigDecimal min = rule.get("min").getAsBigDecimal(), charge = rule.get("charge").getAsBigDecimal();
            BigDecimal balance = user.get("money").getAsBigDecimal();
            if (money.compareTo(min) < 0) return Server.answer(400, "提现金额不能少于" + min + "元");
            if (money.add(charge).compareTo(balance) > 0) return Server.answer(400, "余额不足");
            BigDecimal left = balance.subtract(money).subtract(charge).setScale(2, BigDecimal.ROUND_HALF_UP);
            user.addProperty("money", left.toPlainString());
            JsonObject log = new JsonObject();
            log.addProperty("log_id", String.valueOf(w.getAsJsonArray("logs").size() + 1));
            log.addProperty("user_id", user.get("user_id").getAsString());
            log.addProperty("type", "2");
            log.addProperty("money", money.add(charge).negate().toPlainString());
            log.addProperty("balance", left.toPlainString());
            log.addProperty("intro", "提现" + money + "元，手续费" + charge + "元");
            log.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            w.getAsJsonArray("logs").add(log);
            return Server.answer(200, "提现申请已提交");
        });
        s.route("/app/mcenter/pinpass", p -> {
            JsonObject user = st.user(p.get("authcode"));
            if (user == null) return Server.answer(Account.UNKNOWN_AUTHCODE, "请先登录");
            String error = smsError(st, user, p);
            if (error != null) return Server.answer(400, error);
            if (!String.valueOf(p.get("newpwd")).matches("\\d{6}")) return Server.answer(400, "支付密码须为6位数字");
            if (!p.get("newpwd").equals(p.get("newpwd2"))) return Server.answer(400, "两次输入的密码不一致");
            account(w, user).addProperty("paypass", p.get("newpwd"));
            return Server.answer(200, "设置成功");
        });
    }

    private static void registerApply(Server s) {
        Store st = s.store;
        JsonObject a = st.data.getAsJsonObject("store_apply");
        s.route("/app/index/shop_cat", p -> Server.ok("list", a.get("cates")));
        s.route("/app/index/bycity_agent", p -> Server.ok("list", filter(a.getAsJsonArray("agents"), "area_id", p.get("city_id"))));
        s.route("/app/index/by_sale", p -> Server.ok("list", filter(a.getAsJsonArray("sales"), "agent_id", p.get("agent_id"))));
        s.route("/app/mcenter/apply", p -> {
            JsonObject user = st.user(p.get("authcode"));
            if (user == null) return Server.answer(Account.UNKNOWN_AUTHCODE, "请先登录");
            for (String k : new String[]{"shop_name", "photo", "logo", "area_id", "cate_id", "agent_id", "contact", "mobile"}) {
                if (p.getOrDefault(k, "").isEmpty()) return Server.answer(400, "请完整填写入驻信息");
            }
            if (!p.get("mobile").matches("1\\d{10}")) return Server.answer(400, "联系电话格式不正确");
            JsonArray apps = a.getAsJsonArray("applications");
            if (filter(apps, "user_id", user.get("user_id").getAsString()).size() > 0) return Server.answer(400, "您已提交过入驻申请，请等待审核");
            JsonObject app = new JsonObject();
            app.add("user_id", user.get("user_id"));
            for (Map.Entry<String, String> e : p.entrySet()) if (!"authcode".equals(e.getKey())) app.addProperty(e.getKey(), e.getValue());
            apps.add(app);
            return Server.answer(200, "申请已提交，请等待审核");
        });
    }

    private static JsonArray filter(JsonArray list, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) if (e.getAsJsonObject().get(field).getAsString().equals(value)) out.add(e);
        return out;
    }

    /** The user's wallet record (red-packet and referral money, bound card, payment password), made on first use. */
    static JsonObject account(JsonObject w, JsonObject user) {
        JsonArray accounts = w.getAsJsonArray("accounts");
        for (JsonElement e : accounts) {
            if (e.getAsJsonObject().get("user_id").equals(user.get("user_id"))) return e.getAsJsonObject();
        }
        JsonObject acc = new JsonObject();
        acc.add("user_id", user.get("user_id"));
        acc.addProperty("red", "0.00");
        acc.addProperty("recommend", "0.00");
        accounts.add(acc);
        return acc;
    }

    /** The SMS check these forms share: the user's own phone and the last code sent to it. */
    private static String smsError(Store st, JsonObject user, Map<String, String> p) {
        String mobile = user.get("mobile").getAsString();
        if (mobile.isEmpty()) return "请先绑定手机号";
        String code = p.get("yzm");
        return code == null || !code.equals(st.smsCodes.get(mobile)) ? "验证码错误" : null;
    }

    private static String categoryName(JsonObject w, String type) {
        for (JsonElement e : w.getAsJsonArray("categories")) {
            if (type.equals(e.getAsJsonObject().get("type").getAsString())) return e.getAsJsonObject().get("name").getAsString();
        }
        return type;
    }

    private static boolean contains(JsonArray banks, String name) {
        for (JsonElement e : banks) {
            if (e.getAsJsonObject().get("name").getAsString().equals(name)) return true;
        }
        return false;
    }

    private static int number(Map<String, String> p, String key, int fallback) {
        try {
            return Math.max(1, Integer.parseInt(p.get(key)));
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
