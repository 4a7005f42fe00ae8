// Stand-in for the app's server: a plain Java program on the JDK's HTTP server that answers the paths
// the app calls in the JSON shapes of jason.alvin.xlxmall.model.*, from an in-memory store seeded from
// data.json beside this file. Each area registers its paths in a class of its own (Account, ...).
// Start: java -cp target/classes:<gson jar> server.Server [port [data file]]
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Server {
    public interface Route {
        JsonObject answer(Map<String, String> params);
    }

    public final Store store;
    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();

    public Server(int port, String dataFile) throws IOException {
        store = new Store(dataFile);
        Account.register(this);
        Home.register(this);
        Deal.register(this);
        Orders.register(this);
        Center.register(this);
        Wallet.register(this);
        SameCity.register(this);
        Shop.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        Update.register(http, new java.io.File(dataFile).getAbsoluteFile().getParentFile());
        http.start();
    }

    /** Paths are registered without the leading /index.php, which requests may or may not carry. */
    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** The route a path has so far, for an area that answers only some of that path's requests itself. */
    Route routeOf(String path) {
        return routes.get(path);
    }

    public String address() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static JsonObject answer(int status, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        return o;
    }

    public static JsonObject ok(String key, JsonElement value) {
        JsonObject o = answer(200, "成功");
        o.add(key, value);
        return o;
    }

    private void handle(HttpExchange ex) throws IOException {
        Route route = routes.get(ex.getRequestURI().getPath().replaceFirst("^/index\\.php", ""));
        int code = 200;
        JsonObject out;
        try {
            out = route == null ? answer(404, "no such path") : route.answer(params(ex));
            if (route == null) code = 404;
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            out = answer(500, String.valueOf(e));
        }
        byte[] body = out.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** Query and body values: a url-encoded form, a JSON object or a multipart form (a file part gives its file name). */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        decode(ex.getRequestURI().getRawQuery(), p);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String body = read(ex.getRequestBody());
        if (type.startsWith("application/x-www-form-urlencoded")) {
            decode(body, p);
        } else if (type.startsWith("application/json")) {
            for (Map.Entry<String, JsonElement> e : new JsonParser().parse(body).getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                p.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        } else if (type.startsWith("multipart/form-data")) {
            for (String part : body.split("--" + type.replaceFirst(".*boundary=", ""))) {
                Matcher m = Pattern.compile("name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?[^\\r]*\r\n(?:.+\r\n)*\r\n").matcher(part);
                if (m.find()) p.put(m.group(1), m.group(2) != null ? m.group(2) : part.substring(m.end()).replaceFirst("\r\n$", ""));
            }
        }
        return p;
    }

    private static void decode(String s, Map<String, String> p) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            p.put(URLDecoder.decode(k, "UTF-8"), i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("xlxmall.port", 8090);
        String data = args.length > 1 ? args[1] : System.getProperty("xlxmall.data", Store.DATA);
        Server server = new Server(port, data);
        System.out.println("xlxmall server stand-in at " + server.address() + " (run the app with -Dxlxmall.server=" + server.address() + ")");
    }
}
