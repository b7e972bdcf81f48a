// Stand-in for the shop server's catalogue endpoints: banners, icons, categories, goods lists and
// search, topics, news, seckill, group-buy goods, goods detail, favourites and browse history.
package shopserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** 首页、分类、专题、搜索、资讯、秒杀、商品详情、收藏与足迹 */
final class CatalogApi {

    private CatalogApi() {
    }

    static void register(ShopServer s) {
        final Store st = s.store;

        // ---------------------------------------------------------------- 首页
        s.on("getBannerList", r -> {
            JSONArray a = new JSONArray();
            int max = r.i("size", Integer.MAX_VALUE);
            for (JSONObject b : Store.objs(st.seed.getJSONArray("banners"))) {
                if (b.getString("type").equals(r.p("type")) && a.size() < max) a.add(b);
            }
            return a;
        });

        s.on("getBannerdetail", r -> {
            for (JSONObject b : Store.objs(st.seed.getJSONArray("banners"))) {
                if (b.getString("id").equals(r.p("id"))) return b;
            }
            throw new ShopServer.ApiError(-1, "广告不存在");
        });

        s.on("getIndexIcon", r -> st.seed.getJSONArray("icons"));

        s.on("getClalist", r -> st.seed.getJSONArray("categories"));

        s.on("getsearchkey", r -> {
            List<String> words = new ArrayList<>();
            for (Object w : st.seed.getJSONArray("hotwords")) words.add((String) w);
            for (String w : st.searchCounts.keySet()) if (!words.contains(w)) words.add(w);
            final List<String> seedOrder = new ArrayList<>(words);
            words.sort(Comparator.comparingInt((String w) -> -st.searchCounts.getOrDefault(w, 0))
                    .thenComparingInt(seedOrder::indexOf));
            JSONArray a = new JSONArray();
            for (String w : words.subList(0, Math.min(10, words.size()))) {
                JSONObject o = new JSONObject();
                o.put("name", w);
                a.add(o);
            }
            return a;
        });

        s.on("getSingletj", r -> {
            JSONArray a = new JSONArray();
            for (JSONObject g : st.goodsByIds(st.seed.getJSONArray("singletj"))) a.add(st.listItem(g));
            return a;
        });

        // 首页热区（type 为 HomeTabBean 的 id，对应商品的 hometype）
        s.on("getTopicSkulist", r -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject g : st.goods.values()) {
                if (g.getIntValue("jc") == 1) continue;
                if (!r.has("type") || g.getJSONArray("hometype").contains(r.i("type", -1))) list.add(g);
            }
            return st.goodsPage(list, r, 10);
        });

        s.on("getTopicList", r -> {
            JSONArray a = new JSONArray();
            for (JSONObject t : Store.objs(st.seed.getJSONArray("topics"))) {
                if (!t.getString("type").equals(r.p("type").isEmpty() ? "0" : r.p("type"))) continue;
                JSONObject o = new JSONObject(true);
                o.put("topicid", t.getIntValue("topicid"));
                o.put("topicname", t.getString("topicname"));
                o.put("topicimg", t.getString("topicimg"));
                o.put("description", t.getString("description"));
                o.put("themestyle", t.getIntValue("themestyle"));
                JSONArray skus = new JSONArray();
                for (JSONObject g : st.goodsByIds(t.getJSONArray("skuids"))) skus.add(st.listItem(g));
                o.put("skulist", skus);
                a.add(o);
            }
            return a;
        });

        s.on("getThemeInfo", r -> {
            JSONObject t = st.topic(r.i("id", -1));
            if (t == null) throw new ShopServer.ApiError(-1, "专题不存在");
            JSONObject o = new JSONObject(true);
            o.put("id", t.getIntValue("topicid"));
            o.put("name", t.getString("topicname"));
            o.put("imgurl", t.getString("topicimg"));
            o.put("imgurltwo", t.getString("imgurltwo"));
            o.put("description", t.getString("description"));
            return o;
        });

        s.on("getChildThemeSkuList", r -> {
            JSONObject t = st.topic(r.i("topicid", -1));
            if (t == null) throw new ShopServer.ApiError(-1, "专题不存在");
            JSONArray a = new JSONArray();
            for (JSONObject c : Store.objs(t.getJSONArray("children"))) {
                JSONObject o = new JSONObject(true);
                o.put("name", c.getString("name"));
                o.put("description", c.getString("description"));
                JSONArray skus = new JSONArray();
                for (JSONObject g : st.goodsByIds(c.getJSONArray("skuids"))) skus.add(st.listItem(g));
                o.put("skuList", skus);
                a.add(o);
            }
            return a;
        });

        s.on("getPtSkulist", r -> {
            JSONObject t = st.topic(r.i("topicid", -1));
            if (t == null) throw new ShopServer.ApiError(-1, "专题不存在");
            return st.goodsPage(st.goodsByIds(t.getJSONArray("skuids")), r, 10);
        });

        // 猜你喜欢：按用户浏览/收藏过的分类优先，其余按销量
        s.on("getUserSkulist", r -> {
            Store.User u = r.userOrNull();
            final Map<Integer, Integer> weight = new HashMap<>();
            if (u != null) {
                for (long[] h : u.history) bump(st, weight, (int) h[0]);
                for (int id : u.collects) bump(st, weight, id);
            }
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject g : st.goods.values()) if (g.getIntValue("jc") == 0) list.add(g);
            list.sort(Comparator.comparingInt((JSONObject g) -> -weight.getOrDefault(g.getIntValue("classid") / 100, 0))
                    .thenComparingInt(g -> -g.getIntValue("salescount")));
            return st.goodsPage(list, r, 10);
        });

        // ---------------------------------------------------------------- 分类与搜索
        s.on("getSkulist", r -> {
            String kw = r.p("keyword");
            if (!kw.isEmpty()) st.searchCounts.merge(kw, 1, Integer::sum);
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject g : st.goods.values()) {
                if ("0".equals(r.p("goodsprotype")) && g.getIntValue("jc") == 1) continue;
                if ("1".equals(r.p("goodsprotype")) && g.getIntValue("jc") == 0) continue;
                if (!inClass(st, g, r)) continue;
                if (!kw.isEmpty() && !matches(st, g, kw)) continue;
                list.add(g);
            }
            return st.goodsPage(list, r, 10);
        });

        s.on("getJcSkulist", r -> {
            List<JSONObject> list = new ArrayList<>();
            JSONObject t = r.has("topicid") ? st.topic(r.i("topicid", -1)) : null;
            for (JSONObject g : st.goods.values()) {
                if (g.getIntValue("jc") != 1) continue;
                if (t != null && !t.getJSONArray("skuids").contains(g.getInteger("skuid"))) continue;
                if (!inClass(st, g, r)) continue;
                list.add(g);
            }
            return st.goodsPage(list, r, 10);
        });

        s.on("getfullgiftskulist", r -> fullGoods(st, r, 2));
        s.on("getfullcutskulist", r -> fullGoods(st, r, 1));

        // ---------------------------------------------------------------- 资讯
        s.on("getNewsList", r -> {
            List<JSONObject> list = Store.objs(st.seed.getJSONArray("news"));
            list.sort(Comparator.comparing((JSONObject n) -> n.getString("createtime")).reversed());
            JSONArray a = new JSONArray();
            for (JSONObject n : Store.page(list, r.page(), r.size(10))) {
                JSONObject o = new JSONObject(true);
                o.put("id", n.getIntValue("id"));
                o.put("title", n.getString("title"));
                o.put("imgurl", n.getString("imgurl"));
                o.put("createtime", n.getString("createtime"));
                a.add(o);
            }
            return a;
        });

        s.on("getNewsDetail", r -> {
            for (JSONObject n : Store.objs(st.seed.getJSONArray("news"))) {
                if (n.getString("id").equals(r.p("id"))) return n;
            }
            throw new ShopServer.ApiError(-1, "资讯不存在");
        });

        // ---------------------------------------------------------------- 秒杀
        s.on("getHomeSeckill", r -> {
            List<JSONObject> live = new ArrayList<>();
            for (JSONObject k : st.seckills.values()) if (st.active(k)) live.add(k);
            live.sort(Comparator.comparing((JSONObject k) -> k.getString("endTime")));
            JSONArray a = new JSONArray();
            for (JSONObject k : Store.page(live, r.page(), r.size(10))) a.add(seckillItem(st, k));
            return a;
        });

        s.on("miaoshaIsOpen", r -> {
            for (JSONObject k : st.seckills.values()) if (st.active(k)) return "1";
            return "0";
        });

        s.on("getMiaoshaGoodsInfo", r -> {
            JSONObject g = st.goodsOr404(r.i("skuId", -1));
            JSONObject k = g.getJSONObject("seckill");
            if (k == null || !st.active(k)) throw new ShopServer.ApiError(-1, "秒杀活动已结束");
            JSONObject spec = st.specOf(g, r.i("sskuId", k.getIntValue("sskuid")));
            JSONObject shop = st.shops.get(g.getIntValue("shopid"));
            Store.User u = r.userOrNull();
            JSONObject o = new JSONObject(true);
            o.put("id", k.getIntValue("id"));
            o.put("skuid", g.getIntValue("skuid"));
            o.put("sskuid", spec.getIntValue("sskuid"));
            o.put("shopid", g.getIntValue("shopid"));
            o.put("shopname", shop.getString("shopname"));
            o.put("goodsname", g.getString("name"));
            o.put("imgurl", g.getString("imgurl"));
            o.put("oldprice", spec.getDoubleValue("price"));
            o.put("seckillprice", k.getDoubleValue("seckillPrice"));
            o.put("stock", Math.min(k.getIntValue("stock"), spec.getIntValue("stock")));
            o.put("limitNum", k.getIntValue("limitNum"));
            o.put("endTime", k.getString("endTime"));
            o.put("isCollection", u != null && u.collects.contains(g.getInteger("skuid")) ? 1 : 0);
            o.put("customerid", shop.getString("customerid"));
            o.put("customerservice", shop.getString("customerservice"));
            if (u != null) history(st, u, g.getIntValue("skuid"));
            return o;
        });

        s.on("getOperateInfo", r -> {
            JSONObject g = st.goodsOr404(r.i("skuId", -1));
            JSONObject op = st.liveOperate(g);
            if (op == null) return "";
            JSONObject o = new JSONObject(true);
            o.put("id", op.getIntValue("id"));
            o.put("skuId", g.getIntValue("skuid"));
            o.put("sskuId", op.containsKey("sskuid") ? op.getIntValue("sskuid") : 0);
            o.put("type", op.containsKey("seckillPrice") ? 22 : op.getIntValue("type"));
            o.put("limitNum", op.getIntValue("limitNum"));
            o.put("disPrice", op.containsKey("seckillPrice") ? op.getDoubleValue("seckillPrice") : op.getDoubleValue("disPrice"));
            o.put("shopid", g.getIntValue("shopid"));
            return o;
        });

        // ---------------------------------------------------------------- 拼团商品
        s.on("getSkuGroupon", r -> {
            JSONArray a = new JSONArray();
            for (JSONObject t : Store.page(new ArrayList<>(st.groupbuys.values()), r.page(), r.size(10))) {
                JSONObject g = st.goods.get(t.getIntValue("skuid"));
                JSONObject spec = st.specOf(g, t.getIntValue("sskuid"));
                JSONObject o = new JSONObject(true);
                o.put("skuid", g.getIntValue("skuid"));
                o.put("sskuid", spec.getIntValue("sskuid"));
                o.put("marketid", t.getIntValue("marketid"));
                o.put("name", g.getString("name"));
                o.put("imgurl", g.getString("imgurl"));
                o.put("price", spec.getDoubleValue("price"));
                o.put("tgprice", t.getDoubleValue("tgprice"));
                o.put("count", t.getIntValue("teamsize"));
                o.put("salescount", g.getIntValue("salescount"));
                a.add(o);
            }
            return a;
        });

        s.on("getTgGoodDetail", r -> groupDetail(st, r));
        s.on("getTgProBaseinfo", r -> groupDetail(st, r));
        s.on("getTgProgroupinfo", r -> groupDetail(st, r));

        s.on("getGrouponDetail", r -> {
            for (JSONObject t : st.teams) {
                if (t.getString("ugnum").equals(r.p("ugnum"))) return members(st, t);
            }
            throw new ShopServer.ApiError(-1, "拼团不存在");
        });

        // ---------------------------------------------------------------- 商品详情
        s.on("getProBaseinfo", r -> {
            JSONObject g = st.goodsOr404(r.i("skuid", -1));
            Store.User u = r.userOrNull();
            if (u != null) history(st, u, g.getIntValue("skuid"));
            JSONObject o = detailBase(st, g, r);
            o.putAll(specMatrix(st, g, r.i("sskuid", 0)));
            o.put("couponlist", couponsFor(st, g, u));
            o.put("attrlist", attrs(st, g));
            o.put("servicelist", services(st, g));
            return o;
        });

        s.on("getProSpecs", r -> {
            JSONObject g = st.goodsOr404(r.i("skuid", -1));
            JSONObject o = detailBase(st, g, r);
            o.putAll(specMatrix(st, g, r.i("sskuid", 0)));
            return o;
        });

        s.on("getProcouponinfo", r -> {
            JSONObject g = st.goodsOr404(r.i("skuid", -1));
            JSONObject o = new JSONObject(true);
            o.put("skuid", g.getIntValue("skuid"));
            o.put("couponlist", couponsFor(st, g, r.userOrNull()));
            return o;
        });

        s.on("getProattr", r -> {
            JSONObject g = st.goodsOr404(r.i("skuid", -1));
            JSONObject o = new JSONObject(true);
            o.put("skuid", g.getIntValue("skuid"));
            o.put("attrlist", attrs(st, g));
            return o;
        });

        s.on("getProService", r -> {
            JSONObject g = st.goodsOr404(r.i("skuid", -1));
            JSONObject o = new JSONObject(true);
            o.put("skuid", g.getIntValue("skuid"));
            o.put("servicelist", services(st, g));
            return o;
        });

        s.on("getJcProBaseinfo", r -> {
            JSONObject g = jcGoods(st, r);
            Store.User u = r.userOrNull();
            if (u != null) history(st, u, g.getIntValue("skuid"));
            JSONObject o = detailBase(st, g, r);
            o.put("minbuycount", g.getIntValue("minbuycount"));
            o.put("ladderlist", g.getJSONArray("ladder"));
            o.putAll(jcSpecMatrix(st, g));
            o.put("attrlist", attrs(st, g));
            o.put("servicelist", services(st, g));
            return o;
        });

        s.on("getJcProSpecs", r -> {
            JSONObject g = jcGoods(st, r);
            JSONObject o = detailBase(st, g, r);
            o.put("minbuycount", g.getIntValue("minbuycount"));
            o.put("ladderlist", g.getJSONArray("ladder"));
            o.putAll(jcSpecMatrix(st, g));
            return o;
        });

        s.on("getJcProattr", r -> {
            JSONObject g = jcGoods(st, r);
            JSONObject o = new JSONObject(true);
            o.put("skuid", g.getIntValue("skuid"));
            o.put("attrlist", attrs(st, g));
            return o;
        });

        s.on("getJcProService", r -> {
            JSONObject g = jcGoods(st, r);
            JSONObject o = new JSONObject(true);
            o.put("skuid", g.getIntValue("skuid"));
            o.put("servicelist", services(st, g));
            return o;
        });

        // ---------------------------------------------------------------- 收藏与足迹
        s.on("putCollection", r -> {
            Store.User u = r.user();
            JSONObject g = st.goodsOr404(r.i("relateid", -1));
            Integer id = g.getInteger("skuid");
            boolean did;
            if (u.collects.contains(id)) {
                u.collects.remove(id);
                did = false;
            } else {
                u.collects.add(id);
                did = true;
            }
            JSONObject o = new JSONObject(true);
            o.put("isDid", did);
            o.put("count", u.collects.size());
            return o;
        });

        s.on("getCollectList", r -> {
            Store.User u = r.user();
            List<JSONObject> list = new ArrayList<>();
            for (int id : u.collects) list.add(st.goods.get(id));
            Collections.reverse(list);
            JSONArray a = new JSONArray();
            for (JSONObject g : Store.page(list, r.page(), r.size(10))) a.add(st.listItem(g));
            return a;
        });

        s.on("getBrowseList", r -> {
            Store.User u = r.user();
            Map<String, JSONArray> byDay = new LinkedHashMap<>();
            for (int i = u.history.size() - 1; i >= 0; i--) {
                long[] h = u.history.get(i);
                String day = Store.fmt(h[1]).substring(0, 10);
                byDay.computeIfAbsent(day, d -> new JSONArray()).add(st.listItem(st.goods.get((int) h[0])));
            }
            JSONArray a = new JSONArray();
            for (Map.Entry<String, JSONArray> e : byDay.entrySet()) {
                JSONObject o = new JSONObject(true);
                o.put("browsetime", e.getKey());
                o.put("skulist", e.getValue());
                a.add(o);
            }
            return a;
        });
    }

    // ------------------------------------------------------------------

    private static void bump(Store st, Map<Integer, Integer> weight, int skuid) {
        JSONObject g = st.goods.get(skuid);
        if (g != null) weight.merge(g.getIntValue("classid") / 100, 1, Integer::sum);
    }

    /** classid（三级，0/空 = 全部）与 secondid（二级）过滤 */
    private static boolean inClass(Store st, JSONObject g, ShopServer.Req r) {
        int c3 = g.getIntValue("classid");
        JSONObject cat = st.cat3.get(c3);
        if (r.has("classid") && r.i("classid", 0) != 0 && r.i("classid", 0) != c3) return false;
        return !r.has("secondid") || r.i("secondid", 0) == 0 || (cat != null && cat.getIntValue("second") == r.i("secondid", 0));
    }

    /** 关键词：空格分隔的每个词都要出现在名称、副标题、分类名或商品编码里 */
    private static boolean matches(Store st, JSONObject g, String kw) {
        String text = (g.getString("name") + " " + g.getString("subtitle") + " " + st.catName(g.getIntValue("classid"))
                + " " + g.getIntValue("skuid")).toLowerCase();
        for (String w : kw.toLowerCase().split("\\s+")) {
            if (!w.isEmpty() && !text.contains(w)) return false;
        }
        return true;
    }

    private static JSONArray fullGoods(Store st, ShopServer.Req r, int type) {
        JSONObject m = st.markets.get(r.i("actid", -1));
        if (m == null || m.getIntValue("type") != type) throw new ShopServer.ApiError(-1, "活动不存在");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject g : st.goodsByIds(m.getJSONArray("skuids"))) if (inClass(st, g, r)) list.add(g);
        Store.sort(list, r.p("sortfield"), r.p("sorttype"));
        JSONArray a = new JSONArray();
        for (JSONObject g : Store.page(list, r.page(), r.size(10))) {
            JSONObject o = st.listItem(g);
            o.put("marketid", m.getIntValue("actid"));
            o.put("actname", m.getString("actname"));
            o.put("fullvalue", m.getIntValue("fullmoney"));
            o.put("subvalue", m.getIntValue("delmoney"));
            o.put("protype", 0);
            a.add(o);
        }
        return a;
    }

    static JSONObject seckillItem(Store st, JSONObject k) {
        JSONObject g = st.goods.get(k.getIntValue("skuid"));
        JSONObject spec = st.specOf(g, k.getIntValue("sskuid"));
        JSONObject o = new JSONObject(true);
        o.put("id", k.getIntValue("id"));
        o.put("skuId", g.getIntValue("skuid"));
        o.put("sskuId", spec.getIntValue("sskuid"));
        o.put("goodsName", g.getString("name"));
        o.put("imgUrl", g.getString("imgurl"));
        o.put("normalPrice", spec.getDoubleValue("price"));
        o.put("seckillPrice", k.getDoubleValue("seckillPrice"));
        o.put("stock", k.getIntValue("stock"));
        o.put("limitNum", k.getIntValue("limitNum"));
        o.put("startTime", k.getString("startTime"));
        o.put("endTime", k.getString("endTime"));
        return o;
    }

    /** 记一次浏览（同一商品同一天只留最新一次） */
    static void history(Store st, Store.User u, int skuid) {
        String today = Store.today();
        u.history.removeIf(h -> h[0] == skuid && Store.fmt(h[1]).startsWith(today));
        u.history.add(new long[]{skuid, st.now()});
    }

    private static JSONObject jcGoods(Store st, ShopServer.Req r) {
        JSONObject g = st.goodsOr404(r.i("skuid", -1));
        if (g.getIntValue("jc") != 1) throw new ShopServer.ApiError(-1, "不是集采商品");
        return g;
    }

    /** 详情公共字段 */
    static JSONObject detailBase(Store st, JSONObject g, ShopServer.Req r) {
        Store.User u = r.userOrNull();
        JSONObject shop = st.shops.get(g.getIntValue("shopid"));
        JSONObject item = st.listItem(g);
        JSONObject o = new JSONObject(true);
        o.put("skuid", g.getIntValue("skuid"));
        o.put("shopid", g.getIntValue("shopid"));
        o.put("shopname", shop.getString("shopname"));
        o.put("actid", item.getIntValue("actid"));
        o.put("type", item.getIntValue("protype"));
        o.put("name", g.getString("name"));
        o.put("subtitle", g.getString("subtitle"));
        o.put("imgurl", g.getString("imgurl"));
        JSONArray imgs = new JSONArray();
        imgs.add(g.getString("imgurl"));
        imgs.add(st.img("goods" + g.getIntValue("skuid") + "_2"));
        imgs.add(st.img("goods" + g.getIntValue("skuid") + "_3"));
        o.put("imgs", JSON.toJSONString(imgs));
        o.put("price", g.getDoubleValue("price"));
        o.put("oldprice", g.getDoubleValue("oldprice"));
        o.put("employeecomm", g.getDoubleValue("employeecomm"));
        o.put("disPrice", item.getDoubleValue("disPrice"));
        o.put("limitNum", item.getIntValue("limitNum"));
        o.put("startTime", item.getString("startTime"));
        o.put("endTime", item.getString("endTime"));
        o.put("salescount", g.getIntValue("salescount"));
        o.put("stock", st.stockOf(g));
        o.put("iscollect", u != null && u.collects.contains(g.getInteger("skuid")) ? 1 : 0);
        o.put("customerid", shop.getString("customerid"));
        o.put("customerservice", shop.getString("customerservice"));
        return o;
    }

    /** 规格矩阵：ischeck 1 已选 / 0 未选 / 2 无货 */
    static JSONObject specMatrix(Store st, JSONObject g, int sskuid) {
        List<JSONObject> skus = Store.objs(g.getJSONArray("skus"));
        int chosen = 0;
        for (JSONObject s : skus) if (s.getIntValue("sskuid") == sskuid && s.getIntValue("stock") > 0) chosen = sskuid;
        if (chosen == 0) for (JSONObject s : skus) if (chosen == 0 && s.getIntValue("stock") > 0) chosen = s.getIntValue("sskuid");
        JSONArray vals = new JSONArray();
        JSONArray list = new JSONArray();
        for (JSONObject s : skus) {
            JSONObject v = new JSONObject(true);
            v.put("valuename", s.getString("value"));
            v.put("sskuid", String.valueOf(s.getIntValue("sskuid")));
            v.put("stock", s.getIntValue("stock"));
            v.put("ischeck", s.getIntValue("stock") <= 0 ? 2 : s.getIntValue("sskuid") == chosen ? 1 : 0);
            vals.add(v);
            JSONObject x = new JSONObject(true);
            x.put("skuid", g.getIntValue("skuid"));
            x.put("sskuid", s.getIntValue("sskuid"));
            x.put("price", s.getDoubleValue("price"));
            x.put("actprice", st.unitPrice(g, s, g.getIntValue("actid")));
            x.put("actid", g.getIntValue("actid"));
            x.put("stock", s.getIntValue("stock"));
            x.put("img", g.getString("imgurl"));
            x.put("specsname", s.getString("value"));
            x.put("employeecomm", Store.money(g.getDoubleValue("employeecomm") * s.getDoubleValue("price") / g.getDoubleValue("price")));
            list.add(x);
        }
        return matrix(g, vals, list);
    }

    /** 规格组（商品的一个规格名下的各值）与各规格行 */
    private static JSONObject matrix(JSONObject g, JSONArray vals, JSONArray list) {
        JSONObject group = new JSONObject(true);
        group.put("specsname", g.getString("specsname"));
        group.put("proSpecsVals", vals);
        JSONArray groups = new JSONArray();
        groups.add(group);
        JSONObject o = new JSONObject(true);
        o.put("proSpecsList", groups);
        o.put("sskuList", list);
        return o;
    }

    /** 集采规格：ProSpecsValsBean1 / SskuListBean1 */
    static JSONObject jcSpecMatrix(Store st, JSONObject g) {
        JSONArray vals = new JSONArray();
        JSONArray list = new JSONArray();
        boolean first = true;
        for (JSONObject s : Store.objs(g.getJSONArray("skus"))) {
            JSONObject v = new JSONObject(true);
            v.put("valueid", s.getIntValue("sskuid"));
            v.put("valuename", s.getString("value"));
            v.put("imgurl", g.getString("imgurl"));
            v.put("sskuid", String.valueOf(s.getIntValue("sskuid")));
            v.put("specsname", g.getString("specsname"));
            v.put("stock", s.getIntValue("stock"));
            v.put("ischeck", s.getIntValue("stock") <= 0 ? 2 : first ? 1 : 0);
            v.put("defaultSelect", first ? 1 : 0);
            if (s.getIntValue("stock") > 0) first = false;
            vals.add(v);
            JSONObject x = new JSONObject(true);
            x.put("skuid", String.valueOf(g.getIntValue("skuid")));
            x.put("sskuid", String.valueOf(s.getIntValue("sskuid")));
            x.put("valuename", s.getString("value"));
            x.put("specsname", g.getString("specsname"));
            x.put("stock", s.getIntValue("stock"));
            x.put("salecount", g.getIntValue("salescount"));
            x.put("price", s.getDoubleValue("price"));
            x.put("actprice", s.getDoubleValue("price"));
            x.put("actid", 0);
            x.put("img", g.getString("imgurl"));
            x.put("imgurl", g.getString("imgurl"));
            list.add(x);
        }
        return matrix(g, vals, list);
    }

    static JSONArray attrs(Store st, JSONObject g) {
        JSONArray a = new JSONArray();
        JSONObject no = new JSONObject(true);
        no.put("attrname", "商品编号");
        no.put("value", String.valueOf(g.getIntValue("skuid")));
        a.add(no);
        JSONObject cat = new JSONObject(true);
        cat.put("attrname", "分类");
        cat.put("value", st.catName(g.getIntValue("classid")));
        a.add(cat);
        if (g.getJSONArray("attrs") != null) a.addAll(g.getJSONArray("attrs"));
        return a;
    }

    static JSONArray services(Store st, JSONObject g) {
        JSONArray a = new JSONArray();
        JSONArray names = g.getJSONArray("services") != null ? g.getJSONArray("services") : st.seed.getJSONArray("defaultServices");
        for (Object n : names) {
            JSONObject o = new JSONObject();
            o.put("servicename", n);
            a.add(o);
        }
        return a;
    }

    /** 商品可领的券：平台券和本店券，isreceive 表示该用户已领满 */
    static JSONArray couponsFor(Store st, JSONObject g, Store.User u) {
        JSONArray a = new JSONArray();
        for (JSONObject c : st.couponTpl.values()) {
            if (c.getIntValue("isnew") == 1) continue;
            Integer shop = c.getInteger("shopid");
            if (shop != null && shop != g.getIntValue("shopid")) continue;
            a.add(MineApi.couponTemplate(st, c, u));
        }
        return a;
    }

    /** 拼团详情：商品详情 + 团价 + 进行中的队伍 */
    private static JSONObject groupDetail(Store st, ShopServer.Req r) {
        JSONObject g = st.goodsOr404(r.i("skuid", -1));
        JSONObject t = st.groupbuys.get(r.i("actid", g.getIntValue("actid")));
        if (t == null) t = g.getJSONObject("groupbuy");
        if (t == null) throw new ShopServer.ApiError(-1, "该商品没有拼团活动");
        Store.User u = r.userOrNull();
        if (u != null) history(st, u, g.getIntValue("skuid"));
        JSONObject o = detailBase(st, g, r);
        o.putAll(specMatrix(st, g, r.i("sskuid", t.getIntValue("sskuid"))));
        o.put("type", 5);
        o.put("actid", t.getIntValue("marketid"));
        o.put("marketid", t.getIntValue("marketid"));
        o.put("tgprice", t.getDoubleValue("tgprice"));
        o.put("leaderprice", t.getDoubleValue("leaderprice"));
        o.put("teamsize", t.getIntValue("teamsize"));
        o.put("couponlist", new JSONArray());
        o.put("attrlist", attrs(st, g));
        o.put("servicelist", services(st, g));
        JSONArray teams = new JSONArray();
        for (JSONObject team : st.teams) {
            if (team.getIntValue("marketid") != t.getIntValue("marketid") || team.getIntValue("status") != 0) continue;
            if (OrderApi.lack(team) <= 0) continue;
            Store.User leader = st.usersById.get(team.getIntValue("leader"));
            JSONObject x = new JSONObject(true);
            x.put("gid", team.getIntValue("gid"));
            x.put("ugnum", team.getString("ugnum"));
            x.put("username", leader.nickname);
            x.put("userimg", leader.imgurl);
            x.put("lackcount", OrderApi.lack(team));
            x.put("endtime", team.getString("endtime"));
            x.put("membersGroup", members(st, team));
            teams.add(x);
        }
        o.put("isleader", OrderApi.leaderPrice(st, t.getIntValue("marketid"), u) ? 1 : 0);
        o.put("groupinfolist", teams);
        return o;
    }

    /** 队伍成员（已付款的） */
    static JSONObject members(Store st, JSONObject team) {
        JSONArray users = new JSONArray();
        for (JSONObject m : Store.objs(team.getJSONArray("members"))) {
            if (!m.getBooleanValue("paid")) continue;
            Store.User mu = st.usersById.get(m.getIntValue("userid"));
            JSONObject x = new JSONObject(true);
            x.put("userid", mu.id);
            x.put("username", mu.nickname);
            x.put("userimg", mu.imgurl);
            x.put("islaunch", mu.id == team.getIntValue("leader") ? 1 : 0);
            users.add(x);
        }
        JSONObject o = new JSONObject(true);
        o.put("tgid", team.getIntValue("marketid"));
        o.put("ugnum", team.getString("ugnum"));
        o.put("userlist", users);
        return o;
    }
}
