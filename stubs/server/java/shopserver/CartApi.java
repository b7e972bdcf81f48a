// Stand-in for the shop server's cart endpoints: the normal cart (grouped by shop and activity, with
// 满减/满赠 and limited-time prices), the enterprise-purchase (集采) cart with ladder prices, buy-now
// pricing and freight.
package shopserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** 购物车、集采车、立即购买、运费 */
final class CartApi {

    private CartApi() {
    }

    static void register(ShopServer s) {
        final Store st = s.store;

        // ---------------------------------------------------------------- 普通购物车
        s.on("addCartData", r -> {
            Store.User u = r.user();
            JSONObject g = st.goodsOr404(r.i("skuid", -1));
            if (g.getIntValue("jc") == 1) throw new ShopServer.ApiError(-1, "集采商品请加入集采车");
            JSONObject spec = st.specOf(g, r.i("sskuid", 0));
            int count = Math.max(1, r.i("procount", 1));
            seckillOpen(st, r.i("actid", 0));
            int actid = lineActid(st, g, r.i("actid", 0));
            Store.CartLine line = null;
            for (Store.CartLine l : u.cart) {
                if (l.sskuid == spec.getIntValue("sskuid") && l.actid == actid) line = l;
            }
            int total = count + (line == null ? 0 : line.count);
            checkCount(st, u, g, spec, actid, total);
            if (line == null) {
                line = new Store.CartLine();
                line.id = st.newId();
                line.skuid = g.getIntValue("skuid");
                line.sskuid = spec.getIntValue("sskuid");
                line.actid = actid;
                line.type = actType(st, g, actid);
                u.cart.add(line);
            }
            line.count = total;
            line.selected = true;
            return "加入购物车成功";
        });

        s.on("getCartData", r -> cartBean(st, r.user().cart));

        s.on("getCartNumData", r -> String.valueOf(countOf(r.user().cart)));

        s.on("changeCartCount", r -> {
            Store.User u = r.user();
            Store.CartLine l = line(u.cart, r.i("id", -1));
            int count = r.i("count", 0);
            if (count < 1) throw new ShopServer.ApiError(-1, "数量不能小于1");
            JSONObject g = st.goods.get(l.skuid);
            checkCount(st, u, g, st.spec(l.sskuid), l.actid, count);
            l.count = count;
            return "修改成功";
        });

        s.on("selCartData", r -> {
            line(r.user().cart, r.i("id", -1)).selected = "1".equals(r.p("sel"));
            return "";
        });

        s.on("selCartList", r -> {
            select(r.user().cart, r.p("ids"), r.p("sels"));
            return "";
        });

        s.on("deleteCartId", r -> {
            Store.User u = r.user();
            u.cart.remove(line(u.cart, r.i("id", -1)));
            return "删除成功";
        });

        s.on("deleteCartIds", r -> {
            Store.User u = r.user();
            remove(u.cart, r.p("ids"));
            return "删除成功";
        });

        s.on("putClearCartData", r -> {
            r.user().cart.clear();
            return "已清空";
        });

        s.on("getCommoditySpecifications", r -> {
            JSONObject g = st.goodsOr404(r.i("skuid", -1));
            JSONObject o = CatalogApi.specMatrix(st, g, r.i("sskuid", 0));
            o.put("skuid", g.getIntValue("skuid"));
            return o;
        });

        s.on("putEditSpecification", r -> {
            Store.User u = r.user();
            Store.CartLine l = line(u.cart, r.i("scids", -1));
            JSONObject g = st.goods.get(l.skuid);
            JSONObject spec = st.spec(r.i("sskuid", -1));
            if (spec == null || spec.getIntValue("skuid") != l.skuid) throw new ShopServer.ApiError(-1, "规格不存在");
            Store.CartLine same = null;
            for (Store.CartLine o : u.cart) {
                if (o != l && o.sskuid == spec.getIntValue("sskuid") && o.actid == l.actid) same = o;
            }
            int count = l.count + (same == null ? 0 : same.count);
            checkCount(st, u, g, spec, l.actid, count);
            if (same != null) u.cart.remove(same);
            l.sskuid = spec.getIntValue("sskuid");
            l.count = count;
            return "修改成功";
        });

        // ---------------------------------------------------------------- 集采车
        s.on("addJcCartData", r -> {
            Store.User u = r.user();
            for (Store.CartLine add : jcParams(st, r.p("paramstr"))) {
                Store.CartLine line = null;
                for (Store.CartLine l : u.jcCart) if (l.sskuid == add.sskuid) line = l;
                JSONObject spec = st.spec(add.sskuid);
                int total = add.count + (line == null ? 0 : line.count);
                if (total > spec.getIntValue("stock")) throw new ShopServer.ApiError(-1, "库存不足");
                if (line == null) {
                    u.jcCart.add(add);
                } else {
                    line.count = total;
                    line.selected = true;
                }
            }
            return "加入集采车成功";
        });

        s.on("getJcCartData", r -> jcCartBean(st, r.user().jcCart));

        s.on("getJcCartNumData", r -> String.valueOf(countOf(r.user().jcCart)));

        s.on("putJcChangeCartCount", r -> {
            Store.CartLine l = line(r.user().jcCart, r.i("id", -1));
            int count = r.i("count", 0);
            if (count < 1) throw new ShopServer.ApiError(-1, "数量不能小于1");
            if (count > st.spec(l.sskuid).getIntValue("stock")) throw new ShopServer.ApiError(-1, "库存不足");
            l.count = count;
            return "修改成功";
        });

        s.on("putJcSelCart", r -> {
            line(r.user().jcCart, r.i("id", -1)).selected = "1".equals(r.p("sel"));
            return "";
        });

        s.on("putJcSelCartList", r -> {
            select(r.user().jcCart, r.p("ids"), r.p("sels"));
            return "";
        });

        s.on("putJcDeleteCartId", r -> {
            Store.User u = r.user();
            u.jcCart.remove(line(u.jcCart, r.i("id", -1)));
            return "删除成功";
        });

        s.on("putJcDeleteCartIds", r -> {
            remove(r.user().jcCart, r.p("ids"));
            return "删除成功";
        });

        s.on("putJcClearCartData", r -> {
            r.user().jcCart.clear();
            return "已清空";
        });

        // ---------------------------------------------------------------- 立即购买与运费
        s.on("getBuynowInfo", r -> {
            Store.User u = r.user();
            JSONObject g = st.goodsOr404(r.i("skuid", -1));
            JSONObject spec = st.specOf(g, r.i("sskuid", 0));
            Store.CartLine l = new Store.CartLine();
            l.skuid = g.getIntValue("skuid");
            l.sskuid = spec.getIntValue("sskuid");
            l.count = Math.max(1, r.i("count", 1));
            seckillOpen(st, r.i("actid", 0));
            l.actid = lineActid(st, g, r.i("actid", 0));
            l.type = actType(st, g, l.actid);
            checkCount(st, u, g, spec, l.actid, l.count);
            List<Store.CartLine> lines = new ArrayList<>();
            lines.add(l);
            return cartBean(st, lines);
        });

        s.on("getJcBuynowInfo", r -> {
            r.user();
            List<Store.CartLine> lines = jcParams(st, r.p("paramstr"));
            for (Store.CartLine l : lines) {
                if (l.count > st.spec(l.sskuid).getIntValue("stock")) throw new ShopServer.ApiError(-1, "库存不足");
            }
            return jcCartBean(st, lines);
        });

        s.on("getFreightData", r -> {
            Store.User u = r.user();
            JSONObject addr = MineApi.address(u, r.i("addressid", -1));
            JSONArray shops = JSON.parseArray(r.p("paramstr").isEmpty() ? "[]" : r.p("paramstr"));
            JSONArray a = new JSONArray();
            for (JSONObject shop : Store.objs(shops)) {
                double money = 0;
                for (JSONObject x : Store.objs(shop.getJSONArray("skulist"))) {
                    money += x.getDoubleValue("price") * x.getIntValue("count");
                }
                JSONObject o = new JSONObject(true);
                o.put("shopid", shop.getIntValue("shopid"));
                o.put("freight", freight(st, shop.getIntValue("shopid"), money, addr));
                a.add(o);
            }
            return a.size() == 1 ? a.getJSONObject(0) : a;
        });
    }

