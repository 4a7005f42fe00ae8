// Part of the server stand-in: the home, nearby and group-buy tab paths (city list and location,
// categories, banners, notices, the home feed, store and deal lists filtered, sorted and
// paged by the request, table-booking lists, pin-tuan lists, store QR codes).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class Home {
    static void register(Server s) {
        Store st = s.store;
        s.route("/app/index/citylist", p -> {
            JsonArray groups = new JsonArray();
            for (JsonElement e : regions(st, "cities")) {
                JsonObject c = e.getAsJsonObject(), group = null;
                for (JsonElement g : groups) if (str(g, "letter").equals(str(c, "letter"))) group = g.getAsJsonObject();
                if (group == null) {
                    group = new JsonObject();
                    group.addProperty("letter", str(c, "letter"));
                    group.add("list", new JsonArray());
                    groups.add(group);
                }
                group.getAsJsonArray("list").add(pick(c, "city_id", "name", "lat", "lng"));
            }
            return Server.ok("city_list", groups);
        });
        s.route("/app/index/geocity", p -> {
            double lat = num(p.get("lat")), lng = num(p.get("lng"));
            String name = "";
            for (JsonElement e : regions(st, "cities")) {
                if (Math.abs(num(str(e, "lat")) - lat) < 0.5 && Math.abs(num(str(e, "lng")) - lng) < 0.5) name = str(e, "name");
            }
            JsonObject o = Server.answer(200, "成功");
            o.addProperty("info", name);
            return o;
        });
        s.route("/app/index/citysareas", p -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : regions(st, "cities")) {
                JsonObject c = pick(e.getAsJsonObject(), "city_id", "name", "default_city");
                JsonArray areas = new JsonArray();
                for (JsonElement a : where(regions(st, "areas"), "city_id", str(e, "city_id"))) areas.add(pick(a.getAsJsonObject(), "area_id", "area_name"));
                c.add("arealist", areas);
                list.add(c);
            }
            return Server.ok("list", list);
        });
        s.route("/app/index/more", p -> Server.ok("list", st.list("categories")));
        s.route("/app/index/nearby", p -> Server.ok("list", st.list("categories")));
        s.route("/app/index/ad", p -> Server.ok("list", where(st.list("ads"), "site_id", p.get("site_id"))));
        s.route("/app/index/limitnotice", p -> {
            JsonArray list = new JsonArray();
            for (JsonElement n : st.list("notices"))
                if ((str(n, "city_id").isEmpty() || str(n, "city_id").equals(p.get("city_id"))) && (p.get("type") == null || str(n, "type").equals(p.get("type")))) list.add(n);
            return Server.ok("list", list);
        });
        s.route("/app/index/qrcode", p -> {
            JsonObject shop = st.find("stores", "qrcode", p.get("info"));
            if (shop == null) return Server.answer(400, "无效的二维码");
            JsonObject o = Server.answer(200, str(shop, "shop_id"));
            o.addProperty("money", str(shop, "money"));
            return o;
        });
        s.route("/app/index/apphome", p -> Server.ok("list", home(st, p)));
        s.route("/app/tuan/tuan_list", p -> {
            List<JsonObject> shops = shops(st, p.get("site_id"), p.get("area"), p.get("business"), p.get("keyword"));
            shops.removeIf(sh -> !inCategory(st, sh, p.get("cat")));
            sort(shops, p, "1".equals(p.get("order")) ? "sold" : "2".equals(p.get("order")) ? "score" : "distance");
            int limit = (int) num(p.getOrDefault("limit", "10")), tuans = (int) num(p.getOrDefault("tuan_limit", "2"));
            JsonArray list = new JsonArray();
            for (JsonObject sh : page(shops, p, limit)) {
                JsonObject v = pick(sh, "shop_id", "photo", "score", "pingnum", "view", "shop_name", "business_time", "lat", "lng", "ave_price", "addr", "tags", "tel");
                v.addProperty("cate_name", cateName(st, str(sh, "cate_id")));
                v.addProperty("distance", distance(sh, p));
                JsonArray ts = new JsonArray();
                for (JsonElement t : st.deals(str(sh, "shop_id"))) if (ts.size() < tuans) ts.add(pick(t.getAsJsonObject(), "photo", "intro", "price", "title", "sold_num", "tuan_price"));
                v.add("tuans", ts);
                list.add(v);
            }
            JsonObject o = Server.ok("list", list);
            o.addProperty("page", p.get("page"));
            o.addProperty("count", String.valueOf(shops.size()));
            return o;
        });
        s.route("/app/ding/apphome", p -> {
            List<JsonObject> shops = shops(st, p.get("city_id"), p.get("area_id"), "0", "");
            shops.removeIf(sh -> !"1".equals(str(sh, "ding")));
            JsonObject data = new JsonObject();
            JsonArray top = new JsonArray(), bus = new JsonArray();
            for (JsonObject sh : shops) top.add(pick(sh, "shop_id", "shop_name", "photo", "addr", "lng", "lat", "score"));
            JsonObject all = new JsonObject();
            all.addProperty("business_id", "0");
            all.addProperty("business_name", "全部");
            bus.add(all);
            for (JsonElement a : where(regions(st, "areas"), "city_id", p.get("city_id")))
                if (empty(p.get("area_id")) || str(a, "area_id").equals(p.get("area_id")))
                    for (JsonElement b : where(regions(st, "businesses"), "area_id", str(a, "area_id"))) bus.add(pick(b.getAsJsonObject(), "business_id", "business_name"));
            data.add("top_shops", top);
            data.add("menucates", st.list("ding_cates"));
            data.add("business", bus);
            return Server.ok("list", data);
        });
        s.route("/app/ding/apphomesearch", p -> {
            List<JsonObject> shops = shops(st, p.get("city_id"), p.get("area_id"), p.get("bussiness_id"), p.get("keywords"));
            shops.removeIf(sh -> !"1".equals(str(sh, "ding")) || !empty(p.get("dmc_id")) && !p.get("dmc_id").equals(str(sh, "dmc_id")));
            sort(shops, p, "2".equals(p.get("order")) ? "sold" : "distance");
            JsonArray list = new JsonArray();
            for (JsonObject sh : page(shops, p, (int) num(p.getOrDefault("limit", "10")))) {
                JsonObject v = pick(sh, "shop_id", "shop_name", "addr", "photo", "score", "lng", "lat");
                JsonObject b = first(where(regions(st, "businesses"), "business_id", str(sh, "business_id")));
                v.addProperty("business_name", b == null ? "" : str(b, "business_name"));
                v.addProperty("distance", distance(sh, p));
                list.add(v);
            }
            JsonObject o = Server.ok("list", list);
            o.addProperty("count", String.valueOf(shops.size()));
            return o;
        });
        s.route("/app/pintuan/homelist", p -> {
            List<JsonObject> pins = pins(st, shops(st, p.get("city_id"), p.get("area_id"), p.get("business_id"), ""), p.get("keyword"), false, p);
            pins.sort(Comparator.comparingDouble((JsonObject t) -> "1".equals(p.get("order")) ? -num(str(t, "sold_num")) : num(str(t, "dist"))));
            return Server.ok("list", array(page(pins, p, (int) num(p.getOrDefault("limit", "10")))));
        });
        s.route("/app/pintuan/pinlist", p -> {
            List<JsonObject> shops = shops(st, p.get("city_id"), p.get("area_id"), p.get("business_id"), "");
            shops.removeIf(sh -> !inCategory(st, sh, p.get("cate_id")));
            List<JsonObject> pins = pins(st, shops, p.get("keyword"), "1".equals(p.get("is_hot")), p);
            if ("1".equals(p.get("order"))) pins.sort(Comparator.comparingDouble((JsonObject t) -> -num(str(t, "sold_num"))));
            JsonObject o = Server.ok("list", array(page(pins, p, (int) num(p.getOrDefault("limit", "10")))));
            o.addProperty("count", String.valueOf(pins.size()));
            return o;
        });
    }

    /** The home feed of a city: pin-tuan and table-booking rows, the flash-sale row (the running slot's deals) and a row per hot category. */
    private static JsonObject home(Store st, Map<String, String> p) {
        List<JsonObject> shops = shops(st, p.get("city_id"), "0", "0", "");
        JsonObject data = new JsonObject(), pin = new JsonObject(), ding = new JsonObject(), yue = new JsonObject();
        pin.addProperty("pin_ad", "");
        pin.addProperty("pin_url", "");
        pin.add("pinlist", array(pins(st, shops, "", false, p)));
        JsonArray dings = new JsonArray();
        for (JsonObject sh : shops) if ("1".equals(str(sh, "ding"))) dings.add(pick(sh, "shop_id", "photo", "shop_name"));
        ding.addProperty("ding_ad", "");
        ding.add("dinglist", dings);
        yue.addProperty("yue_ad", "");
        yue.addProperty("is_open_yue", "0");
        yue.add("yuelist", new JsonArray());
        JsonArray times = st.list("flash_times"), goods = new JsonArray();
        int at = 0;
        for (int i = 0; i < times.size(); i++) if ("start".equals(str(times.get(i), "state"))) at = i;
        JsonObject slot = times.get(at).getAsJsonObject(), gou = Deal.gou(st, slot);
        gou.addProperty("nexttime", str(times.get((at + 1) % times.size()), "val"));
        for (JsonElement d : st.list("deals")) {
            if (!str(d, "time_id").equals(str(slot, "id"))) continue;
            JsonObject g = pick(d.getAsJsonObject(), "tuan_id", "shop_id", "photo", "price", "tuan_price");
            g.addProperty("is_hongbao", "0");
            goods.add(g);
        }
        gou.add("goodslist", goods);
        JsonArray other = new JsonArray();
        for (JsonElement c : st.list("categories")) {
            if (!"1".equals(str(c, "is_hot"))) continue;
            JsonObject row = new JsonObject();
            JsonArray items = new JsonArray();
            String first = "0";
            for (JsonObject sh : shops) {
                if (!inCategory(st, sh, str(c, "cate_id"))) continue;
                if ("0".equals(first)) first = str(sh, "shop_id");
                for (JsonElement t : st.deals(str(sh, "shop_id"))) {
                    JsonObject it = new JsonObject();
                    it.addProperty("o_intro", str(t, "intro"));
                    it.addProperty("o_photo", str(t, "photo"));
                    it.addProperty("o_shopid", str(sh, "shop_id"));
                    it.addProperty("o_title", str(t, "title"));
                    it.addProperty("o_tuanid", str(t, "tuan_id"));
                    items.add(it);
                }
            }
            row.addProperty("other_name", str(c, "cate_name"));
            row.addProperty("other_ad", str(c, "logo"));
            row.addProperty("other_shopid", first);
            row.add("other_list", items);
            other.add(row);
        }
        data.add("pin", pin);
        data.add("ding", ding);
        data.add("yue", yue);
        data.add("gou", gou);
        data.add("other", other);
        return data;
    }

    /** Shops of a city, narrowed by area and business circle ("" or "0" = all) and a keyword in the shop's or a deal's name. */
    private static List<JsonObject> shops(Store st, String city, String area, String business, String keyword) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.list("stores")) {
            JsonObject sh = e.getAsJsonObject();
            if (!all(city) && !city.equals(str(sh, "city_id")) || !all(area) && !area.equals(str(sh, "area_id"))
                    || !all(business) && !business.equals(str(sh, "business_id"))) continue;
            boolean hit = empty(keyword) || str(sh, "shop_name").contains(keyword);
            for (JsonElement t : st.deals(str(sh, "shop_id"))) hit |= str(t, "title").contains(keyword == null ? "" : keyword);
            if (hit) out.add(sh);
        }
        return out;
    }

    /** The pin-tuan deals of the given shops (only the hot ones when asked), nearest first. */
    private static List<JsonObject> pins(Store st, List<JsonObject> shops, String keyword, boolean hot, Map<String, String> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sh : shops) {
            for (JsonElement e : st.deals(str(sh, "shop_id"))) {
                JsonObject t = e.getAsJsonObject();
                if (!"1".equals(str(t, "is_pintuan")) || hot && !"1".equals(str(t, "is_hot")) || !empty(keyword) && !str(t, "title").contains(keyword)) continue;
                JsonObject v = pick(t, "tuan_id", "title", "photo", "price", "tuan_price", "pin_price", "pin_num", "sold_num", "is_pintuan");
                for (String k : new String[]{"shop_id", "shop_name", "city_id", "area_id", "business_id", "lat", "lng"}) v.addProperty(k, str(sh, k));
                JsonObject b = first(where(regions(st, "businesses"), "business_id", str(sh, "business_id")));
                v.addProperty("business_name", b == null ? "" : str(b, "business_name"));
                v.addProperty("save_price", String.format("%.2f", num(str(t, "tuan_price")) - num(str(t, "pin_price"))));
                // The open group missing the fewest joiners; with none open, short_num 0 (the row opens the deal).
                JsonObject open = null;
                for (JsonElement g : Deal.openGroups(st, str(t, "tuan_id")))
                    if (open == null || num(str(g, "num")) < num(str(open, "num"))) open = g.getAsJsonObject();
                v.addProperty("short_num", open == null ? "0" : str(open, "num"));
                if (open != null) {
                    v.addProperty("tcy_id", str(open, "tcy_id"));
                    v.addProperty("enrollment", String.valueOf((int) (num(str(t, "pin_num")) - num(str(open, "num")))));
                    v.add("end_time", open.get("end_time"));
                }
                v.addProperty("distance", distance(sh, p));
                v.addProperty("dist", dist(sh, p));
                out.add(v);
            }
        }
        out.sort(Comparator.comparingDouble((JsonObject v) -> num(str(v, "dist"))));
        return out;
    }

    private static boolean inCategory(Store st, JsonObject shop, String cat) {
        if (all(cat) || cat.equals(str(shop, "cate_id"))) return true;
        for (JsonElement c : st.list("categories"))
            if (cat.equals(str(c, "cate_id"))) for (JsonElement sub : c.getAsJsonObject().getAsJsonArray("secdata"))
                if (str(sub, "cate_id").equals(str(shop, "cate_id"))) return true;
        return false;
    }

    private static String cateName(Store st, String id) {
        for (JsonElement c : st.list("categories"))
            for (JsonElement sub : c.getAsJsonObject().getAsJsonArray("secdata")) if (str(sub, "cate_id").equals(id)) return str(sub, "cate_name");
        return "";
    }

    private static void sort(List<JsonObject> shops, Map<String, String> p, String by) {
        shops.sort(Comparator.comparingDouble((JsonObject sh) -> "distance".equals(by) ? dist(sh, p) : -num(str(sh, by))));
    }

    private static <T> List<T> page(List<T> all, Map<String, String> p, int limit) {
        int from = Math.max(0, ((int) num(p.getOrDefault("page", "1")) - 1) * limit);
        return all.subList(Math.min(from, all.size()), Math.min(from + limit, all.size()));
    }

    /** Degrees between the request's position and the shop (0 when the request has none). */
    private static double dist(JsonObject sh, Map<String, String> p) {
        double lat = num(p.get("lat")), lng = num(p.get("lng"));
        return lat == 0 && lng == 0 ? 0 : Math.hypot(num(str(sh, "lat")) - lat, num(str(sh, "lng")) - lng);
    }

    static String distance(JsonObject sh, Map<String, String> p) {
        double lat = num(p.get("lat")), lng = num(p.get("lng"));
        return lat == 0 && lng == 0 ? "" : String.format("%.1fkm", dist(sh, p) * 111);
    }

    private static JsonArray where(JsonArray list, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) if (str(e, field).equals(value)) out.add(e);
        return out;
    }

    /** The cities, areas and business circles of the regions the account paths also serve (/app/index/area, /business). */
    private static JsonArray regions(Store st, String level) {
        return st.data.getAsJsonObject("regions").getAsJsonArray(level);
    }

    private static JsonObject first(JsonArray list) {
        return list.size() == 0 ? null : list.get(0).getAsJsonObject();
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(o);
        return a;
    }

    private static JsonObject pick(JsonObject o, String... keys) {
        JsonObject v = new JsonObject();
        for (String k : keys) if (o.has(k)) v.add(k, o.get(k));
        return v;
    }

    static String str(JsonElement o, String key) {
        JsonElement v = o.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static double num(String s) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static boolean all(String s) {
        return empty(s) || "0".equals(s);
    }
}
