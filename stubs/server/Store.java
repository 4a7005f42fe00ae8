// Part of the server stand-in: the in-memory store, seeded from a JSON data file (stubs/server/data.json
// by default, relative to the project root), plus the authcodes and SMS codes handed out.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class Store {
    public static final String DATA = "stubs/server/data.json";
    public final JsonObject data;
    /** authcode -> user_id */
    public final Map<String, String> authcodes = new HashMap<>();
    /** mobile -> last SMS code sent */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** mobiles whose SMS code was checked, until their password is reset */
    public final Set<String> verifiedMobiles = new HashSet<>();

    public Store(String dataFile) throws IOException {
        try (Reader r = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(r).getAsJsonObject();
        }
    }

    public JsonArray list(String name) {
        return data.getAsJsonArray(name);
    }

    /** The first record of the list whose field equals value, or null. */
    public JsonObject find(String list, String field, String value) {
        for (JsonElement e : list(list)) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (value != null && v != null && value.equals(v.getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /** A new record id for the list: base plus one past its size, skipping ids still in use (records get deleted). */
    public String newId(String list, String field, int base) {
        int n = base + list(list).size() + 1;
        while (find(list, field, String.valueOf(n)) != null) n++;
        return String.valueOf(n);
    }

    /** The deals (one table, "deals") of a shop. */
    public JsonArray deals(String shopId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list("deals")) if (e.getAsJsonObject().get("shop_id").getAsString().equals(shopId)) out.add(e);
        return out;
    }

    /** The user an authcode was handed to, or null when it is unknown. */
    public JsonObject user(String authcode) {
        String id = authcode == null ? null : authcodes.get(authcode);
        return id == null ? null : find("users", "user_id", id);
    }

    public String newAuthcode(JsonObject user) {
        String code = UUID.randomUUID().toString().replace("-", "");
        authcodes.put(code, user.get("user_id").getAsString());
        return code;
    }
}