    // ------------------------------------------------------------------ 计价

    /** 运费：店铺满额包邮，偏远省份加 10 元 */
    static double freight(Store st, int shopid, double money, JSONObject addr) {
        JSONObject shop = st.shops.get(shopid);
        if (shop == null) return 0;
        double base = shop.getDoubleValue("freight");
        double free = shop.getDoubleValue("freefreight");
        if (base <= 0 || (free > 0 && money >= free)) return 0;
        if (addr != null && st.seed.getJSONArray("remoteProvinces").contains(addr.getString("provincecode"))) base += 10;
        return base;
    }

    /** 指名的秒杀场次已不在时间窗内：拒绝（不按原价悄悄成交） */
    static void seckillOpen(Store st, int actid) {
        JSONObject k = st.seckills.get(actid);
        if (k != null && !st.active(k)) throw new ShopServer.ApiError(-1, "秒杀活动已结束");
    }

    /** 加购时确定行的活动：进行中的直降/秒杀/折扣 id，否则商品所属满减/满赠，否则 0 */
    static int lineActid(Store st, JSONObject g, int actid) {
        JSONObject op = st.liveOperate(g);
        if (op != null && actid == op.getIntValue("id")) return actid;
        JSONObject m = st.marketOf(g.getIntValue("skuid"));
        return m == null ? 0 : m.getIntValue("actid");
    }

