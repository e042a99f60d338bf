// Stand-in for the app maker's backend server (not available) and for Baidu's street-view id
// query (sv.map.baidu.com, reached with this server used as the app's HTTP proxy).
package com.dalnodor.stubs.backend;

import com.baidu.lbsapi.model.BaiduPanoData;
import com.baidu.lbsapi.panoramaview.PanoramaRequest;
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
    private static final double[] MC_BAND = {12890594.86, 8362377.87, 5591021, 3481989.83, 1678043.12, 0};
    private static final double[][] MC2LL = {
            {1.410526172116255e-8, 0.00000898305509648872, -1.9939833816331, 200.9824383106796, -187.2403703815547, 91.6087516669843, -23.38765649603339, 2.57121317296198, -0.03801003308653, 17337981.2},
            {-7.435856389565537e-9, 0.000008983055097726239, -0.78625201886289, 96.32687599759846, -1.85204757529826, -59.36935905485877, 47.40033549296737, -16.50741931063887, 2.28786674699375, 10260144.86},
            {-3.030883460898826e-8, 0.00000898305509983578, 0.30071316287616, 59.74293618442277, 7.357984074871, -25.38371002664745, 13.45380521110908, -3.29883767235584, 0.32710905363475, 6856817.37},
            {-1.981981304930552e-8, 0.000008983055099779535, 0.03278182852591, 40.31678527705744, 0.65659298677277, -4.44255534477492, 0.85341911805263, 0.12923347998204, -0.04625736007561, 4482777.06},
            {3.09191371068437e-9, 0.000008983055096812155, 0.00006995724062, 23.10934304144901, -0.00023663490511, -0.6321817810242, -0.00663494467273, 0.03430082397953, -0.00466043876332, 2555164.4},
            {2.890871144776878e-9, 0.000008983055095805407, -3.068298e-8, 7.47137025468032, -0.00000353937994, -0.02145144861037, -0.00001234426596, 0.00010322952773, -0.00000323890364, 826088.5}};

    private static final byte[] PICTURE = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAABAAAAAJCAIAAAC0SDtlAAAAFElEQVR42mOYt/0kSYhhVMOg0AAAkdMw8CuVXJUAAAAASUVORK5CYII=");
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "backend-stand-in");
        t.setDaemon(true);
        return t;
    });
    private final JsonObject config = load("config.json").getAsJsonObject();
    private final JsonArray countries = load("countries.json").getAsJsonArray();
    private final JsonArray spots = load("spots.json").getAsJsonArray();
    private final JsonArray products = load("products.json").getAsJsonArray();
    private final Map<String, JsonObject> orders = Collections.synchronizedMap(new HashMap<>());
    private final List<Map<String, String>> feedback = Collections.synchronizedList(new ArrayList<>());
    private final AtomicLong orderSeq = new AtomicLong();

    private BackendServer(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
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
            // Requests that the app sends through this server as an HTTP proxy carry
            // sv.map.baidu.com as their host. They are answered here from the panorama SDK's
            // lookup, not from Baidu's street-view service. A qt other than qsdata still gets the
            // same body, but with status 404.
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

    /** The panorama the panorama SDK finds at the BD09MC point x,y (nearest within 500 m). */
    private String streetView(Map<String, String> q) {
        JsonArray content = new JsonArray();
        try {
            double[] ll = toLL(Double.parseDouble(q.get("x")), Double.parseDouble(q.get("y")));
            BaiduPanoData found = PanoramaRequest.getInstance(null).getPanoramaInfoByLatLon(ll[0], ll[1]);
            if (found.hasStreetPano()) {
                JsonObject hit = new JsonObject();
                hit.addProperty("ID", found.getPid());
                content.add(hit);
            }
        } catch (RuntimeException ignored) {
            // missing or bad x/y: no panorama
        }
        JsonObject r = new JsonObject();
        r.add("content", content);
        return gson.toJson(r);
    }

    /** BD09MC metres to BD09 lng/lat, band-coefficient polynomial. */
    static double[] toLL(double x, double y) {
        double[] c = MC2LL[MC2LL.length - 1];
        for (int i = 0; i < MC_BAND.length; i++) {
            if (Math.abs(y) >= MC_BAND[i]) {
                c = MC2LL[i];
                break;
            }
        }
        double lng = c[0] + c[1] * Math.abs(x);
        double t = Math.abs(y) / c[9], lat = c[2], pow = 1;
        for (int i = 3; i <= 8; i++) {
            pow *= t;
            lat += c[i] * pow;
        }
        return new double[]{Math.copySign(lng, x), Math.copySign(lat, y)};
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
