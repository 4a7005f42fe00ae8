// Part of the server stand-in: the same-city (同城约) paths: categories, posts listed by category, area,
// business circle, user and page (nearest or most viewed first), a post's detail with its joiners and comments, joining (and paying for a post), collecting (and a user's collected posts), commenting, a user's
// profile, report, blacklist and the chat token. Seeded from the "samecity" key of data.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

class SameCity {
    static void register(Server s) {
        Store st = s.store;
        JsonObject sc = st.data.getAsJsonObject("samecity");
        s.route("/app/yue/yuecate", p -> {
            JsonObject o = Server.ok("list", sc.get("cates"));
            o.add("notice", new JsonArray());
            return o;
        });
        Server.Route yuelist = p -> {
            JsonObject me = st.user(p.get("authcode"));
            String cate = p.get("cate_id"), user = p.get("user_id"), status = p.get("status"), area = p.get("area_id"), biz = p.get("business_id"), shop = p.get("shop_id");
            JsonArray all = new JsonArray();
            for (JsonElement e : sc.getAsJsonArray("yue")) {
                JsonObject y = e.getAsJsonObject();
                String id = str(y, "tcy_id");
                if (!empty(cate) && !"0".equals(cate) && !cate.equals(str(y, "cate_id"))) continue;
                if (!empty(area) && !"0".equals(area) && !area.equals(str(y, "area_id"))) continue;
                if (!empty(biz) && !"0".equals(biz) && !biz.equals(str(y, "business_id"))) continue;
                if (!empty(shop) && !shop.equals(str(y, "shop_id"))) continue;
                if (!empty(user) && "1".equals(status) && !user.equals(str(y, "user_id"))) continue;
                if (!empty(user) && "2".equals(status) && find(sc, "enroll", id, user) == null) continue;
                if (me != null && find(sc, "blacklist", str(me, "user_id"), str(y, "user_id")) != null) continue;
                all.add(row(sc, y));
            }
            java.util.List<JsonElement> rows = new java.util.ArrayList<>();
            all.forEach(rows::add);
            // order 1: nearest first (distance as "1.2km"); order 2: most viewed first.
            if ("1".equals(p.get("order"))) rows.sort(java.util.Comparator.comparingDouble(e -> dbl(str(e.getAsJsonObject(), "distance"))));
            if ("2".equals(p.get("order"))) rows.sort(java.util.Comparator.comparingInt(e -> -num(str(e.getAsJsonObject(), "views"), 0)));
            int page = num(p.get("page"), 1), limit = num(p.get("limit"), 10);
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * limit; i < rows.size() && i < page * limit; i++) list.add(rows.get(i));
            JsonObject o = Server.ok("list", list);
            o.addProperty("count", String.valueOf(all.size()));
            o.addProperty("is_open_yue", "1");
            return o;
        };
        s.route("/app/yue/yuelist", yuelist);
        // a store's invitations are the same-city posts made at it
        s.route("/app/shop/yuelist", yuelist);
        s.route("/app/yue/yuedetail", p -> {
            JsonObject y = yue(sc, p.get("tcy_id"));
            if (y == null) return Server.answer(400, "约会不存在");
            JsonObject me = st.user(p.get("authcode"));
            String uid = me == null ? "" : str(me, "user_id"), id = str(y, "tcy_id");
            JsonObject owner = person(sc, str(y, "user_id"));
            JsonObject v = row(sc, y);
            v.addProperty("user_face", str(owner, "face"));
            v.addProperty("user_star", str(owner, "star_name"));
            v.addProperty("user_sex", str(owner, "sex"));
            v.addProperty("own", uid.equals(str(y, "user_id")) ? "1" : "0");
            v.addProperty("is_f", find(sc, "collections", id, uid) != null ? "1" : "0");
            v.addProperty("own_ispay", paid(y, uid) ? "1" : "0");
            v.addProperty("is_remove", "0");
            v.addProperty("is_handle", "0");
            v.addProperty("need_money", share(st, y, uid.equals(str(y, "user_id"))));
            int joined = count(sc, "enroll", id), need = num(str(y, "num"), 2) - 1;
            v.addProperty("is_fill", joined >= need ? "1" : "0");
            v.addProperty("already_paid", String.valueOf(joined));
            v.addProperty("unpaid_figure", String.valueOf(Math.max(0, need - joined)));
            JsonArray enroll = new JsonArray(), comments = new JsonArray();
            for (JsonElement e : sc.getAsJsonArray("enroll")) {
                if (!id.equals(str(e.getAsJsonObject(), "tcy_id"))) continue;
                JsonObject u = person(sc, str(e.getAsJsonObject(), "user_id")), r = new JsonObject();
                r.addProperty("user_id", str(u, "user_id"));
                r.addProperty("nickname", str(u, "nickname"));
                r.addProperty("face", str(u, "face"));
                // "1" hides the row's 移出: only the host may take a joiner out
                r.addProperty("own", "1".equals(v.get("own").getAsString()) ? "0" : "1");
                enroll.add(r);
            }
            for (JsonElement e : sc.getAsJsonArray("comments")) {
                JsonObject c = e.getAsJsonObject();
                if (!id.equals(str(c, "tcy_id"))) continue;
                JsonObject u = person(sc, str(c, "user_id")), r = c.deepCopy();
                r.addProperty("user_nickname", str(u, "nickname"));
                r.addProperty("user_face", str(u, "face"));
                comments.add(r);
            }
            JsonObject list = new JsonObject();
            list.add("yue", v);
            list.add("tuan", tuan(st, str(y, "tuan_id")));
            list.add("audit", new JsonArray());
            list.add("pinglist", comments);
            list.add("enroll", enroll);
            return Server.ok("list", list);
        });
        s.route("/app/yue/signup", p -> act(st, p, (me, y) -> {
            JsonObject refused = refusal(sc, me, y);
            if (refused != null) return refused;
            sc.getAsJsonArray("enroll").add(pair("enroll", str(y, "tcy_id"), str(me, "user_id")));
            invitation(st, y, str(me, "user_id"), 1);
            return Server.answer(200, "报名成功");
        }));
        s.route("/app/yue/remove", p -> act(st, p, (me, y) -> {
            if (!str(me, "user_id").equals(str(y, "user_id"))) return Server.answer(400, "只有发起人可以移出");
            JsonObject e = find(sc, "enroll", str(y, "tcy_id"), p.get("user_id"));
            if (e == null) return Server.answer(400, "此人未报名");
            sc.getAsJsonArray("enroll").remove(e);
            return Server.answer(200, "已移出");
        }));
        s.route("/app/yue/collection", p -> act(st, p, (me, y) -> {
            if (find(sc, "collections", str(y, "tcy_id"), str(me, "user_id")) == null) {
                sc.getAsJsonArray("collections").add(pair("collections", str(y, "tcy_id"), str(me, "user_id")));
            }
            return Server.answer(200, "收藏成功");
        }));
        s.route("/app/yue/del_collection", p -> act(st, p, (me, y) -> {
            sc.getAsJsonArray("collections").remove(find(sc, "collections", str(y, "tcy_id"), str(me, "user_id")));
            return Server.answer(200, "已取消收藏");
        }));
        s.route("/app/yue/collectionlist", p -> {
            JsonObject me = st.user(p.get("authcode"));
            if (me == null) return Server.answer(Account.UNKNOWN_AUTHCODE, "请先登录");
            JsonArray all = new JsonArray();
            for (JsonElement e : sc.getAsJsonArray("collections")) {
                JsonObject y = yue(sc, str(e.getAsJsonObject(), "tcy_id"));
                if (y != null && str(e.getAsJsonObject(), "user_id").equals(str(me, "user_id"))) all.add(row(sc, y));
            }
            int page = num(p.get("page"), 1), limit = num(p.get("limit"), 10);
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * limit; i < all.size() && i < page * limit; i++) list.add(all.get(i));
            JsonObject o = Server.ok("list", list);
            o.addProperty("count", String.valueOf(all.size()));
            return o;
        });
        // cancelling a joined invitation (server/Orders.java) leaves the post
        Server.Route cancel = s.routeOf("/app/yue/cancel");
        s.route("/app/yue/cancel", p -> {
            JsonObject me = st.user(p.get("authcode")), answer = cancel.answer(p);
            if (answer.get("status").getAsInt() == 200) sc.getAsJsonArray("enroll").remove(find(sc, "enroll", p.get("tcy_id"), str(me, "user_id")));
            return answer;
        });
        Server.Route pinComment = s.routeOf("/app/yue/dianping");
        s.route("/app/yue/dianping", p -> "1".equals(p.get("from")) ? pinComment.answer(p) : act(st, p, (me, y) -> {
            String text = p.get("contents") == null ? "" : p.get("contents").trim();
            if (text.isEmpty()) return Server.answer(400, "评论内容不能为空");
            JsonObject c = pair("comments", str(y, "tcy_id"), str(me, "user_id"));
            c.addProperty("dianping_id", String.valueOf(sc.getAsJsonArray("comments").size() + 1));
            c.addProperty("contents", text);
            c.addProperty("reply_dianpingid", p.get("reply_dianpingid"));
            c.addProperty("create_time", "刚刚");
            sc.getAsJsonArray("comments").add(c);
            return Server.answer(200, "评论成功");
        }));
        s.route("/app/yue/personal", p -> {
            JsonObject u = person(sc, p.get("user_id"));
            if (u == null) return Server.answer(400, "用户不存在");
            JsonObject me = st.user(p.get("authcode"));
            String uid = str(u, "user_id"), myId = me == null ? "" : str(me, "user_id");
            JsonObject user = u.deepCopy();
            user.addProperty("own", uid.equals(myId) ? "1" : "0");
            user.addProperty("is_dark", find(sc, "blacklist", myId, uid) != null ? "1" : "0");
            JsonArray ongoing = new JsonArray(), info = new JsonArray();
            int made = 0;
            for (JsonElement e : sc.getAsJsonArray("yue")) {
                JsonObject y = e.getAsJsonObject();
                if (!uid.equals(str(y, "user_id"))) continue;
                made++;
                if ("0".equals(str(y, "status"))) ongoing.add(row(sc, y));
            }
            int joined = 0;
            for (JsonElement e : sc.getAsJsonArray("enroll")) if (uid.equals(str(e.getAsJsonObject(), "user_id"))) joined++;
            for (String[] kv : new String[][]{{"职业", "job"}, {"签名", "sign"}}) {
                JsonObject r = new JsonObject();
                r.addProperty("name", kv[0]);
                r.addProperty("value", str(u, kv[1]));
                info.add(r);
            }
            JsonObject list = new JsonObject();
            list.addProperty("fqcount", String.valueOf(made));
            list.addProperty("cycount", String.valueOf(joined));
            list.add("info", info);
            list.add("list", ongoing);
            list.add("user", user);
            return Server.ok("list", list);
        });
        s.route("/app/yue/complaintuser", p -> {
            JsonObject me = st.user(p.get("authcode"));
            if (me == null) return Server.answer(Account.UNKNOWN_AUTHCODE, "请先登录");
            if (p.get("contents") == null || p.get("contents").trim().isEmpty()) return Server.answer(400, "请填写举报内容");
            JsonObject c = pair("complaints", str(me, "user_id"), p.get("user_id"));
            c.addProperty("contents", p.get("contents"));
            sc.getAsJsonArray("complaints").add(c);
            return Server.answer(200, "举报成功，我们会尽快处理");
        });
        s.route("/app/yue/darkbuddy", p -> {
            JsonObject me = st.user(p.get("authcode"));
            if (me == null) return Server.answer(Account.UNKNOWN_AUTHCODE, "请先登录");
            if (person(sc, p.get("user_id")) == null) return Server.answer(400, "用户不存在");
            if (find(sc, "blacklist", str(me, "user_id"), p.get("user_id")) == null) {
                sc.getAsJsonArray("blacklist").add(pair("blacklist", str(me, "user_id"), p.get("user_id")));
            }
            return Server.answer(200, "已拉黑");
        });
        s.route("/app/yue/instantmessaging", p -> {
            JsonObject me = st.user(p.get("authcode"));
            if (me == null) return Server.answer(Account.UNKNOWN_AUTHCODE, "请先登录");
            JsonObject list = new JsonObject();
            list.addProperty("userid", str(me, "user_id"));
            list.addProperty("token", "im-" + p.get("authcode"));
            return Server.ok("list", list);
        });
        s.route("/app/yue/setting", p -> Server.ok("list", sc.get("setting")));
        s.route("/app/yue/issue", p -> {
            JsonObject me = st.user(p.get("authcode"));
            if (me == null) return Server.answer(Account.UNKNOWN_AUTHCODE, "请先登录");
            if (empty(p.get("title"))) return Server.answer(400, "请先完善约会标题");
            JsonObject y = new JsonObject();
            String id = String.valueOf(100 + sc.getAsJsonArray("yue").size() + 1);
            for (String k : new String[]{"title", "time", "type", "num", "cost", "contents", "shop_id", "tuan_id", "city_id", "tuannum"}) y.addProperty(k, p.get(k));
            y.addProperty("tcy_id", id);
            y.addProperty("user_id", str(me, "user_id"));
            y.addProperty("cate_id", p.get("tcyc_id"));
            JsonObject shop = st.find("stores", "shop_id", p.get("shop_id"));
            y.addProperty("area_id", str(shop, "area_id"));
            y.addProperty("business_id", str(shop, "business_id"));
            y.addProperty("cost_name", "1".equals(p.get("cost")) ? "我请客" : "AA制");
            y.addProperty("status", "0");
            y.addProperty("status_name", "报名中");
            y.addProperty("is_pintuan", "0");
            y.add("limit", new JsonArray());
            // the host of a treat has paid already when the post is made from a paid voucher
            y.add("paid", new JsonArray());
            JsonObject voucher = empty(p.get("order_id")) ? null : Shop.own(st, "deal_orders", p.get("order_id"), me);
            if ("1".equals(p.get("cost")) && voucher != null && "1".equals(str(voucher, "paid"))) y.getAsJsonArray("paid").add(str(me, "user_id"));
            sc.getAsJsonArray("yue").add(y);
            invitation(st, y, str(me, "user_id"), 0).addProperty("is_pay", paid(y, str(me, "user_id")) ? "1" : "0");
            JsonObject list = new JsonObject();
            list.addProperty("tcy_id", id);
            list.addProperty("need_pay", "1".equals(p.get("cost")) && !paid(y, str(me, "user_id")) ? share(st, y, true) : "0.00");
            return Server.ok("list", list);
        });
        s.route("/app/yue/issuesuccess", p -> {
            JsonObject y = yue(sc, p.get("tcy_id"));
            if (y == null) return Server.answer(400, "约会不存在");
            JsonObject owner = person(sc, str(y, "user_id")), user = new JsonObject(), list = new JsonObject();
            user.addProperty("nickname", str(owner, "nickname"));
            user.addProperty("face", str(owner, "face"));
            list.add("yue", row(sc, y));
            list.add("tuan", tuan(st, str(y, "tuan_id")));
            list.add("user", user);
            return Server.ok("list", list);
        });
        // Paying for a post what its detail shows: a joiner of an AA post the share (and is enrolled once paid), the
        // host the share or, for a treat, the deals; paid as Deal's orders are (the balance at once, else a pay link).
        s.route("/app/yue/pay", p -> act(st, p, (me, y) -> {
            String code = p.get("code"), uid = str(me, "user_id");
            boolean host = uid.equals(str(y, "user_id"));
            JsonObject refused = paid(y, uid) ? Server.answer(400, "您已支付") : host ? null : refusal(sc, me, y);
            if (refused != null) return refused;
            JsonObject log = new JsonObject(), bill = new JsonObject(), list = new JsonObject();
            log.addProperty("log_id", String.valueOf(st.list("pay_logs").size() + 1));
            log.addProperty("user_id", uid);
            log.addProperty("kind", "yue");
            log.addProperty("order_id", str(y, "tcy_id"));
            log.addProperty("total_price", share(st, y, host));
            log.addProperty("paid", false);
            st.list("pay_logs").add(log);
            bill.add("log_id", log.get("log_id"));
            bill.add("total_price", log.get("total_price"));
            JsonObject fail = Deal.pay(st, me, bill, code);
            if (fail != null) return fail;
            if ("1".equals(str(bill, "paid"))) {
                if (!y.has("paid")) y.add("paid", new JsonArray());
                y.getAsJsonArray("paid").add(uid);
                if (!host) sc.getAsJsonArray("enroll").add(pair("enroll", str(y, "tcy_id"), uid));
                invitation(st, y, uid, host ? 0 : 1).addProperty("is_pay", "1");
            }
            list.add("url", bill.get("url"));
            list.addProperty("log_id", str(log, "log_id"));
            return Server.ok("list", list);
        }));
    }

    /** What one pays for the post's deals (tuannum of them): everyone an equal share when it goes AA (cost 2); else the host all. */
    private static String share(Store st, JsonObject y, boolean host) {
        double deals = dbl(str(tuan(st, str(y, "tuan_id")), "tuan_price")) * num(str(y, "tuannum"), 1);
        double share = "2".equals(str(y, "cost")) ? deals / num(str(y, "num"), 2) : host ? deals : 0;
        return String.format("%.2f", share);
    }

    /** The user's invitation order of the post (type 0 made, 1 joined) that the orders tab lists; made when first needed. */
    private static JsonObject invitation(Store st, JsonObject y, String uid, int type) {
        for (JsonElement e : st.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if ("yue".equals(str(o, "kind")) && uid.equals(str(o, "user_id")) && str(y, "tcy_id").equals(str(o, "tcy_id"))) return o;
        }
        JsonObject o = row(st.data.getAsJsonObject("samecity"), y);
        o.addProperty("kind", "yue");
        o.addProperty("user_id", uid);
        o.addProperty("type", type);
        o.addProperty("status", "0");
        o.addProperty("status_name", "进行中");
        o.addProperty("is_pay", "0");
        o.addProperty("is_code", "0");
        o.addProperty("code", "");
        o.addProperty("is_share", 0);
        st.list("orders").add(o);
        return o;
    }

    /** Whether the user has paid for the post. */
    private static boolean paid(JsonObject y, String uid) {
        return y.has("paid") && y.getAsJsonArray("paid").contains(new com.google.gson.JsonPrimitive(uid));
    }

    /** Why the user may not join the post, or null when they may. */
    private static JsonObject refusal(JsonObject sc, JsonObject me, JsonObject y) {
        String uid = str(me, "user_id"), id = str(y, "tcy_id");
        if (uid.equals(str(y, "user_id"))) return Server.answer(400, "不能报名自己发起的约会");
        if (find(sc, "enroll", id, uid) != null) return Server.answer(400, "您已报名");
        if (count(sc, "enroll", id) >= num(str(y, "num"), 2) - 1) return Server.answer(400, "人数已满");
        return null;
    }

    interface Action {
        JsonObject run(JsonObject me, JsonObject yue);
    }

    /** A write on a post by the logged-in user: an unknown authcode answers 321, an unknown post 400. */
    private static JsonObject act(Store st, Map<String, String> p, Action a) {
        JsonObject me = st.user(p.get("authcode"));
        if (me == null) return Server.answer(Account.UNKNOWN_AUTHCODE, "请先登录");
        JsonObject y = yue(st.data.getAsJsonObject("samecity"), p.get("tcy_id"));
        return y == null ? Server.answer(400, "约会不存在") : a.run(me, y);
    }

    /** A post as list rows show it: the post with its owner's name, age and star, and the live counts. */
    private static JsonObject row(JsonObject sc, JsonObject y) {
        JsonObject v = y.deepCopy(), owner = person(sc, str(y, "user_id"));
        String id = str(y, "tcy_id");
        v.addProperty("user_nickname", str(owner, "nickname"));
        v.addProperty("user_age", str(owner, "user_age"));
        v.addProperty("user_starname", str(owner, "star_name"));
        v.addProperty("sex", str(owner, "sex"));
        v.addProperty("face", str(owner, "face"));
        v.addProperty("enrollment", String.valueOf(count(sc, "enroll", id)));
        v.addProperty("message_quantity", String.valueOf(count(sc, "comments", id)));
        v.addProperty("share_title", str(y, "title"));
        v.addProperty("share_title_quan", str(y, "title"));
        v.addProperty("share_content", str(y, "time") + " " + str(y, "shop_name"));
        v.addProperty("share_photo", "http://img.example/share/yue.png");
        v.addProperty("share_url", "http://api.shop.example/yue/" + id);
        return v;
    }

    private static JsonObject yue(JsonObject sc, String id) {
        for (JsonElement e : sc.getAsJsonArray("yue")) if (str(e.getAsJsonObject(), "tcy_id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    /** The deal a post is made with, as the post's voucher: its business circle's name and one voucher. */
    private static JsonObject tuan(Store st, String id) {
        JsonObject d = st.find("deals", "tuan_id", id), v = d == null ? new JsonObject() : d.deepCopy();
        v.addProperty("business_name", str(v, "business"));
        v.addProperty("tuan_num", "1");
        return v;
    }

    static JsonObject person(JsonObject sc, String id) {
        for (JsonElement e : sc.getAsJsonArray("people")) if (str(e.getAsJsonObject(), "user_id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    /** The record of a two-key list (enroll, collections: tcy_id + user_id; blacklist: user_id + dark_id). */
    private static JsonObject find(JsonObject sc, String list, String a, String b) {
        String[] k = keys(list);
        for (JsonElement e : sc.getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, k[0]).equals(a) && str(o, k[1]).equals(b)) return o;
        }
        return null;
    }

    private static String[] keys(String list) {
        return list.equals("blacklist") || list.equals("complaints") ? new String[]{"user_id", "dark_id"} : new String[]{"tcy_id", "user_id"};
    }

    private static int count(JsonObject sc, String list, String tcyId) {
        int n = 0;
        for (JsonElement e : sc.getAsJsonArray(list)) if (tcyId.equals(str(e.getAsJsonObject(), "tcy_id"))) n++;
        return n;
    }

    private static JsonObject pair(String list, String a, String b) {
        String[] k = keys(list);
        JsonObject o = new JsonObject();
        o.addProperty(k[0], a);
        o.addProperty(k[1], b);
        return o;
    }

    static String str(JsonObject o, String k) {
        JsonElement v = o == null ? null : o.get(k);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static double dbl(String s) {
        try {
            return Double.parseDouble(s.replaceAll("[^0-9.]", ""));
        } catch (RuntimeException e) {
            return Double.MAX_VALUE;
        }
    }

    private static int num(String s, int dflt) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return dflt;
        }
    }
}
