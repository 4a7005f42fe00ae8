// Part of the server stand-in: group-buy deals and their orders, pin-tuan groups, the flash sale by
// time slot, notices and red packets (data keys deals, flash_times, notices, hongbaos,
// hongbao_records, hongbao_comments, pintuans (detail, paid joiner's success page), pintuan_comments, deal_orders). Payments go into Shop's
// pay_logs (so its check_order and wxpay answer for them) and take the balance.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.Date;
import java.util.Map;
import java.util.function.Predicate;

class Deal {
    static void register(Server s) {
        Store st = s.store;
        s.route("/app/tuan/flashsale", p -> {
            JsonObject list = new JsonObject();
            JsonArray times = st.list("flash_times");
            int checked = 0;
            for (int i = 0; i < times.size(); i++) if ("start".equals(str(times.get(i), "state"))) checked = i;
            list.addProperty("checked", checked);
            list.add("time", times);
            list.addProperty("ad", "http://img.example/flash/ad.png");
            return Server.ok("list", list);
        });
        s.route("/app/tuan/flashsalelist", p -> {
            String timeId = p.get("time_id");
            JsonObject slot = st.find("flash_times", "id", timeId);
            JsonObject o = paged(filter(st.list("deals"), d -> eq(d, "time_id", timeId)), p);
            o.add("hongbaolist", p.getOrDefault("page", "1").equals("1")
                    ? filter(st.list("hongbaos"), h -> eq(h, "time_id", timeId)) : new JsonArray());
            o.add("gou", gou(st, slot));
            return o;
        });
        s.route("/app/index/notice", p -> {
            String cate = p.get("cate_id");
            return paged(filter(st.list("notices"), n -> (cate == null || cate.isEmpty() || eq(n, "cate_id", cate))
                    && (str(n, "city_id").isEmpty() || eq(n, "city_id", p.get("city_id")))), p);
        });
        s.route("/app/hongbao/detail", p -> {
            JsonObject h = st.find("hongbaos", "ha_id", p.get("ha_id"));
            if (h == null) return Server.answer(400, "红包不存在");
            JsonObject v = h.deepCopy();
            JsonObject user = st.user(p.get("authcode"));
            JsonObject mine = user == null ? null : record(st, h, user);
            v.addProperty("my_points", user == null ? "0" : str(user, "points"));
            v.addProperty("is_gou", mine == null ? 0 : 1);
            if (mine != null) v.addProperty("money", str(mine, "money"));
            v.addProperty("ping_num", String.valueOf(filter(st.list("hongbao_comments"), c -> eq(c, "ha_id", str(h, "ha_id"))).size()));
            return Server.ok("list", v);
        });
        s.route("/app/hongbao/pay", p -> {
            JsonObject user = st.user(p.get("authcode"));
            if (user == null) return Server.answer(Account.UNKNOWN_AUTHCODE, "请先登录");
            JsonObject h = st.find("hongbaos", "ha_id", p.get("ha_id"));
            if (h == null) return Server.answer(400, "红包不存在");
            if (record(st, h, user) != null) return Server.answer(400, "您已抢过该红包");
            BigDecimal money = num(h, "money"), left = num(h, "surplus_money");
            if (left.compareTo(money) < 0) return Server.answer(400, "红包已被全部抢完");
            BigDecimal points = num(user, "points"), need = num(h, "points");
            if (points.compareTo(need) < 0) return Server.answer(400, "积分不足");
            user.addProperty("points", points.subtract(need).toPlainString());
            user.addProperty("money", num(user, "money").add(money).setScale(2).toPlainString());
            h.addProperty("surplus_money", left.subtract(money).toPlainString());
            JsonObject r = new JsonObject();
            r.addProperty("ha_id", str(h, "ha_id"));
            r.addProperty("user_id", str(user, "user_id"));
            r.addProperty("nickname", str(user, "nickname"));
            r.addProperty("photo", str(user, "face"));
            r.addProperty("money", money.toPlainString());
            r.addProperty("time", now());
            st.list("hongbao_records").add(r);
            return Server.answer(200, "抢到" + money.toPlainString() + "元现金红包");
        });
        s.route("/app/hongbao/goulist", p -> paged(filter(st.list("hongbao_records"), r -> eq(r, "ha_id", p.get("ha_id"))), p));
        s.route("/app/hongbao/pinglist", p -> paged(filter(st.list("hongbao_comments"), c -> eq(c, "ha_id", p.get("ha_id"))), p));
        s.route("/app/hongbao/dianping", p -> {
            JsonObject user = st.user(p.get("authcode"));
            if (user == null) return Server.answer(Account.UNKNOWN_AUTHCODE, "请先登录");
            String text = p.get("contents");
            if (text == null || text.trim().isEmpty()) return Server.answer(400, "评论内容不能为空");
            JsonObject c = comment(st, user, text, st.find("hongbao_comments", "dianping_id", p.get("reply_dianpingid")));
            c.addProperty("ha_id", p.get("ha_id"));
            st.list("hongbao_comments").add(c);
            return Server.answer(200, "评论成功");
        });
        s.route("/app/tuan/detail", p -> {
            JsonObject d = st.find("deals", "tuan_id", p.get("tuan_id"));
            if (d == null) return Server.answer(400, "团购不存在");
            JsonObject user = st.user(p.get("authcode")), v = d.deepCopy();
            JsonObject slot = st.find("flash_times", "id", str(d, "time_id"));
            String state = slot == null ? "" : str(slot, "state");
            v.addProperty("gou", slot == null ? 0 : "over".equals(state) ? 2 : 1);
            v.addProperty("gou_info", "wait".equals(state) ? "start" : "end");
            v.addProperty("gou_time", slot == null ? 0L : gou(st, slot).get("time").getAsLong());
            v.addProperty("limit_num", 1);
            v.addProperty("limit_time", 0L);
            v.addProperty("is_f", user != null && Shop.collect(st, user, "tuan", str(d, "tuan_id")) != null ? 1 : 0);
            v.addProperty("is_pintuan", str(d, "pin_num").isEmpty() ? "0" : "1");
            v.addProperty("distance", Home.distance(d, p));
            v.addProperty("details", "http://api.shop.example/mobile/tuan/detail/" + str(d, "tuan_id"));
            JsonArray thumbs = new JsonArray(), others = new JsonArray();
            thumbs.add(str(d, "photo"));
            v.add("thumb_list", thumbs);
            for (JsonElement e : filter(st.list("deals"), o -> eq(o, "shop_id", str(d, "shop_id")) && !eq(o, "tuan_id", str(d, "tuan_id")))) {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"tuan_id", "title", "photo", "tuan_price", "sold_num", "price"}) o.add(k, e.getAsJsonObject().get(k));
                others.add(o);
            }
            v.add("tuan", others);
            JsonArray open = openGroups(st, str(d, "tuan_id"));
            int pinning = 0;
            for (JsonElement e : open) pinning += st.find("pintuans", "tcy_id", str(e, "tcy_id")).getAsJsonArray("members").size();
            v.add("pintuan", open);
            v.addProperty("pinnum", String.valueOf(pinning));
            int sum = 0, n = 0;
            for (JsonElement c : filter(st.list("comments"), c -> eq(c, "type", "tuan") && eq(c, "id", str(d, "tuan_id")))) {
                sum += Integer.parseInt(str(c, "score"));
                n++;
            }
            v.addProperty("score", Shop.score(sum, n));
            v.addProperty("pingnum", String.valueOf(n));
            return Server.ok("list", v);
        });
        s.route("/app/pintuan/tuan_pinlist", p -> paged(openGroups(st, p.get("tuan_id")), p));        s.route("/app/pintuan/detail", p -> {
            JsonObject t = st.find("pintuans", "tcy_id", p.get("tcy_id"));
            if (t == null) return Server.answer(400, "拼团不存在");
            JsonObject d = st.find("deals", "tuan_id", str(t, "tuan_id"));
            JsonObject user = st.user(p.get("authcode"));
            JsonObject list = new JsonObject(), yue = new JsonObject(), tuan = new JsonObject();
            JsonArray enroll = new JsonArray();
            for (JsonElement m : t.getAsJsonArray("members")) {
                JsonObject u = st.find("users", "user_id", m.getAsString()), e = new JsonObject();
                e.addProperty("user_id", m.getAsString());
                e.addProperty("nickname", u == null ? str(t, "nickname") : str(u, "nickname"));
                e.addProperty("face", u == null ? str(t, "face") : str(u, "face"));
                e.addProperty("own", m.getAsString().equals(str(t, "user_id")) ? "1" : "0");
                enroll.add(e);
            }
            for (String k : new String[]{"title", "photo", "tuan_price", "pin_price", "shop_name", "shop_id", "pin_num", "xiangou", "sold_num"})
                tuan.add(k, d.get(k));
            tuan.addProperty("num", missing(st, t));
            yue.addProperty("tcy_id", str(t, "tcy_id"));
            yue.addProperty("tuan_id", str(t, "tuan_id"));
            yue.addProperty("already_paid", String.valueOf(t.getAsJsonArray("members").size()));
            yue.addProperty("unpaid_figure", String.valueOf(missing(st, t)));
            yue.addProperty("is_own", user != null && str(user, "user_id").equals(str(t, "user_id")) ? "1" : "0");
            yue.addProperty("buy_info", "");
            yue.addProperty("time", t.get("end_time").getAsLong() - System.currentTimeMillis());
            yue.addProperty("share_title", str(d, "title"));
            yue.addProperty("share_title_quan", str(d, "title"));
            yue.addProperty("share_photo", str(d, "photo"));
            yue.addProperty("share_url", "http://api.shop.example/mobile/pintuan/" + str(t, "tcy_id"));
            yue.addProperty("share_content", str(d, "title") + " 拼团价¥" + str(d, "pin_price"));
            list.add("yue", yue);
            list.add("tuan", tuan);
            list.add("enroll", enroll);
            list.add("pinglist", filter(st.list("pintuan_comments"), c -> eq(c, "tcy_id", str(t, "tcy_id"))));
            return Server.ok("list", list);
        });
        s.route("/app/pintuan/paysuccess", p -> {
            JsonObject user = st.user(p.get("authcode"));
            if (user == null) return Server.answer(Account.UNKNOWN_AUTHCODE, "请先登录");
            JsonObject t = st.find("pintuans", "tcy_id", p.get("tcy_id"));
            if (t == null || !t.getAsJsonArray("members").toString().contains("\"" + str(user, "user_id") + "\""))
                return Server.answer(400, "您未参加该拼团");
            JsonObject d = st.find("deals", "tuan_id", str(t, "tuan_id"));
            JsonObject list = new JsonObject(), yue = new JsonObject(), tuan = new JsonObject();
            for (String k : new String[]{"title", "photo", "intro", "tuan_price", "pin_price", "pin_num", "shop_id", "shop_name", "addr", "tel", "lat", "lng"})
                tuan.add(k, d.get(k));
            tuan.addProperty("business_time", "10:00-22:00");
            yue.addProperty("tcy_id", str(t, "tcy_id"));
            yue.addProperty("tuan_id", str(t, "tuan_id"));
            yue.addProperty("num", String.valueOf(missing(st, t)));
            yue.addProperty("time", t.get("end_time").getAsLong() - System.currentTimeMillis());
            yue.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(t.get("end_time").getAsLong() - 86400000L)));
            yue.addProperty("share_title", str(d, "title"));
            yue.addProperty("share_title_quan", str(d, "title"));
            yue.addProperty("share_photo", str(d, "photo"));
            yue.addProperty("share_url", "http://api.shop.example/mobile/pintuan/" + str(t, "tcy_id"));
            yue.addProperty("share_content", str(d, "title") + " 拼团价¥" + str(d, "pin_price"));
            list.add("tuan", tuan);
            list.add("yue", yue);
            return Server.ok("list", list);
        });
        s.route("/app/yue/dianping", p -> {
            JsonObject user = st.user(p.get("authcode"));
            if (user == null) return Server.answer(Account.UNKNOWN_AUTHCODE, "请先登录");
            if (st.find("pintuans", "tcy_id", p.get("tcy_id")) == null) return Server.answer(400, "拼团不存在");
            String text = p.get("contents");
            if (text == null || text.trim().isEmpty()) return Server.answer(400, "评论内容不能为空");
            JsonObject c = comment(st, user, text, st.find("pintuan_comments", "dianping_id", p.get("reply_dianpingid")));
            c.addProperty("tcy_id", p.get("tcy_id"));
            st.list("pintuan_comments").add(c);
            return Server.answer(200, "评论成功");
        });
        s.route("/app/pintuan/pay", p -> {
            JsonObject user = st.user(p.get("authcode"));
            if (user == null) return Server.answer(Account.UNKNOWN_AUTHCODE, "请先登录");
            JsonObject d = st.find("deals", "tuan_id", p.get("tuan_id"));
            if (d == null) return Server.answer(400, "团购不存在");
            String tcyId = p.getOrDefault("tcy_id", "");
            JsonObject t = tcyId.isEmpty() ? null : st.find("pintuans", "tcy_id", tcyId);
            if (!tcyId.isEmpty() && t == null) return Server.answer(400, "拼团不存在");
            if (t != null && missing(st, t) <= 0) return Server.answer(400, "该团已满员");
            if (t != null && t.getAsJsonArray("members").toString().contains("\"" + str(user, "user_id") + "\""))
                return Server.answer(400, "您已参加该拼团");
            int n = Integer.parseInt(p.getOrDefault("buy_num", "1"));
            JsonObject order = newOrder(st, user, d, n, num(d, "pin_price"), "pintuan");
            JsonObject fail = pay(st, user, order, p.get("code"));
            if (fail != null) return fail;
            boolean paid = eq(order, "paid", "1");
            if (t == null && paid) {
                t = new JsonObject();
                t.addProperty("tcy_id", String.valueOf(st.list("pintuans").size() + 1));
                t.addProperty("tuan_id", str(d, "tuan_id"));
                t.addProperty("user_id", str(user, "user_id"));
                t.add("members", new JsonArray());
                t.addProperty("end_time", System.currentTimeMillis() + 86400000L);
                st.list("pintuans").add(t);
            }
            order.addProperty("tcy_id", str(t, "tcy_id"));
            if (paid) t.getAsJsonArray("members").add(str(user, "user_id"));
            JsonObject l = new JsonObject();
            l.addProperty("tcy_id", str(t, "tcy_id"));
            l.addProperty("log_id", str(order, "log_id"));
            l.addProperty("url", str(order, "url"));
            l.addProperty("need_pay", str(order, "total_price"));
            return Server.ok("list", l);
        });
        s.route("/app/payment/tuan_buy", p -> {
            JsonObject d = st.find("deals", "tuan_id", p.get("tuan_id"));
            if (d == null) return Server.answer(400, "团购不存在");
            JsonObject l = new JsonObject();
            l.addProperty("title", str(d, "title"));
            l.addProperty("tuan_price", num(d, "tuan_price"));
            l.addProperty("intro", str(d, "intro"));
            l.addProperty("num", d.get("xiangou").getAsInt());
            return Server.ok("list", l);
        });
        s.route("/app/payment/tuan_pay", p -> {
            JsonObject user = st.user(p.get("authcode"));
            if (user == null) return Server.answer(Account.UNKNOWN_AUTHCODE, "请先登录");
            JsonObject d = st.find("deals", "tuan_id", p.get("tuan_id"));
            if (d == null) return Server.answer(400, "团购不存在");
            int n = Integer.parseInt(p.getOrDefault("num", "1"));
            if (n < 1 || n > d.get("xiangou").getAsInt()) return Server.answer(400, "购买数量不正确");
            JsonObject order = newOrder(st, user, d, n, num(d, "tuan_price"), "tuan");
            JsonObject fail = pay(st, user, order, p.get("code"));
            return fail != null ? fail : Server.ok("list", order);
        });
        s.route("/app/payment/tuan_payinfo", p -> {
            JsonObject user = st.user(p.get("authcode"));
            if (user == null) return Server.answer(Account.UNKNOWN_AUTHCODE, "请先登录");
            JsonObject order = Shop.own(st, "deal_orders", p.get("order_id"), user);
            if (order == null) return Server.answer(400, "订单不存在");
            JsonObject l = new JsonObject();
            l.addProperty("title", str(order, "title"));
            l.addProperty("tuan_price", num(order, "tuan_price"));
            l.addProperty("num", Integer.parseInt(str(order, "num")));
            l.addProperty("kucun", st.find("deals", "tuan_id", str(order, "tuan_id")).get("xiangou").getAsInt());
            l.addProperty("total_price", num(order, "total_price"));
            return Server.ok("list", l);
        });
        // Paying again a voucher (pay_order) or an in-store bill (shop_agentpay) left unpaid.
        for (String path : new String[]{"/app/payment/pay_order", "/app/payment/shop_agentpay"}) s.route(path, p -> {
            JsonObject user = st.user(p.get("authcode"));
            if (user == null) return Server.answer(Account.UNKNOWN_AUTHCODE, "请先登录");
            JsonObject order = Shop.own(st, "deal_orders", p.get("order_id"), user);
            if (order == null) return Server.answer(400, "订单不存在");
            if (eq(order, "paid", "1")) return Server.answer(400, "订单已支付");
            JsonObject fail = pay(st, user, order, p.get("code"));
            return fail != null ? fail : Server.ok("list", order);
        });
        s.route("/app/tuan/tuan_detail", p -> {
            JsonObject user = st.user(p.get("authcode"));
            if (user == null) return Server.answer(Account.UNKNOWN_AUTHCODE, "请先登录");
            JsonObject order = Shop.own(st, "deal_orders", p.get("order_id"), user);
            if (order == null) return Server.answer(400, "订单不存在");
            JsonObject v = order.deepCopy();
            if (num(order, "zhuangtai").intValue() <= 2) v.addProperty("status", eq(order, "paid", "1") ? "待消费" : "待付款");
            return Server.ok("list", v);
        });
        s.route("/app/payment/shop_pay", p -> {
            JsonObject user = st.user(p.get("authcode"));
            if (user == null) return Server.answer(Account.UNKNOWN_AUTHCODE, "请先登录");
            BigDecimal money;
            try {
                money = new BigDecimal(p.get("money"));
            } catch (RuntimeException e) {
                return Server.answer(400, "金额不正确");
            }
            if (money.signum() <= 0) return Server.answer(400, "金额不正确");
            JsonObject shop = st.find("stores", "shop_id", p.get("shop_id"));
            if (shop == null) return Server.answer(400, "商家不存在");
            shop = shop.deepCopy();
            shop.addProperty("tuan_id", "");
            shop.addProperty("title", "买单");
            JsonObject order = newOrder(st, user, shop, 1, money, "shop");
            order.addProperty("order_info", p.getOrDefault("order_info", ""));
            JsonObject fail = pay(st, user, order, p.get("pay_code"));
            return fail != null ? fail : Server.ok("list", order);
        });
    }

    /** A new unpaid order for n of the deal at the stored unit price. */
    private static JsonObject newOrder(Store st, JsonObject user, JsonObject d, int n, BigDecimal unit, String type) {
        JsonObject o = new JsonObject(), log = new JsonObject();
        String id = st.newId("deal_orders", "order_id", 0);
        o.addProperty("order_id", id);
        log.addProperty("log_id", String.valueOf(st.list("pay_logs").size() + 1));
        log.addProperty("user_id", str(user, "user_id"));
        log.addProperty("kind", type);
        log.addProperty("order_id", id);
        log.addProperty("paid", false);
        st.list("pay_logs").add(log);
        o.addProperty("log_id", str(log, "log_id"));
        o.addProperty("type", type);
        o.addProperty("user_id", str(user, "user_id"));
        for (String k : new String[]{"tuan_id", "shop_id", "shop_name", "title", "addr", "tel", "lat", "lng", "business_time", "fail_date"})
            o.addProperty(k, str(d, k));
        o.addProperty("p_mobile", str(st.find("stores", "shop_id", str(d, "shop_id")), "p_mobile"));
        o.addProperty("num", String.valueOf(n));
        o.addProperty("tuan_price", unit.setScale(2).toPlainString());
        o.addProperty("total_price", unit.multiply(BigDecimal.valueOf(n)).setScale(2).toPlainString());
        log.addProperty("shop_id", str(d, "shop_id"));
        log.add("total_price", o.get("total_price"));
        o.addProperty("create_time", now());
        o.addProperty("code", String.format("%08d", 10000000 + Integer.parseInt(id)));
        o.addProperty("u_mobile", str(user, "mobile"));
        o.addProperty("paid", "0");
        st.list("deal_orders").add(o);
        return o;
    }

    /** Pays an order (its log_id and total_price): from the balance (no screen asks for a payment password), else hands out the pay page. */
    static JsonObject pay(Store st, JsonObject user, JsonObject order, String code) {
        if ("money".equals(code)) {
            BigDecimal balance = num(user, "money"), total = num(order, "total_price");
            if (balance.compareTo(total) < 0) return Server.answer(400, "余额不足");
            user.addProperty("money", balance.subtract(total).setScale(2).toPlainString());
            order.addProperty("paid", "1");
            order.addProperty("url", "");
            st.find("pay_logs", "log_id", str(order, "log_id")).addProperty("paid", true);
        } else if ("sybweixinapp".equals(code)) {
            order.addProperty("url", "http://api.shop.example/index.php/app/payment/wxpay?logs_id=" + str(order, "log_id"));
        } else if (code != null && !code.isEmpty()) {
            order.addProperty("url", "http://api.shop.example/mobile/pay/" + code + "?logs_id=" + str(order, "log_id"));
        } else {
            return Server.answer(400, "请选择支付方式");
        }
        return null;
    }

    private static JsonObject comment(Store st, JsonObject user, String text, JsonObject replyTo) {
        JsonObject c = new JsonObject();
        c.addProperty("dianping_id", String.valueOf(st.list("hongbao_comments").size() + st.list("pintuan_comments").size() + 1));
        c.addProperty("user_id", str(user, "user_id"));
        c.addProperty("user_nickname", str(user, "nickname"));
        c.addProperty("unick", str(user, "nickname"));
        c.addProperty("user_face", str(user, "face"));
        c.addProperty("uf", str(user, "face"));
        c.addProperty("contents", text.trim());
        c.addProperty("create_time", now());
        c.addProperty("reply_nickname", replyTo == null ? "" : str(replyTo, "user_nickname"));
        c.addProperty("rnick", replyTo == null ? "" : str(replyTo, "user_nickname"));
        c.addProperty("reply_contents", replyTo == null ? "" : str(replyTo, "contents"));
        c.addProperty("reply_uid", replyTo == null ? "" : str(replyTo, "user_id"));
        return c;
    }

    private static JsonObject record(Store st, JsonObject h, JsonObject user) {
        for (JsonElement r : st.list("hongbao_records"))
            if (eq(r, "ha_id", str(h, "ha_id")) && eq(r, "user_id", str(user, "user_id"))) return r.getAsJsonObject();
        return null;
    }

    /** A slot's state as the app reads it ("start": not begun, "end": running, else over) and the milliseconds until
     *  the slot's own time (not begun) or the next slot's time (running) comes round. */
    static JsonObject gou(Store st, JsonObject slot) {
        JsonObject gou = new JsonObject();
        String state = slot == null ? "over" : str(slot, "state");
        gou.addProperty("status", "wait".equals(state) ? "start" : "start".equals(state) ? "end" : "over");
        if (slot == null) return gou;
        JsonArray times = st.list("flash_times");
        int i = 0;
        while (times.get(i) != slot) i++;
        JsonElement at = "start".equals(state) ? times.get((i + 1) % times.size()) : slot;
        LocalDateTime now = LocalDateTime.now(), next = now.toLocalDate().atTime(LocalTime.parse(str(at, "val")));
        gou.addProperty("time", Duration.between(now, next.isAfter(now) ? next : next.plusDays(1)).toMillis());
        return gou;
    }

    /** The deal's groups that still miss joiners, as the open-group rows of the app. */
    static JsonArray openGroups(Store st, String tuanId) {
        JsonArray open = new JsonArray();
        for (JsonElement e : filter(st.list("pintuans"), t -> eq(t, "tuan_id", tuanId))) {
            JsonObject t = e.getAsJsonObject();
            int missing = missing(st, t);
            if (missing <= 0) continue;
            JsonObject owner = st.find("users", "user_id", str(t, "user_id"));
            JsonObject v = new JsonObject();
            for (String k : new String[]{"tcy_id", "tuan_id", "user_id"}) v.add(k, t.get(k));
            v.addProperty("nickname", owner == null ? str(t, "nickname") : str(owner, "nickname"));
            v.addProperty("face", owner == null ? str(t, "face") : str(owner, "face"));
            v.addProperty("num", String.valueOf(missing));
            v.addProperty("status", "0");
            v.addProperty("time", t.get("end_time").getAsLong() - System.currentTimeMillis());
            v.add("end_time", t.get("end_time"));
            open.add(v);
        }
        return open;
    }

    static int missing(Store st, JsonObject t) {
        JsonObject d = st.find("deals", "tuan_id", str(t, "tuan_id"));
        return Integer.parseInt(str(d, "pin_num")) - t.getAsJsonArray("members").size();
    }

    static JsonArray filter(JsonArray a, Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonElement e : a) if (keep.test(e.getAsJsonObject())) out.add(e);
        return out;
    }

    /** One page of the list, with the count of all its records. */
    static JsonObject paged(JsonArray all, Map<String, String> p) {
        JsonObject o = Server.ok("list", page(all, p));
        o.addProperty("count", String.valueOf(all.size()));
        return o;
    }

    static JsonArray page(JsonArray a, Map<String, String> p) {
        int page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
        int limit = Math.max(1, Integer.parseInt(p.getOrDefault("limit", "10")));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(a.size(), page * limit); i++) out.add(a.get(i));
        return out;
    }

    static boolean eq(JsonElement o, String field, String value) {
        return value != null && value.equals(str(o, field));
    }

    static String str(JsonElement o, String field) {
        JsonElement v = o == null || o.isJsonNull() ? null : o.getAsJsonObject().get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static BigDecimal num(JsonObject o, String field) {
        String v = str(o, field);
        return new BigDecimal(v.isEmpty() ? "0" : v);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