    static int actType(Store st, JSONObject g, int actid) {
        if (actid == 0) return 0;
        if (st.markets.containsKey(actid)) return st.markets.get(actid).getIntValue("type");
        JSONObject op = st.liveOperate(g);
        if (op != null && op.getIntValue("id") == actid) return op.containsKey("seckillPrice") ? 22 : op.getIntValue("type");
        return 0;
    }

    /** 库存、限购检查（限购算上该用户在活动里已买的件数） */
    static void checkCount(Store st, Store.User u, JSONObject g, JSONObject spec, int actid, int count) {
        if (spec.getIntValue("stock") < count) throw new ShopServer.ApiError(-1, "库存不足");
        JSONObject op = st.liveOperate(g);
        if (op != null && op.getIntValue("id") == actid) {
            int limit = op.getIntValue("limitNum");
            int prior = u == null ? 0 : OrderApi.bought(st, u, actid);
            if (limit > 0 && count + prior > limit) throw new ShopServer.ApiError(-1, "该商品限购" + limit + "件");
            if (op.containsKey("seckillPrice") && count > op.getIntValue("stock")) throw new ShopServer.ApiError(-1, "秒杀库存不足");
        }
    }

    static int countOf(List<Store.CartLine> lines) {
        int n = 0;
        for (Store.CartLine l : lines) n += l.count;
        return n;
    }

    static Store.CartLine line(List<Store.CartLine> lines, int id) {
        for (Store.CartLine l : lines) if (l.id == id) return l;
        throw new ShopServer.ApiError(-1, "购物车商品不存在");
    }

    private static void select(List<Store.CartLine> lines, String ids, String sels) {
        String[] i = ids.split(",");
        String[] s = sels.split(",");
        for (int k = 0; k < i.length; k++) {
            if (i[k].trim().isEmpty()) continue;
            line(lines, Integer.parseInt(i[k].trim())).selected = "1".equals(k < s.length ? s[k].trim() : s[s.length - 1].trim());
        }
    }

    static void remove(List<Store.CartLine> lines, String ids) {
        for (String id : ids.split(",")) {
            if (!id.trim().isEmpty()) lines.removeIf(l -> l.id == Integer.parseInt(id.trim()));
        }
    }

