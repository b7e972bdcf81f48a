// Stand-in for the shop's HTTP server (not part of this repo): a small local server on 127.0.0.1 that
// answers every API path the app calls, from a seed catalogue and in-memory state.
package shopserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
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
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 商城服务端替身：GET /<name>?..., POST /<name> (表单或 multipart)，应答 {code, desc, data}。
 * 另有 /img/<name>.png（生成的纯色图）、/download/app.apk、/upload/<file>、/h5/<page>.html。
 */
public class ShopServer {

    /** 一个接口的处理：返回 data（JSONObject / JSONArray / String / null），失败抛 ApiError */
    public interface Api {
        Object call(Req r);
    }

    /** 接口错误：code 非 0 时的应答 */
    public static class ApiError extends RuntimeException {
        final int code;

        public ApiError(int code, String desc) {
            super(desc);
            this.code = code;
        }
    }

    private final Map<String, Api> routes = new HashMap<>();
    private HttpServer http;
    private ExecutorService pool;
    final Store store;

    private ShopServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        store = new Store("http://127.0.0.1:" + http.getAddress().getPort() + "/");
        AccountApi.register(this);
        CatalogApi.register(this);
        CartApi.register(this);
        OrderApi.register(this);
        MineApi.register(this);
        http.createContext("/", this::handle);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "shopserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.start();
    }

    /** 启动服务（port 为 0 时取空闲端口），返回运行中的实例 */
    public static ShopServer start(int port) {
        try {
            return new ShopServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("shop server cannot bind port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** 测试用：该手机号最近一次下发的短信验证码（没有则 null） */
    public String smsCode(String phone) {
        synchronized (store) {
            return store.smsCodes.get(phone);
        }
    }

    /** 测试用：设置服务端最新版本号（getVersionInfo 应答的 version），默认等于 app 的 1.0.9 */
    public void setLatestVersion(String version) {
        synchronized (store) {
            store.latestVersion = version;
        }
    }

    /**
     * 测试用：标记支付成功（没有真实支付网关）。code 为下单返回的支付单号（普通/拼团）、会员卡订单号或积分订单号；
     * paytype 1 微信 / 2 支付宝 / 3 云闪付，0 = 取 getPayParam 时请求的方式。返回是否有待付款的对象。
     */
    public boolean markPaid(String code, int paytype) {
        synchronized (store) {
            return OrderApi.markPaid(store, code, paytype);
        }
    }

    /** 测试用：卖家发货（订单或积分订单 id），订单 1/2 → 3，积分订单 1 → 2 */
    public boolean shipOrder(int id) {
        synchronized (store) {
            return OrderApi.ship(store, id) || MineApi.shipPoint(store, id);
        }
    }

    /** 测试用：卖家处理售后的下一步（审核通过/驳回、收到退货、退款、换货再发货） */
    public boolean advanceAfterSale(int oid, boolean pass) {
        synchronized (store) {
            return OrderApi.advanceAfter(store, oid, pass);
        }
    }

    /** 测试用：审核集采订单的付款凭证，通过 → 待发货(2)，驳回 → 审核未通过(7) */
    public boolean reviewJcPayment(String orderCode, boolean pass) {
        synchronized (store) {
            return OrderApi.reviewJc(store, orderCode, pass);
        }
    }

    /** 测试用：审核企业集采申请（ischeck 1 通过 / 2 驳回） */
    public boolean reviewCompany(String phone, boolean pass) {
        synchronized (store) {
            Store.User u = store.usersByPhone.get(phone);
            if (u == null || u.company == null) return false;
            u.company.put("ischeck", pass ? 1 : 2);
            return true;
        }
    }

    /** 测试用：后台禁用账号（心跳应答 -201，不能再登录） */
    public boolean disableUser(String phone) {
        synchronized (store) {
            Store.User u = store.usersByPhone.get(phone);
            if (u == null) return false;
            u.disabled = true;
            return true;
        }
    }

    /** 测试用：给用户加积分（如购物赠送），记入积分明细 */
    public boolean addPoints(String phone, int points) {
        synchronized (store) {
            Store.User u = store.usersByPhone.get(phone);
            if (u == null) return false;
            store.addPoints(u, points, "购物赠送积分");
            return true;
        }
    }

    /** 测试用：设置秒杀场次的库存与时间窗（相对现在的小时数），返回是否有该场次 */
    public boolean setSeckill(int id, int stock, int startHours, int endHours) {
        synchronized (store) {
            com.alibaba.fastjson.JSONObject k = store.seckills.get(id);
            if (k == null) return false;
            k.put("stock", stock);
            k.put("startTime", Store.fmt(store.now() + startHours * 3600_000L));
            k.put("endTime", Store.fmt(store.now() + endHours * 3600_000L));
            return true;
        }
    }

    /** 注册一个接口路径 */
    void on(String name, Api api) {
        routes.put(name, api);
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        ShopServer server = start(port);
        System.out.println("shop server at http://127.0.0.1:" + server.port() + "/");
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ 请求处理

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req r = Req.read(ex, store);
            String path = ex.getRequestURI().getPath();
            System.out.println("[shopserver] " + ex.getRequestMethod() + " " + path + " " + r.logText());
            String name = path.startsWith("/") ? path.substring(1) : path;
            if (name.startsWith("img/")) {
                send(ex, 200, "image/png", Png.solid(name.substring(4)));
            } else if (name.equals("download/app.apk")) {
                send(ex, 200, "application/vnd.android.package-archive", store.apkBytes());
            } else if (name.startsWith("upload/")) {
                Store.Upload up;
                synchronized (store) {
                    up = store.uploads.get(name.substring(7));
                }
                if (up == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, up.type, up.bytes);
                }
            } else if (name.startsWith("h5/")) {
                String html;
                synchronized (store) {
                    html = H5Pages.page(store, name.substring(3), r);
                }
                if (html == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                }
            } else {
                Api api = routes.get(name);
                if (api == null) {
                    send(ex, 404, "text/plain", ("no such path " + path).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                JSONObject env = new JSONObject(true);
                try {
                    Object data;
                    synchronized (store) {
                        store.tick();
                        data = api.call(r);
                    }
                    env.put("code", 0);
                    env.put("desc", "成功");
                    env.put("data", data == null ? "" : data);
                } catch (ApiError e) {
                    env.put("code", e.code);
                    env.put("desc", e.getMessage());
                    env.put("data", "");
                } catch (RuntimeException e) {
                    // 参数格式不对等意外情况：照常应答信封，客户端走 onFailure
                    e.printStackTrace();
                    env.put("code", -1);
                    env.put("desc", "请求参数错误");
                    env.put("data", "");
                }
                String body = JSON.toJSONString(env, SerializerFeature.WriteMapNullValue,
                        SerializerFeature.DisableCircularReferenceDetect);
                send(ex, 200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            OutputStream out = ex.getResponseBody();
            out.write(body);
            out.close();
        }
    }

    // ------------------------------------------------------------------ 请求参数

    /** 一次请求：参数（查询串、表单、multipart 字段或 JSON 体）和上传的文件 */
    public static class Req {
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, Store.Upload> files = new LinkedHashMap<>();
        Store store;

        static Req read(HttpExchange ex, Store store) throws IOException {
            Req r = new Req();
            r.store = store;
            r.parseForm(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (body.length > 0) {
                if (type != null && type.toLowerCase().startsWith("multipart/")) {
                    Multipart.parse(body, type, r);
                } else if (type != null && type.toLowerCase().contains("json")) {
                    JSONObject o = JSON.parseObject(new String(body, StandardCharsets.UTF_8));
                    for (String k : o.keySet()) {
                        Object v = o.get(k);
                        r.params.put(k, v == null ? "" : String.valueOf(v));
                    }
                } else {
                    r.parseForm(new String(body, StandardCharsets.UTF_8));
                }
            }
            return r;
        }

        private void parseForm(String raw) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                try {
                    params.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
                } catch (Exception e) {
                    params.put(k, v);
                }
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return out.toByteArray();
        }

        String logText() {
            StringBuilder sb = new StringBuilder(params.toString());
            for (Map.Entry<String, Store.Upload> e : files.entrySet()) {
                sb.append(" file ").append(e.getKey()).append('(').append(e.getValue().bytes.length).append(" bytes)");
            }
            return sb.toString();
        }

        /** 参数值；缺失、null 文本都当作 "" */
        public String p(String key) {
            String v = params.get(key);
            if (v == null || v.equals("null")) return "";
            return v.trim();
        }

        public boolean has(String key) {
            return !p(key).isEmpty();
        }

        public int i(String key, int def) {
            try {
                return Integer.parseInt(p(key));
            } catch (NumberFormatException e) {
                try {
                    return (int) Double.parseDouble(p(key));
                } catch (NumberFormatException e2) {
                    return def;
                }
            }
        }

        public double d(String key, double def) {
            try {
                return Double.parseDouble(p(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** 页码：page 或 pageindex，从 1 起 */
        public int page() {
            int pg = has("page") ? i("page", 1) : i("pageindex", 1);
            return Math.max(pg, 1);
        }

        /** 每页条数：size 或 pagesize */
        public int size(int def) {
            int s = has("size") ? i("size", def) : i("pagesize", def);
            return s <= 0 ? def : s;
        }

        /** 已登录用户，未登录或 token 无效时应答 -401 */
        public Store.User user() {
            Store.User u = userOrNull();
            if (u == null) throw new ApiError(-401, "请先登录");
            return u;
        }

        public Store.User userOrNull() {
            String token = p("token");
            return token.isEmpty() ? null : store.tokens.get(token);
        }
    }
}
