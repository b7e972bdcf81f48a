// Stand-in for the shop server's database: the seed catalogue (seed.json on the class path) and the
// in-memory state of one server instance (users, tokens, carts, orders, ...).
package shopserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** 种子数据 + 内存状态（所有访问都在 synchronized(store) 内） */
final class Store {

    static final String TIME = "yyyy-MM-dd HH:mm:ss";

    final String base;
    final JSONObject seed;
    final long started = System.currentTimeMillis();
    final SecureRandom random = new SecureRandom();
    String latestVersion;

    // 目录
    final Map<Integer, JSONObject> goods = new LinkedHashMap<>();   // skuid -> 商品（库存、销量可变）
    final Map<Integer, JSONObject> specs = new HashMap<>();         // sskuid -> 规格（带 skuid）
    final Map<Integer, JSONObject> shops = new LinkedHashMap<>();
    final Map<Integer, JSONObject> cat3 = new HashMap<>();          // 三级分类 id -> {id,name,second,first}
    final Map<Integer, JSONObject> seckills = new LinkedHashMap<>(); // id -> 秒杀场次（stock 可变）
    final Map<Integer, JSONObject> groupbuys = new LinkedHashMap<>(); // marketid -> 拼团活动
    final Map<Integer, JSONObject> markets = new LinkedHashMap<>();  // actid -> 满减/满赠
    final Map<Integer, JSONObject> couponTpl = new LinkedHashMap<>(); // 优惠券模板（taken 可变）
    final Map<Integer, JSONObject> pointGoods = new LinkedHashMap<>();
    final Map<String, Integer> searchCounts = new HashMap<>();

    // 用户
    final Map<String, User> usersByPhone = new HashMap<>();
    final Map<Integer, User> usersById = new HashMap<>();
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, Long> smsTimes = new HashMap<>();      // 下发时间，10 分钟内有效
    final Map<String, User> openids = new HashMap<>();   // logintype + ":" + openid -> 用户
    final Map<String, Upload> uploads = new HashMap<>();
    final List<JSONObject> feedbacks = new ArrayList<>();

    // 订单
    final List<JSONObject> orders = new ArrayList<>();     // 所有订单（含内部字段 userid / items / deleted）
    final List<JSONObject> teams = new ArrayList<>();      // 拼团队伍
    final Map<String, JSONObject> vipOrders = new HashMap<>(); // 会员卡订单号 -> 订单

    private int nextId = 1000;

    Store(String base) {
        this.base = base;
        this.seed = loadSeed(base);
        this.latestVersion = seed.getString("appVersion");
        for (JSONObject s : objs(seed.getJSONArray("shops"))) shops.put(s.getInteger("shopid"), s);
        for (JSONObject c1 : objs(seed.getJSONArray("categories"))) {
            for (JSONObject c2 : objs(c1.getJSONArray("children"))) {
                for (JSONObject c3 : objs(c2.getJSONArray("children"))) {
                    JSONObject e = new JSONObject();
                    e.put("id", c3.getInteger("id"));
                    e.put("name", c3.getString("name"));
                    e.put("second", c2.getInteger("id"));
                    e.put("first", c1.getInteger("id"));
                    cat3.put(c3.getInteger("id"), e);
                }
            }
        }
        for (JSONObject g : objs(seed.getJSONArray("goods"))) {
            g.put("jc", g.getIntValue("jc"));
            g.put("protype", 0);
            g.put("actid", 0);
            goods.put(g.getInteger("skuid"), g);
            for (JSONObject s : objs(g.getJSONArray("skus"))) {
                s.put("skuid", g.getInteger("skuid"));
                specs.put(s.getInteger("sskuid"), s);
            }
        }
        // 商品活动：直降/折扣、秒杀、拼团挂到商品上
        for (JSONObject o : objs(seed.getJSONArray("operates"))) {
            JSONObject g = goods.get(o.getInteger("skuid"));
            g.put("protype", o.getIntValue("type"));
            g.put("actid", o.getIntValue("id"));
            g.put("operate", o);
            o.put("startTime", hoursFromStart(o.getIntValue("startHours")));
            o.put("endTime", hoursFromStart(o.getIntValue("endHours")));
        }
        for (JSONObject s : objs(seed.getJSONArray("seckills"))) {
            s.put("startTime", hoursFromStart(s.getIntValue("startHours")));
            s.put("endTime", hoursFromStart(s.getIntValue("endHours")));
            seckills.put(s.getInteger("id"), s);
            JSONObject g = goods.get(s.getInteger("skuid"));
            g.put("protype", 22);
            g.put("actid", s.getIntValue("id"));
            g.put("seckill", s);
        }
        for (JSONObject t : objs(seed.getJSONArray("groupbuys"))) {
            groupbuys.put(t.getInteger("marketid"), t);
            JSONObject g = goods.get(t.getInteger("skuid"));
            g.put("protype", 5);
            g.put("actid", t.getIntValue("marketid"));
            g.put("groupbuy", t);
        }
        for (JSONObject m : objs(seed.getJSONArray("markets"))) markets.put(m.getInteger("actid"), m);
        for (JSONObject c : objs(seed.getJSONArray("coupons"))) {
            c.put("taken", 0);
            couponTpl.put(c.getInteger("id"), c);
        }
        for (JSONObject p : objs(seed.getJSONArray("pointgoods"))) pointGoods.put(p.getInteger("spuid"), p);
    }

