// Stand-in for the app maker's backend server (not available) and for Baidu's street-view id
// query (sv.map.baidu.com, reached with this server used as the app's HTTP proxy).
package com.dalnodor.stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Routes (GET takes query parameters, POST a JSON body; replies are {"code","msg","data"}):
 * GET /api/config, GET /api/countries, GET /api/spots, GET /api/products, POST /api/sms/send,
 * POST /api/user/login, POST /api/user/register, POST /api/order/create, GET /api/order/status,
 * POST /api/feedback; GET /img/.. (a placeholder picture), GET /vr/ID.html (the spot's VR page),
 * GET /protocol/user.html and /protocol/privacy.html (the agreement pages);
 * plus GET http://sv.map.baidu.com/?qt=qsdata&x=..&y=.. as a proxied request.
 */
public class BackendServer {
    private static final Map<Integer, BackendServer> RUNNING = new HashMap<>();
    private static final int PANO_RADIUS_M = 500;
    private static final double[] LL_BAND = {75, 60, 45, 30, 15, 0};
    private static final double[][] LL2MC = {
            {-0.0015702102444, 111320.7020616939, 1704480524535203.0, -10338987376042340.0, 26112667856603880.0, -35149669176653700.0, 26595700718403920.0, -10725012454188240.0, 1800819912950474.0, 82.5},
            {0.0008277824516172526, 111320.7020463578, 647795574.6671607, -4082003173.641316, 10774905663.51142, -15171875531.51559, 12053065338.62167, -5124939663.577472, 913311935.9512032, 67.5},
            {0.00337398766765, 111320.7020202162, 4481351.045890365, -23393751.19931662, 79682215.47186455, -115964993.2797253, 97236711.15602145, -43661946.33752821, 8477230.501135234, 52.5},
            {0.00220636496208, 111320.7020209128, 51751.86112841131, 3796837.749470245, 992013.7397791013, -1221952.21711287, 1340652.697009075, -620943.6990984312, 144416.9293806241, 37.5},
            {-0.0003441963504368392, 111320.7020576856, 278.2353980772752, 2485758.690035394, 6070.750963243378, 54821.18345352118, 9540.606633304236, -2710.55326746645, 1405.483844121726, 22.5},
            {-0.0003218135878613132, 111320.7020701615, 0.00369383431289, 823725.6402795718, 0.46104986909093, 2351.343141331292, 1.58060784298199, 8.77738589078284, 0.37238884252424, 7.45}};

    private static final byte[] PICTURE = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAABAAAAAJCAIAAAC0SDtlAAAAFElEQVR42mOYt/0kSYhhVMOg0AAAkdMw8CuVXJUAAAAASUVORK5CYII=");
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final int port;
    private final HttpServer server;
    private final ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "backend-stand-in");
        t.setDaemon(true);
        return t;
    });
    private final JsonObject config = load("config.json").getAsJsonObject();
    private final JsonArray countries = load("countries.json").getAsJsonArray();
    private final JsonArray spots = load("spots.json").getAsJsonArray();
    private final JsonArray products = load("products.json").getAsJsonArray();
    private final JsonArray panoramas;
    private final Map<String, JsonObject> orders = Collections.synchronizedMap(new HashMap<>());
    private final List<Map<String, String>> feedback = Collections.synchronizedList(new ArrayList<>());
    private final AtomicLong orderSeq = new AtomicLong();

    private BackendServer(int port) throws IOException {
        this.port = port;
        JsonElement p = getClass().getResource("/stubdata/panoramas.json") == null ? new JsonArray() : load("panoramas.json");
        panoramas = p.getAsJsonArray();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        server.createContext("/", this::handle);
        server.setExecutor(pool);
        server.start();
    }

    /** Starts the server on 127.0.0.1:port, or returns the one already running there. */
    public static synchronized BackendServer start(int port) {
        BackendServer s = RUNNING.get(port);
        if (s == null) {
            try {
                s = new BackendServer(port);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            RUNNING.put(port, s);
        }
        return s;
    }

    public void stop() {
        synchronized (BackendServer.class) {
            RUNNING.remove(port, this);
        }
        server.stop(0);
        pool.shutdownNow();
    }

    /** Feedback received so far (phone, remark), oldest first. */
    public List<Map<String, String>> getFeedback() {
        synchronized (feedback) {
            return new ArrayList<>(feedback);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        start(port);
        System.out.println("Backend stand-in on http://127.0.0.1:" + port + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String host = uri.getHost();
            if (host == null) {
                host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceAll(":\\d+$", "");
            }
            Map<String, String> q = parseQuery(uri.getRawQuery());
            if ("sv.map.baidu.com".equalsIgnoreCase(host)) {
                send(ex, "qsdata".equals(q.get("qt")) ? 200 : 404, streetView(q));
                return;
            }
            if (uri.getPath().startsWith("/img/")) {
                send(ex, 200, "image/png", PICTURE);
                return;
            }
            if (uri.getPath().matches("/protocol/(user|privacy)\\.html")) {
                send(ex, 200, "text/html; charset=utf-8", agreementPage(uri.getPath().contains("user") ? "用户协议" : "隐私政策")
                        .getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (uri.getPath().matches("/vr/\\d+\\.html")) {
                String page = vrPage(uri.getPath().replaceAll("\\D", ""));
                send(ex, page == null ? 404 : 200, "text/html; charset=utf-8",
                        (page == null ? "not found" : page).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject body = new JsonObject();
            if ("POST".equals(ex.getRequestMethod())) {
                JsonElement e = new JsonParser().parse(readBody(ex.getRequestBody()));
                if (e.isJsonObject()) {
                    body = e.getAsJsonObject();
                }
            }
            JsonObject reply = route(ex.getRequestMethod() + " " + uri.getPath(), q, body);
            send(ex, reply == null ? 404 : 200, gson.toJson(reply == null ? result(404, "not found", null) : reply));
        } catch (RuntimeException e) {
            send(ex, 400, gson.toJson(result(400, "bad request: " + e.getMessage(), null)));
        }
    }

    private JsonObject route(String route, Map<String, String> q, JsonObject body) {
        switch (route) {
            case "GET /api/config":
                return ok(config);
            case "GET /api/countries":
                return ok(countries);
            case "GET /api/spots":
                return ok(spotPage(q));
            case "GET /api/products":
                return ok(products);
            case "POST /api/sms/send":
                return str(body, "phone").isEmpty() ? result(1, "手机号不能为空", null) : ok(null);
            case "POST /api/user/login":
            case "POST /api/user/register":
                return login(str(body, "phone"), str(body, "code"));
            case "POST /api/order/create":
                return createOrder(body);
            case "GET /api/order/status":
                JsonObject order = orders.get(q.getOrDefault("orderId", ""));
                return order == null ? result(1, "订单不存在", null) : ok(order);
            case "POST /api/feedback":
                return feedback(str(body, "phone"), str(body, "remark"));
            default:
                return null;
        }
    }

    private JsonObject spotPage(Map<String, String> q) {
        String keyword = q.getOrDefault("keyword", "");
        String source = q.getOrDefault("source", "");
        int countryId = Integer.parseInt(q.getOrDefault("countryId", "0"));
        String intl = q.getOrDefault("international", "");
        int page = Math.max(0, Integer.parseInt(q.getOrDefault("page", "0")));
        int size = Math.min(100, Math.max(1, Integer.parseInt(q.getOrDefault("size", "20"))));
        List<JsonElement> hits = new ArrayList<>();
        for (JsonElement e : spots) {
            JsonObject s = e.getAsJsonObject();
            if (!str(s, "title").contains(keyword)
                    || !source.isEmpty() && !source.equals(str(s, "source"))
                    || countryId != 0 && countryId != s.get("countryId").getAsInt()
                    || !intl.isEmpty() && Boolean.parseBoolean(intl) != s.get("international").getAsBoolean()) {
                continue;
            }
            hits.add(s);
        }
        JsonArray content = new JsonArray();
        int from = (int) Math.min((long) page * size, hits.size());
        hits.subList(from, Math.min(from + size, hits.size())).forEach(content::add);
        int totalPages = (hits.size() + size - 1) / size;
        JsonObject r = new JsonObject();
        r.add("content", content);
        r.addProperty("page", page);
        r.addProperty("size", size);
        r.addProperty("totalElements", hits.size());
        r.addProperty("totalPages", totalPages);
        r.addProperty("last", page >= totalPages - 1);
        return r;
    }

    private JsonObject login(String phone, String code) {
        if (phone.isEmpty() || code.isEmpty()) {
            return result(1, "手机号和验证码不能为空", null);
        }
        JsonObject r = new JsonObject();
        r.addProperty("userId", 10000000L + Math.floorMod(phone.hashCode(), 90000000));
        r.addProperty("phone", phone);
        r.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        r.add("features", new JsonArray());
        return ok(r);
    }

    private JsonObject createOrder(JsonObject body) {
        String payType = str(body, "payType");
        if (!payType.equals("wechat") && !payType.equals("alipay")) {
            return result(1, "不支持的支付方式", null);
        }
        for (JsonElement e : products) {
            JsonObject p = e.getAsJsonObject();
            if (str(p, "id").equals(str(body, "productId"))) {
                JsonObject order = new JsonObject();
                String id = "NO" + System.currentTimeMillis() + orderSeq.incrementAndGet();
                order.addProperty("orderId", id);
                order.add("productId", p.get("id"));
                order.addProperty("payType", payType);
                order.add("amount", p.get("price"));
                order.addProperty("status", "UNPAID");
                orders.put(id, order);
                return ok(order);
            }
        }
        return result(1, "商品不存在", null);
    }

    private JsonObject feedback(String phone, String remark) {
        if (remark.trim().isEmpty()) {
            return result(1, "反馈内容不能为空", null);
        }
        Map<String, String> f = new LinkedHashMap<>();
        f.put("phone", phone);
        f.put("remark", remark);
        feedback.add(f);
        return ok(null);
    }

    /** A spot's VR page: its title and introduction. */
    private String vrPage(String id) {
        for (JsonElement e : spots) {
            JsonObject s = e.getAsJsonObject();
            if (str(s, "id").equals(id)) {
                String title = html(str(s, "title"));
                return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                        + title + "</h1><p>" + html(str(s, "introduce")) + "</p></body></html>";
            }
        }
        return null;
    }

    /** The agreement pages, naming the app, its company and support QQ through the app's DuanZiObject. */
    private static String agreementPage(String title) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p id=\"who\"></p><script>var d = window.DuanZiObject; if (d) document.getElementById('who').textContent"
                + " = d.getAppName() + '（' + d.getCompany() + '，客服QQ：' + d.getKefuQQ() + '）';</script></body></html>";
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** Nearest panorama point within 500 m of the BD09MC point x,y. */
    private String streetView(Map<String, String> q) {
        JsonArray content = new JsonArray();
        try {
            double x = Double.parseDouble(q.get("x")), y = Double.parseDouble(q.get("y"));
            String best = null;
            double bestDist = PANO_RADIUS_M;
            for (JsonElement e : panoramas) {
                JsonObject p = e.getAsJsonObject();
                double lat = p.get("lat").getAsDouble();
                double[] mc = toMC(p.get("lng").getAsDouble(), lat);
                // Mercator metres shrink to ground metres by cos(latitude)
                double d = Math.hypot(mc[0] - x, mc[1] - y) * Math.cos(Math.toRadians(lat));
                if (d <= bestDist) {
                    bestDist = d;
                    best = str(p, "pid");
                }
            }
            if (best != null) {
                JsonObject hit = new JsonObject();
                hit.addProperty("ID", best);
                content.add(hit);
            }
        } catch (RuntimeException ignored) {
            // missing or bad x/y: no panorama
        }
        JsonObject r = new JsonObject();
        r.add("content", content);
        return gson.toJson(r);
    }

    /** BD09 lng/lat to BD09MC metres, band-coefficient polynomial. */
    static double[] toMC(double lng, double lat) {
        lat = Math.max(-74, Math.min(74, lat));
        double[] c = LL2MC[LL2MC.length - 1];
        for (int i = 0; i < LL_BAND.length; i++) {
            if (Math.abs(lat) >= LL_BAND[i]) {
                c = LL2MC[i];
                break;
            }
        }
        double x = c[0] + c[1] * Math.abs(lng);
        double t = Math.abs(lat) / c[9], y = c[2], pow = 1;
        for (int i = 3; i <= 8; i++) {
            pow *= t;
            y += c[i] * pow;
        }
        return new double[]{Math.copySign(x, lng), Math.copySign(y, lat)};
    }

    private JsonObject ok(Object data) {
        return result(0, "ok", data);
    }

    private JsonObject result(int code, String msg, Object data) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("msg", msg);
        r.add("data", gson.toJsonTree(data));
        return r;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    q.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return q;
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        send(ex, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonElement load(String name) {
        InputStream in = BackendServer.class.getResourceAsStream("/stubdata/" + name);
        if (in == null) {
            throw new IllegalStateException("missing /stubdata/" + name);
        }
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new JsonParser().parse(r);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