    private static List<Store.CartLine> jcParams(Store st, String paramstr) {
        List<Store.CartLine> lines = new ArrayList<>();
        JSONArray a = JSON.parseArray(paramstr.isEmpty() ? "[]" : paramstr);
        for (JSONObject x : Store.objs(a)) {
            JSONObject g = st.goodsOr404(x.getIntValue("skuid"));
            if (g.getIntValue("jc") != 1) throw new ShopServer.ApiError(-1, "不是集采商品");
            JSONObject spec = st.spec(x.getIntValue("sskuid"));
            if (spec == null || spec.getIntValue("skuid") != g.getIntValue("skuid")) throw new ShopServer.ApiError(-1, "规格不存在");
            int count = x.getIntValue("procount");
            if (count <= 0) continue;
            Store.CartLine l = new Store.CartLine();
            l.id = st.newId();
            l.skuid = g.getIntValue("skuid");
            l.sskuid = spec.getIntValue("sskuid");
            l.count = count;
            lines.add(l);
        }
        if (lines.isEmpty()) throw new ShopServer.ApiError(-1, "请选择规格和数量");
        return lines;
    }

    /** 普通购物车：按店铺、再按活动分组，计算选中金额、满减、满赠 */
    static JSONObject cartBean(Store st, List<Store.CartLine> lines) {
        Map<Integer, List<Store.CartLine>> byShop = new LinkedHashMap<>();
        for (Store.CartLine l : lines) {
            byShop.computeIfAbsent(st.goods.get(l.skuid).getIntValue("shopid"), k -> new ArrayList<>()).add(l);
        }
        double all = 0, sel = 0, del = 0;
        int selected = 0;
        boolean allSel = !lines.isEmpty();
        JSONArray shops = new JSONArray();
        for (Map.Entry<Integer, List<Store.CartLine>> e : byShop.entrySet()) {
            JSONObject shop = shopBlock(st, e.getKey(), e.getValue());
            shops.add(shop);
            all += shop.getDoubleValue("totalmoney");
            sel += shop.getDoubleValue("selectTotalMoney");
            del += shop.getDoubleValue("delmoney");
        }
        for (Store.CartLine l : lines) {
            if (l.selected) selected += l.count;
            else allSel = false;
        }
        JSONObject o = new JSONObject(true);
        o.put("allmoney", Store.money(all));
        o.put("totalMoney", Store.money(sel));
        o.put("delmoney", Store.money(del));
        o.put("amountpayable", Store.money(sel - del));
        o.put("payMoney", Store.money(sel - del));
        o.put("count", countOf(lines));
        o.put("selectedcount", selected);
        o.put("isselect", allSel ? 1 : 0);
        if (!shops.isEmpty()) o.put("shoplist", shops);
        return o;
    }