    private static JSONObject loadSeed(String base) {
        try (InputStream in = Store.class.getResourceAsStream("/shopserver/seed.json")) {
            if (in == null) throw new IllegalStateException("shopserver/seed.json is not on the class path");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            String text = new String(out.toByteArray(), StandardCharsets.UTF_8).replace("{base}", base);
            return JSON.parseObject(text, Feature.OrderedField);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------ 状态类

    /** 一个用户及其全部个人数据 */
    static final class User {
        int id;
        String phone;
        String password = "";
        String nickname = "";
        String imgurl = "";
        String realname = "", idcard = "", brith = "", usercardno = "", secondcompany = "";
        int usertype = 1;
        int isvip;
        long vipend;
        int isopenstaff;
        JSONObject company;                  // 企业集采申请（ischeck 审核状态）
        String wxopenid = "", alipayopenid = "";
        String sharecode;
        boolean isNew = true;
        boolean disabled;
        boolean indexCouponShown;
        boolean phoneStepOne;                // 更换手机第一步已通过
        int points;
        final List<JSONObject> pointLog = new ArrayList<>();
        final Set<String> signDays = new HashSet<>();
        final List<CartLine> cart = new ArrayList<>();
        final List<CartLine> jcCart = new ArrayList<>();
        final List<JSONObject> addresses = new ArrayList<>();
        final LinkedHashSet<Integer> collects = new LinkedHashSet<>();
        final List<long[]> history = new ArrayList<>();     // {skuid, 时间}
        final List<JSONObject> coupons = new ArrayList<>(); // 已领优惠券
        final Set<Integer> readMsgs = new HashSet<>();
        final Set<Integer> delMsgs = new HashSet<>();
        final List<JSONObject> invoices = new ArrayList<>();
        final List<JSONObject> pointOrders = new ArrayList<>();
    }

    /** 购物车一行（集采车为规格级） */
    static final class CartLine {
        int id;
        int skuid, sskuid, count, actid, type;
        boolean selected = true;
    }

    /** 上传的文件 */
    static final class Upload {
        final String name, type;
        final byte[] bytes;

        Upload(String name, String type, byte[] bytes) {
            this.name = name;
            this.type = type;
            this.bytes = bytes;
        }
    }

    // ------------------------------------------------------------------ 通用工具

    int newId() {
        return ++nextId;
    }

    long now() {
        return System.currentTimeMillis();
    }

    static String fmt(long millis) {
        return new SimpleDateFormat(TIME).format(new Date(millis));
    }

    static long parse(String time) {
        try {
            return new SimpleDateFormat(TIME).parse(time).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    String hoursFromStart(int hours) {
        return fmt(started + hours * 3600_000L);
    }

    String img(String name) {
        return base + "img/" + name + ".png";
    }

    /** 业务单号：前缀 + 时间 + 序号 */
    String newCode(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + newId();
    }

    static String fmtMoney(double v) {
        return String.format("%.2f", v);
    }

    String code6() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    String newToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static List<JSONObject> objs(JSONArray a) {
        List<JSONObject> list = new ArrayList<>();
        if (a != null) for (int i = 0; i < a.size(); i++) list.add(a.getJSONObject(i));
        return list;
    }

    static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** 第 page 页（从 1 起），每页 size 条 */
    static <T> List<T> page(List<T> all, int page, int size) {
        int from = (page - 1) * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static JSONArray arr(List<?> list) {
        JSONArray a = new JSONArray();
        a.addAll(list);
        return a;
    }

    /** 每次请求前：关闭超时未付订单，结束过期拼团 */
    void tick() {
        OrderApi.expire(this);
    }

    byte[] apkBytes() {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ZipOutputStream zip = new ZipOutputStream(out);
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(("version=" + latestVersion + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
            zip.close();
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------ 用户

    User addUser(String phone, String password) {
        User u = new User();
        u.id = newId();
        u.phone = phone;
        u.password = password == null ? "" : password;
        u.nickname = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        u.sharecode = "S" + u.id;
        usersByPhone.put(phone, u);
        usersById.put(u.id, u);
        int gift = seed.getIntValue("registerPoints");
        if (gift > 0) addPoints(u, gift, "注册赠送积分");
        return u;
    }

    void addPoints(User u, int points, String content) {
        u.points += points;
        JSONObject rec = new JSONObject(true);
        rec.put("content", content);
        rec.put("createtime", fmt(now()));
        rec.put("points", Math.abs(points));
        rec.put("type", points < 0 ? 1 : 2); // 1 支出（app 显示 -），其它为收入
        u.pointLog.add(0, rec);
    }

    boolean isVip(User u) {
        return u.isvip == 1 && u.vipend > now();
    }

    // ------------------------------------------------------------------ 商品

    JSONObject goodsOr404(int skuid) {
        JSONObject g = goods.get(skuid);
        if (g == null) throw new ShopServer.ApiError(-1, "商品不存在");
        return g;
    }

    JSONObject spec(int sskuid) {
        return specs.get(sskuid);
    }

    /** 取商品的规格：sskuid 对应的，否则第一个 */
    JSONObject specOf(JSONObject g, int sskuid) {
        JSONObject s = specs.get(sskuid);
        if (s != null && s.getIntValue("skuid") == g.getIntValue("skuid")) return s;
        return objs(g.getJSONArray("skus")).get(0);
    }

    int stockOf(JSONObject g) {
        int n = 0;
        for (JSONObject s : objs(g.getJSONArray("skus"))) n += s.getIntValue("stock");
        return n;
    }

    String catName(int classid) {
        JSONObject c = cat3.get(classid);
        return c == null ? "" : c.getString("name");
    }

    /** 活动是否在进行中 */
    boolean active(JSONObject act) {
        if (act == null) return false;
        long t = now();
        return parse(act.getString("startTime")) <= t && t < parse(act.getString("endTime"));
    }

    /** 商品当前生效的直降/折扣/秒杀活动（无则 null） */
    JSONObject liveOperate(JSONObject g) {
        if (active(g.getJSONObject("seckill"))) return g.getJSONObject("seckill");
        if (active(g.getJSONObject("operate"))) return g.getJSONObject("operate");
        return null;
    }

    /** 商品的满减/满赠活动（无则 null） */
    JSONObject marketOf(int skuid) {
        for (JSONObject m : markets.values()) {
            if (m.getJSONArray("skuids").contains(skuid)) return m;
        }
        return null;
    }

    /**
     * 规格成交单价：秒杀价 / 直降价 / 折扣价（活动进行中且 actid 相符），否则规格价。
     */
    double unitPrice(JSONObject g, JSONObject spec, int actid) {
        double price = spec.getDoubleValue("price");
        JSONObject sk = g.getJSONObject("seckill");
        if (sk != null && actid == sk.getIntValue("id") && active(sk) && sk.getIntValue("sskuid") == spec.getIntValue("sskuid")) {
            return sk.getDoubleValue("seckillPrice");
        }
        JSONObject op = g.getJSONObject("operate");
        if (op != null && actid == op.getIntValue("id") && active(op)) {
            return money(op.getDoubleValue("disPrice") * price / g.getDoubleValue("price"));
        }
        return price;
    }

    /** 列表项（GoodsListBean / TopicGoodsBean / SkuListDTO 共用的字段） */
    JSONObject listItem(JSONObject g) {
        JSONObject o = new JSONObject(true);
        int skuid = g.getIntValue("skuid");
        o.put("skuid", skuid);
        o.put("shopid", g.getIntValue("shopid"));
        JSONObject op = liveOperate(g);
        boolean group = g.containsKey("groupbuy");
        o.put("actid", op != null || group ? g.getIntValue("actid") : 0);
        o.put("protype", op != null || group ? g.getIntValue("protype") : 0);
        o.put("skutype", g.getIntValue("jc"));
        o.put("name", g.getString("name"));
        o.put("subtitle", g.getString("subtitle"));
        o.put("imgurl", g.getString("imgurl"));
        o.put("topicskuimg", g.getString("imgurl"));
        o.put("price", g.getDoubleValue("price"));
        o.put("oldprice", g.getDoubleValue("oldprice"));
        o.put("employeecomm", g.getDoubleValue("employeecomm"));
        o.put("salescount", g.getIntValue("salescount"));
        o.put("stock", stockOf(g));
        if (op != null) {
            o.put("disPrice", op.containsKey("seckillPrice") ? op.getDoubleValue("seckillPrice") : op.getDoubleValue("disPrice"));
            o.put("multiple", op.getString("multiple") == null ? "" : op.getString("multiple"));
            o.put("limitNum", op.getIntValue("limitNum"));
            o.put("startTime", op.getString("startTime"));
            o.put("endTime", op.getString("endTime"));
        } else {
            o.put("disPrice", 0.0);
            o.put("multiple", "");
            o.put("limitNum", 0);
            o.put("startTime", "");
            o.put("endTime", "");
        }
        JSONArray ss = new JSONArray();
        for (JSONObject s : objs(g.getJSONArray("skus"))) {
            JSONObject x = new JSONObject(true);
            x.put("skuid", skuid);
            x.put("sskuid", s.getIntValue("sskuid"));
            x.put("price", s.getDoubleValue("price"));
            x.put("specsvalue", s.getString("value"));
            x.put("employeecomm", money(g.getDoubleValue("employeecomm") * s.getDoubleValue("price") / g.getDoubleValue("price")));
            x.put("stock", s.getIntValue("stock"));
            ss.add(x);
        }
        o.put("sskulist", ss);
        return o;
    }

    /** 排序：sortfield 1 销量 / 2 价格 / 3 最新，sorttype 1 升序 / 2 降序；默认按综合（销量降序后按 skuid） */
    static void sort(List<JSONObject> list, String sortfield, String sorttype) {
        Comparator<JSONObject> c;
        if ("1".equals(sortfield)) {
            c = Comparator.comparingInt(g -> g.getIntValue("salescount"));
        } else if ("2".equals(sortfield)) {
            c = Comparator.comparingDouble(g -> g.getDoubleValue("price"));
        } else if ("3".equals(sortfield)) {
            c = Comparator.comparing(g -> g.getString("createtime"));
        } else {
            return;
        }
        if ("2".equals(sorttype)) c = c.reversed();
        c = c.thenComparingInt(g -> g.getIntValue("skuid"));
        list.sort(c);
    }

    /** 按排序、分页输出商品列表 */
    JSONArray goodsPage(List<JSONObject> list, ShopServer.Req r, int defSize) {
        sort(list, r.p("sortfield"), r.p("sorttype"));
        JSONArray a = new JSONArray();
        for (JSONObject g : page(list, r.page(), r.size(defSize))) a.add(listItem(g));
        return a;
    }

    List<JSONObject> goodsByIds(JSONArray ids) {
        List<JSONObject> list = new ArrayList<>();
        if (ids != null) {
            for (int i = 0; i < ids.size(); i++) {
                JSONObject g = goods.get(ids.getInteger(i));
                if (g != null) list.add(g);
            }
        }
        return list;
    }

    JSONObject topic(int topicid) {
        for (JSONObject t : objs(seed.getJSONArray("topics"))) {
            if (t.getIntValue("topicid") == topicid) return t;
        }
        return null;
    }
}