    private static JSONObject shopBlock(Store st, int shopid, List<Store.CartLine> lines) {
        JSONObject shopInfo = st.shops.get(shopid);
        Map<Integer, List<Store.CartLine>> byAct = new LinkedHashMap<>();
        for (Store.CartLine l : lines) {
            int actid = actType(st, st.goods.get(l.skuid), l.actid) == 0 ? 0 : l.actid;
            byAct.computeIfAbsent(actid, k -> new ArrayList<>()).add(l);
        }
        double total = 0, sel = 0, del = 0;
        int count = 0, selCount = 0;
        boolean allSel = true;
        JSONArray acts = new JSONArray();
        for (Map.Entry<Integer, List<Store.CartLine>> e : byAct.entrySet()) {
            int actid = e.getKey();
            JSONObject g0 = st.goods.get(e.getValue().get(0).skuid);
            int type = actType(st, g0, actid);
            double actTotal = 0, actSel = 0;
            JSONArray skus = new JSONArray();
            for (Store.CartLine l : e.getValue()) {
                JSONObject g = st.goods.get(l.skuid);
                JSONObject spec = st.spec(l.sskuid);
                double price = st.unitPrice(g, spec, l.actid);
                actTotal += price * l.count;
                count += l.count;
                if (l.selected) {
                    actSel += price * l.count;
                    selCount += l.count;
                } else {
                    allSel = false;
                }
                JSONObject x = new JSONObject(true);
                x.put("shopcartproid", l.id);
                x.put("skuid", l.skuid);
                x.put("sskuid", l.sskuid);
                x.put("count", l.count);
                x.put("price", price);
                x.put("yjPrice", spec.getDoubleValue("price"));
                x.put("protype", type == 1 || type == 2 ? 0 : type);
                x.put("isselected", l.selected ? 1 : 0);
                x.put("img", g.getString("imgurl"));
                x.put("name", g.getString("name"));
                x.put("specsinfo", g.getString("specsname") + ":" + spec.getString("value"));
                x.put("stock", spec.getIntValue("stock"));
                x.put("status", spec.getIntValue("stock") > 0 ? 1 : 0);
                x.put("actid", actid);
                x.put("acttype", type);
                x.put("iszhu", 1);
                skus.add(x);
            }
            JSONObject act = new JSONObject(true);
            act.put("actid", actid);
            act.put("type", type);
            act.put("actname", "");
            act.put("fullmoney", 0);
            act.put("delmoney", 0.0);
            act.put("isfalg", 0);
            act.put("disPrice", 0.0);
            act.put("limitNum", "");
            act.put("multiple", "");
            act.put("taocantype", 0);
            JSONObject m = st.markets.get(actid);
            if (m != null) {
                boolean reached = actSel > 0 && actSel >= m.getDoubleValue("fullmoney");
                act.put("actname", m.getString("actname"));
                act.put("fullmoney", m.getDoubleValue("fullmoney"));
                act.put("isfalg", reached ? 1 : 0);
                if (type == 1 && reached) {
                    act.put("delmoney", m.getDoubleValue("delmoney"));
                    del += m.getDoubleValue("delmoney");
                }
                if (type == 2) act.put("giftlist", gifts(st, m));
            } else if (type != 0) {
                JSONObject op = st.liveOperate(g0);
                act.put("isfalg", 1);
                act.put("actname", type == 22 ? "限时秒杀" : type == 21 ? "直降" : "限时折扣");
                act.put("disPrice", op.containsKey("seckillPrice") ? op.getDoubleValue("seckillPrice") : op.getDoubleValue("disPrice"));
                act.put("limitNum", String.valueOf(op.getIntValue("limitNum")));
                act.put("multiple", op.getString("multiple") == null ? "" : op.getString("multiple"));
                act.put("startTime", op.getString("startTime"));
                act.put("endTime", op.getString("endTime"));
            }
            act.put("skulist", skus);
            acts.add(act);
            total += actTotal;
            sel += actSel;
        }
        JSONObject o = new JSONObject(true);
        o.put("shopid", shopid);
        o.put("shopname", shopInfo.getString("shopname"));
        o.put("depotname", shopInfo.getString("depotname"));
        o.put("isselected", allSel ? 1 : 0);
        o.put("proinfo", 0);
        o.put("count", count);
        o.put("selectCount", selCount);
        o.put("totalmoney", Store.money(total));
        o.put("selectTotalMoney", Store.money(sel));
        o.put("delmoney", Store.money(del));
        o.put("paymoney", Store.money(sel - del));
        o.put("actlist", acts);
        return o;
    }

    /** 满赠活动的赠品（type 1 = 实物规格） */
    static JSONArray gifts(Store st, JSONObject m) {
        JSONArray a = new JSONArray();
        for (JSONObject gf : Store.objs(m.getJSONArray("gifts"))) {
            JSONObject spec = st.spec(gf.getIntValue("sskuid"));
            JSONObject g = st.goods.get(spec.getIntValue("skuid"));
            JSONObject x = new JSONObject(true);
            x.put("type", 1);
            x.put("skuid", g.getIntValue("skuid"));
            x.put("sskuid", spec.getIntValue("sskuid"));
            x.put("count", gf.getIntValue("count"));
            x.put("name", g.getString("name"));
            x.put("img", g.getString("imgurl"));
            a.add(x);
        }
        return a;
    }

    /** 集采阶梯价：按该商品总数量取档 */
    static double ladderPrice(JSONObject g, JSONObject spec, int qty) {
        double base = g.getDoubleValue("price");
        double tier = base;
        for (JSONObject l : Store.objs(g.getJSONArray("ladder"))) {
            if (qty >= l.getIntValue("mincount") && qty <= l.getIntValue("maxcount")) tier = l.getDoubleValue("price");
        }
        return Store.money(spec.getDoubleValue("price") * tier / base);
    }

    /** 集采车：店铺 → 活动(0) → 商品 → 规格行 */
    static JSONObject jcCartBean(Store st, List<Store.CartLine> lines) {
        Map<Integer, Map<Integer, List<Store.CartLine>>> byShop = new LinkedHashMap<>();
        for (Store.CartLine l : lines) {
            JSONObject g = st.goods.get(l.skuid);
            byShop.computeIfAbsent(g.getIntValue("shopid"), k -> new LinkedHashMap<>())
                    .computeIfAbsent(l.skuid, k -> new ArrayList<>()).add(l);
        }
        double all = 0, sel = 0;
        int selected = 0;
        boolean allSel = !lines.isEmpty();
        JSONArray shops = new JSONArray();
        for (Map.Entry<Integer, Map<Integer, List<Store.CartLine>>> e : byShop.entrySet()) {
            double shopTotal = 0, shopSel = 0;
            int shopCount = 0, shopSelCount = 0;
            boolean shopAll = true;
            JSONArray skus = new JSONArray();
            for (Map.Entry<Integer, List<Store.CartLine>> ge : e.getValue().entrySet()) {
                JSONObject g = st.goods.get(ge.getKey());
                int qty = countOf(ge.getValue());
                int selQty = 0;
                boolean gAll = true;
                JSONArray ss = new JSONArray();
                for (Store.CartLine l : ge.getValue()) {
                    JSONObject spec = st.spec(l.sskuid);
                    double price = ladderPrice(g, spec, qty);
                    shopTotal += price * l.count;
                    shopCount += l.count;
                    if (l.selected) {
                        shopSel += price * l.count;
                        shopSelCount += l.count;
                        selQty += l.count;
                        selected += l.count;
                    } else {
                        gAll = false;
                        shopAll = false;
                        allSel = false;
                    }
                    JSONObject x = new JSONObject(true);
                    x.put("shopcartproid", l.id);
                    x.put("sskuid", l.sskuid);
                    x.put("count", l.count);
                    x.put("price", price);
                    x.put("stock", spec.getIntValue("stock"));
                    x.put("specsinfo", g.getString("specsname") + ":" + spec.getString("value"));
                    x.put("isselected", l.selected ? 1 : 0);
                    ss.add(x);
                }
                JSONObject sku = new JSONObject(true);
                sku.put("skuid", g.getIntValue("skuid"));
                sku.put("name", g.getString("name"));
                sku.put("img", g.getString("imgurl"));
                sku.put("protype", 0);
                sku.put("status", st.stockOf(g) > 0 ? 1 : 0);
                sku.put("minbuycount", g.getIntValue("minbuycount"));
                sku.put("addcount", qty);
                sku.put("selectcount", selQty);
                sku.put("isselected", gAll ? 1 : 0);
                sku.put("sskulist", ss);
                skus.add(sku);
            }
            JSONObject act = new JSONObject(true);
            act.put("actid", 0);
            act.put("type", 0);
            act.put("isfalg", 0);
            act.put("skulist", skus);
            JSONArray acts = new JSONArray();
            acts.add(act);
            JSONObject shop = new JSONObject(true);
            shop.put("shopid", e.getKey());
            shop.put("shopname", st.shops.get(e.getKey()).getString("shopname"));
            shop.put("isselected", shopAll ? 1 : 0);
            shop.put("count", shopCount);
            shop.put("selectCount", shopSelCount);
            shop.put("totalmoney", Store.money(shopTotal));
            shop.put("selectTotalMoney", Store.money(shopSel));
            shop.put("paymoney", Store.money(shopSel));
            shop.put("delmoney", 0.0);
            shop.put("actlist", acts);
            shops.add(shop);
            all += shopTotal;
            sel += shopSel;
        }
        JSONObject o = new JSONObject(true);
        o.put("allmoney", Store.money(all));
        o.put("amountpayable", Store.money(sel));
        o.put("delmoney", 0.0);
        o.put("count", countOf(lines));
        o.put("selectedcount", selected);
        o.put("isselect", allSel ? 1 : 0);
        if (!shops.isEmpty()) o.put("shoplist", shops);
        return o;
    }
}
