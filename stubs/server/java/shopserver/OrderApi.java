// Stand-in for the shop server's order endpoints: order creation and re-pricing, payment (no real
// gateway: tests mark a payment group paid through ShopServer.markPaid), order list and actions,
// logistics, after-sale, enterprise-purchase (集采) orders and group-buy orders.
package shopserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** 订单、支付、售后、集采订单、拼团订单 */
final class OrderApi {

    static final long CLOSE_MINUTES = 15;

    private OrderApi() {
    }

    static void register(ShopServer s) {
        final Store st = s.store;

        s.on("createOrder", r -> {
            Store.User u = r.user();
            JSONObject addr = MineApi.address(u, r.i("receiveaddrid", -1));
            if (addr == null) throw new ShopServer.ApiError(-1, "请选择收货地址");
            boolean jc = "1".equals(r.p("ordertype"));
            List<JSONObject> shops = parseOrderParams(r.p("orderparams"));
            if (shops.isEmpty()) throw new ShopServer.ApiError(-1, "订单商品为空");
            // 先整体计价、校验，再落库
            List<JSONObject> priced = new ArrayList<>();
            for (JSONObject shop : shops) priced.add(priceShop(st, u, shop, addr, jc));
            JSONObject coupon = null;
            if (!jc && r.i("conponid", 0) > 0) coupon = applyCoupon(st, u, r.i("conponid", 0), priced);
            String groupcode = st.newCode("G");
            for (JSONObject p : priced) {
                JSONObject o = newOrder(st, u, p, addr, groupcode, jc ? 1 : 0);
                if (coupon != null && p.getDoubleValue("couponprice") > 0) o.put("usedCoupon", coupon.getIntValue("id"));
                st.orders.add(o);
                takeStock(st, o, -1);
            }
            if (coupon != null) coupon.put("status", 2);
            CartApi.remove(jc ? u.jcCart : u.cart, r.p("scids"));
            return groupcode;
        });

        s.on("getMoney", r -> Store.fmtMoney(groupMoney(st, r.user(), r.p("grouponcode"))));
        s.on("getSkuGrouponMoney", r -> Store.fmtMoney(groupMoney(st, r.user(), r.p("grouponcode"))));

        s.on("getPayParam", r -> payParam(st, r.user(), r.p("groupnum"), r.p("paytype")));
        s.on("getPointPayParam", r -> payParam(st, r.user(), r.p("groupnum"), r.p("paytype")));
        s.on("getWechatpay", r -> {
            JSONObject o = new JSONObject(true);
            o.put("payData", payParam(st, r.user(), r.p("groupnum"), "1"));
            return o;
        });
        s.on("getAlipayconfig", r -> {
            r.user();
            JSONObject o = new JSONObject(true);
            o.put("appid", "local");
            o.put("type", r.p("type"));
            return o;
        });

        s.on("getorderpaystatus", r -> payStatus(st, r.user(), r.p("groupcode")));
        s.on("getgrouporderpaystatus", r -> payStatus(st, r.user(), r.p("groupcode")));
        s.on("getviporderpaystatus", r -> payStatus(st, r.user(), r.p("groupcode")));

        s.on("putPaymentSuccessPoints", r -> String.valueOf(awardPoints(st, r.user(), r.p("groupcode"))));
        s.on("putPtPaymentSuccessPoints", r -> String.valueOf(awardPoints(st, r.user(), r.p("groupcode"))));
        s.on("getGroupPoint", r -> {
            int n = 0;
            for (JSONObject o : groupOrders(st, r.user(), r.p("grouponcode"))) n += (int) o.getDoubleValue("payprice");
            return String.valueOf(n);
        });

        // ---------------------------------------------------------------- 订单列表与操作
        s.on("getOrder", r -> {
            Store.User u = r.user();
            String tab = r.p("status").isEmpty() ? "-1" : r.p("status");
            List<JSONObject> list = new ArrayList<>();
            for (int i = st.orders.size() - 1; i >= 0; i--) {
                JSONObject o = st.orders.get(i);
                if (o.getIntValue("userid") != u.id || o.getBooleanValue("deleted") || o.getIntValue("ordertype") == 1) continue;
                if (inTab(o, tab)) list.add(o);
            }
            return out(Store.page(list, r.page(), r.size(10)));
        });

        s.on("getOrderinfo", r -> out(order(st, r.user(), r.i("id", -1))));

        s.on("putSplitorderlist", r -> {
            r.user();
            return "";
        });

        s.on("putOrderCancel", r -> {
            JSONObject o = order(st, r.user(), r.i("orderid", -1));
            if (o.getIntValue("status") != 0) throw new ShopServer.ApiError(-1, "该订单不能取消");
            cancel(st, o, "用户取消");
            return "订单已取消";
        });

        s.on("putOrderDel", r -> {
            JSONObject o = order(st, r.user(), r.i("orderid", -1));
            int status = o.getIntValue("status");
            if (status == 0 || status == 1 || status == 2 || status == 3 || (status >= 9 && status != 11 && status != 14
                    && status != 17 && status != 21 && status != 22)) {
                throw new ShopServer.ApiError(-1, "该订单不能删除");
            }
            o.put("deleted", true);
            return "删除成功";
        });

        s.on("putComfirmreceive", r -> {
            JSONObject o = order(st, r.user(), r.i("orderid", -1));
            if (o.getIntValue("status") == 20) return afterStep(st, o, 21, 7, "买家确认收到换货");
            if (o.getIntValue("status") != 3) throw new ShopServer.ApiError(-1, "订单不是待收货状态");
            o.put("status", 4);
            o.put("receivetime", Store.fmt(st.now()));
            return "已确认收货";
        });

        s.on("putJcComfirmreceive", r -> {
            JSONObject o = order(st, r.user(), r.i("orderid", -1));
            if (o.getIntValue("status") != 3) throw new ShopServer.ApiError(-1, "订单不是待收货状态");
            o.put("status", 5);
            o.put("receivetime", Store.fmt(st.now()));
            return "已确认收货";
        });

        s.on("putRemindorder", r -> {
            JSONObject o = order(st, r.user(), r.i("orderid", -1));
            int status = o.getIntValue("status");
            if (status != 1 && status != 2) throw new ShopServer.ApiError(-1, "该订单无需提醒发货");
            o.put("remindtime", Store.fmt(st.now()));
            return "已提醒卖家尽快发货";
        });

        s.on("putAddcomment", r -> {
            JSONObject o = order(st, r.user(), r.i("orderid", -1));
            int status = o.getIntValue("status");
            if ((status != 4 && status != 5) || o.getIntValue("iscomment") == 1) throw new ShopServer.ApiError(-1, "该订单不能评价");
            JSONArray comments = JSON.parseArray(r.p("commentstr").isEmpty() ? "[]" : r.p("commentstr"));
            JSONObject c = new JSONObject(true);
            c.put("items", comments);
            c.put("shopcontent", r.p("shopcontent"));
            c.put("shopstar", r.p("shopstar"));
            c.put("showname", r.p("showname"));
            c.put("createtime", Store.fmt(st.now()));
            o.put("comments", c);
            o.put("iscomment", 1);
            o.put("status", 5);
            return "评价成功";
        });

        s.on("getLogistic", r -> logistic(st, order(st, r.user(), r.i("orderid", -1))));

        s.on("putBuyagain", r -> {
            Store.User u = r.user();
            JSONArray items = JSON.parseArray(r.p("cartstr").isEmpty() ? "[]" : r.p("cartstr"));
            int added = 0;
            for (JSONObject x : Store.objs(items)) {
                JSONObject spec = st.spec(x.getIntValue("sskuid"));
                if (spec == null || spec.getIntValue("stock") <= 0) continue;
                JSONObject g = st.goods.get(spec.getIntValue("skuid"));
                if (g.getIntValue("jc") == 1) continue;
                int actid = CartApi.lineActid(st, g, x.getIntValue("activityid"));
                Store.CartLine line = null;
                for (Store.CartLine l : u.cart) if (l.sskuid == spec.getIntValue("sskuid") && l.actid == actid) line = l;
                int count = Math.max(1, x.getIntValue("procount"));
                if (line == null) {
                    line = new Store.CartLine();
                    line.id = st.newId();
                    line.skuid = g.getIntValue("skuid");
                    line.sskuid = spec.getIntValue("sskuid");
                    line.actid = actid;
                    line.type = CartApi.actType(st, g, actid);
                    u.cart.add(line);
                }
                line.count = Math.min(spec.getIntValue("stock"), line.count + count);
                line.selected = true;
                added++;
            }
            if (added == 0) throw new ShopServer.ApiError(-1, "商品已售罄");
            return "已加入购物车";
        });

        s.on("getOrderCount", r -> {
            Store.User u = r.user();
            int dfk = 0, dfh = 0, dsh = 0, dpj = 0, sh = 0;
            for (JSONObject o : st.orders) {
                if (o.getIntValue("userid") != u.id || o.getBooleanValue("deleted") || o.getIntValue("ordertype") == 1) continue;
                if (inTab(o, "0")) dfk++;
                if (inTab(o, "1")) dfh++;
                if (inTab(o, "2")) dsh++;
                if (inTab(o, "3")) dpj++;
                if (afterInProgress(o.getIntValue("status"))) sh++;
            }
            JSONObject c = new JSONObject(true);
            c.put("dfkcount", dfk);
            c.put("dfhcount", dfh);
            c.put("dshcount", dsh);
            c.put("dpjcount", dpj);
            c.put("shcount", sh);
            return c;
        });

        // ---------------------------------------------------------------- 集采订单
        s.on("getJcOrderList", r -> {
            Store.User u = r.user();
            List<JSONObject> list = new ArrayList<>();
            for (int i = st.orders.size() - 1; i >= 0; i--) {
                JSONObject o = st.orders.get(i);
                if (o.getIntValue("userid") == u.id && !o.getBooleanValue("deleted") && o.getIntValue("ordertype") == 1) list.add(o);
            }
            return out(Store.page(list, r.page(), r.size(10)));
        });

        s.on("getJcOrderInfo", r -> out(order(st, r.user(), r.i("id", -1))));

        s.on("getJcSplitOrderList", r -> {
            r.user();
            return "";
        });

        s.on("putPayJcOrder", r -> {
            Store.User u = r.user();
            if (r.p("payvoucher").isEmpty()) throw new ShopServer.ApiError(-1, "请上传付款凭证");
            JSONObject o = null;
            for (JSONObject x : st.orders) {
                if (x.getIntValue("userid") == u.id && x.getIntValue("ordertype") == 1
                        && (r.p("groupcode").equals(x.getString("code")) || r.p("groupcode").equals(x.getString("groupcode")))) {
                    o = x;
                }
            }
            if (o == null) throw new ShopServer.ApiError(-1, "订单不存在");
            if (o.getIntValue("status") != 0 && o.getIntValue("status") != 7) throw new ShopServer.ApiError(-1, "该订单不需要付款");
            o.put("payvoucher", r.p("payvoucher"));
            o.put("status", 1);
            o.put("paytype", 4);
            return "已提交，等待审核";
        });

        s.on("getAccount", r -> {
            r.user();
            return st.seed.getJSONObject("account");
        });

        // ---------------------------------------------------------------- 售后
        s.on("putApplyafter", r -> {
            JSONObject o = order(st, r.user(), r.i("orderid", -1));
            int status = o.getIntValue("status");
            if (status < 2 || status > 5 || o.getIntValue("ordertype") == 1) throw new ShopServer.ApiError(-1, "该订单不能申请售后");
            int type = r.i("type", 1);
            JSONObject ret = null;
            if (type == 2) {
                ret = MineApi.address(r.user(), r.i("addressid", -1));
                if (ret == null) throw new ShopServer.ApiError(-1, "请选择换货收货地址");
            }
            if (r.p("reason").isEmpty()) throw new ShopServer.ApiError(-1, "请选择售后原因");
            JSONArray params = JSON.parseArray(r.p("orderdetaiparams").isEmpty() ? "[]" : r.p("orderdetaiparams"));
            int chosen = 0;
            for (JSONObject pro : Store.objs(o.getJSONArray("pros"))) {
                pro.put("returncount", 0);
                for (JSONObject x : Store.objs(params)) {
                    if (x.getIntValue("orderdetailid") == pro.getIntValue("detailid")) {
                        pro.put("returncount", pro.getIntValue("procount"));
                        chosen++;
                    }
                }
            }
            if (chosen == 0) for (JSONObject pro : Store.objs(o.getJSONArray("pros"))) pro.put("returncount", pro.getIntValue("procount"));
            JSONObject shop = st.shops.get(o.getIntValue("shopid"));
            o.put("beforeAfter", status);
            o.put("status", type == 2 ? 15 : 9);
            o.put("applycode", st.newCode("S"));
            o.put("applytime", Store.fmt(st.now()));
            o.put("servicetype", type == 2 ? "换货" : "退货退款");
            o.put("returntype", r.p("returntype").equals("1") || r.p("returntype").isEmpty() ? "快递寄回" : r.p("returntype"));
            o.put("returnreason", r.p("reason"));
            o.put("returndescribe", r.p("describe"));
            o.put("returnimgs", r.p("imgs"));
            o.put("returncontact", ret == null ? "" : ret.getString("name"));
            o.put("returnrecphone", ret == null ? "" : ret.getString("mobile"));
            o.put("returnrecaddress", ret == null ? "" : MineApi.fullAddress(ret));
            o.put("shopreturncontact", shop.getString("shopname"));
            o.put("shopreturnrecphone", shop.getString("shoptel"));
            o.put("shopreturnrecaddress", shop.getString("address"));
            o.put("returnmoney", type == 2 ? 0.0 : o.getDoubleValue("payprice"));
            o.put("timeline", new JSONArray());
            timeline(st, o, 0, "提交售后申请：" + r.p("reason"), null);
            return "申请已提交";
        });

        s.on("putAftersend", r -> {
            JSONObject o = order(st, r.user(), r.i("orderid", -1));
            int status = o.getIntValue("status");
            if (status != 10 && status != 16) throw new ShopServer.ApiError(-1, "当前状态不能填写寄回单号");
            if (r.p("logisticscode").isEmpty()) throw new ShopServer.ApiError(-1, "请填写快递单号");
            o.put("returnlogisticsname", r.p("logisticsname"));
            o.put("returnlogisticscode", r.p("logisticscode"));
            o.put("returncompanycode", r.p("companycode"));
            o.put("status", status == 10 ? 12 : 18);
            JSONObject lg = new JSONObject();
            lg.put("logisticsname", r.p("logisticsname"));
            lg.put("logisticscode", r.p("logisticscode"));
            timeline(st, o, 3, "买家已寄回商品", lg);
            return "提交成功";
        });

        s.on("putAfterreceived", r -> {
            JSONObject o = order(st, r.user(), r.i("orderid", -1));
            if (o.getIntValue("status") != 20) throw new ShopServer.ApiError(-1, "当前状态不能确认收货");
            return afterStep(st, o, 21, 7, "买家确认收到换货");
        });

        s.on("putCancleapplyafter", r -> {
            JSONObject o = order(st, r.user(), r.i("orderid", -1));
            int status = o.getIntValue("status");
            if (status != 9 && status != 10 && status != 15 && status != 16) throw new ShopServer.ApiError(-1, "当前状态不能取消售后");
            return afterStep(st, o, 22, 6, r.p("remarks").isEmpty() ? "买家取消售后" : r.p("remarks"));
        });

        s.on("getAfterinfo", r -> {
            JSONObject o = order(st, r.user(), r.i("orderid", -1));
            // 最新的一步在前（进度页第一行高亮）
            JSONArray t = new JSONArray();
            if (o.getJSONArray("timeline") != null) t.addAll(o.getJSONArray("timeline"));
            java.util.Collections.reverse(t);
            return t;
        });

        s.on("getAfterreason", r -> {
            JSONArray a = new JSONArray();
            for (Object n : st.seed.getJSONArray("afterreasons")) {
                JSONObject x = new JSONObject();
                x.put("name", n);
                a.add(x);
            }
            return a;
        });

        s.on("getLogistics", r -> st.seed.getJSONArray("logistics"));

        // ---------------------------------------------------------------- 拼团订单
        s.on("createMakeGroupOrder", r -> {
            Store.User u = r.user();
            JSONObject addr = MineApi.address(u, r.i("receiveaddrid", -1));
            if (addr == null) throw new ShopServer.ApiError(-1, "请选择收货地址");
            JSONObject act = st.groupbuys.get(r.i("sgid", -1));
            JSONObject g = st.goodsOr404(r.i("skuid", -1));
            if (act == null || act.getIntValue("skuid") != g.getIntValue("skuid")) throw new ShopServer.ApiError(-1, "拼团活动不存在");
            JSONObject spec = st.specOf(g, r.i("sskuid", 0));
            int count = Math.max(1, r.i("skucount", 1));
            if (spec.getIntValue("stock") < count) throw new ShopServer.ApiError(-1, "库存不足");
            boolean start = !"2".equals(r.p("type"));
            JSONObject team;
            if (start) {
                team = new JSONObject(true);
                team.put("gid", st.newId());
                team.put("ugnum", st.newCode("T"));
                team.put("marketid", act.getIntValue("marketid"));
                team.put("skuid", g.getIntValue("skuid"));
                team.put("leader", u.id);
                team.put("size", act.getIntValue("teamsize"));
                team.put("endtime", Store.fmt(st.now() + act.getIntValue("hours") * 3600_000L));
                team.put("status", -1); // 团长付款后开团
                team.put("members", new JSONArray());
                st.teams.add(team);
            } else {
                team = null;
                for (JSONObject t : st.teams) if (t.getString("ugnum").equals(r.p("ugnum"))) team = t;
                if (team == null || team.getIntValue("status") != 0) throw new ShopServer.ApiError(-1, "该团已结束");
                if (isMember(team, u.id)) throw new ShopServer.ApiError(-1, "您已参加该团");
                if (lack(team) <= 0) throw new ShopServer.ApiError(-1, "该团已满员");
            }
            double unit = leaderPrice(st, act.getIntValue("marketid"), u) ? act.getDoubleValue("leaderprice") : act.getDoubleValue("tgprice");
            JSONObject shop = new JSONObject(true);
            shop.put("shopid", g.getIntValue("shopid"));
            shop.put("remark", r.p("notes"));
            JSONObject line = new JSONObject(true);
            line.put("sskuID", spec.getIntValue("sskuid"));
            line.put("proCount", count);
            line.put("actid", act.getIntValue("marketid"));
            line.put("protype", 5);
            line.put("price", unit);
            JSONArray lines = new JSONArray();
            lines.add(line);
            shop.put("skus", lines);
            JSONObject p = priceShop(st, u, shop, addr, false);
            String groupcode = st.newCode("G");
            JSONObject o = newOrder(st, u, p, addr, groupcode, 2);
            o.put("ugnum", team.getString("ugnum"));
            o.put("tgid", act.getIntValue("marketid"));
            o.put("gid", team.getIntValue("gid"));
            st.orders.add(o);
            takeStock(st, o, -1);
            JSONObject m = new JSONObject(true);
            m.put("userid", u.id);
            m.put("oid", o.getIntValue("oid"));
            m.put("paid", false);
            team.getJSONArray("members").add(m);
            return groupcode;
        });

        s.on("putTakeGroupon", r -> {
            throw new ShopServer.ApiError(-1, "请使用 createMakeGroupOrder");
        });

        s.on("getTgList", r -> {
            Store.User u = r.user();
            int want = r.i("status", 0);
            List<JSONObject> rows = new ArrayList<>();
            for (int i = st.orders.size() - 1; i >= 0; i--) {
                JSONObject o = st.orders.get(i);
                if (o.getIntValue("userid") != u.id || o.getIntValue("ordertype") != 2 || o.getString("paytime").isEmpty()) continue;
                JSONObject team = team(st, o.getString("ugnum"));
                int ts = team == null ? 2 : team.getIntValue("status");
                if (ts != want) continue;
                JSONObject pro = o.getJSONArray("pros").getJSONObject(0);
                JSONObject x = new JSONObject(true);
                x.put("orderid", o.getIntValue("oid"));
                x.put("tgid", o.getIntValue("tgid"));
                x.put("gid", o.getIntValue("gid"));
                x.put("ugnum", o.getString("ugnum"));
                x.put("skuid", pro.getIntValue("skuid"));
                x.put("sskuid", pro.getIntValue("sskuid"));
                x.put("status", ts);
                x.put("proname", pro.getString("proname"));
                x.put("proimg", pro.getString("proimg"));
                x.put("specsinfo", pro.getString("specsvalue"));
                x.put("price", pro.getDoubleValue("proprice"));
                x.put("procount", pro.getIntValue("procount"));
                x.put("lackcount", team == null ? 0 : lack(team));
                x.put("endtime", team == null ? "" : team.getString("endtime"));
                rows.add(x);
            }
            return Store.arr(Store.page(rows, r.page(), r.size(10)));
        });
    }

    // ------------------------------------------------------------------ 下单

    /**
     * 解析 orderparams："shopID:3,totalMoney:..,delMoney:..,freightMoney:..,remark:无,sskuID:11-proCount:2-actid:0-protype:0|...;"
     */
    static List<JSONObject> parseOrderParams(String text) {
        List<JSONObject> shops = new ArrayList<>();
        for (String seg : text.split(";")) {
            seg = seg.trim();
            int at = seg.indexOf("sskuID:");
            if (seg.isEmpty() || at < 0) continue;
            JSONObject shop = new JSONObject(true);
            for (String kv : seg.substring(0, at).split(",")) {
                int c = kv.indexOf(':');
                if (c > 0) shop.put(kv.substring(0, c).trim(), kv.substring(c + 1).trim());
            }
            shop.put("shopid", shop.getIntValue("shopID"));
            JSONArray skus = new JSONArray();
            for (String item : seg.substring(at).split("\\|")) {
                JSONObject line = new JSONObject(true);
                for (String kv : item.split("-")) {
                    int c = kv.indexOf(':');
                    if (c > 0) line.put(kv.substring(0, c).trim(), kv.substring(c + 1).trim());
                }
                skus.add(line);
            }
            shop.put("skus", skus);
            shops.add(shop);
        }
        return shops;
    }

    /** 按服务端数据给一个店铺的行重新计价（不信任客户端金额） */
    static JSONObject priceShop(Store st, Store.User u, JSONObject shop, JSONObject addr, boolean jc) {
        int shopid = shop.getIntValue("shopid");
        if (!st.shops.containsKey(shopid)) throw new ShopServer.ApiError(-1, "店铺不存在");
        Map<Integer, Integer> qtyByGoods = new LinkedHashMap<>();
        for (JSONObject line : Store.objs(shop.getJSONArray("skus"))) {
            JSONObject spec = st.spec(line.getIntValue("sskuID"));
            if (spec != null) qtyByGoods.merge(spec.getIntValue("skuid"), line.getIntValue("proCount"), Integer::sum);
        }
        JSONArray pros = new JSONArray();
        Map<Integer, Double> marketMoney = new LinkedHashMap<>();
        List<JSONObject> gifts = new ArrayList<>();
        double total = 0;
        for (JSONObject line : Store.objs(shop.getJSONArray("skus"))) {
            JSONObject spec = st.spec(line.getIntValue("sskuID"));
            int count = line.getIntValue("proCount");
            if (spec == null || count <= 0) throw new ShopServer.ApiError(-1, "商品规格不存在");
            JSONObject g = st.goods.get(spec.getIntValue("skuid"));
            if (g.getIntValue("shopid") != shopid) throw new ShopServer.ApiError(-1, "商品与店铺不符");
            if (g.getIntValue("jc") != (jc ? 1 : 0)) throw new ShopServer.ApiError(-1, jc ? "非集采商品" : "集采商品请走集采下单");
            int actid = line.getIntValue("actid");
            int protype = line.getIntValue("protype");
            if (protype == 10) { // 赠品，稍后按满赠门槛核对
                line.put("spec", spec);
                gifts.add(line);
                continue;
            }
            if (spec.getIntValue("stock") < count) throw new ShopServer.ApiError(-1, g.getString("name") + " 库存不足");
            double price;
            if (jc) {
                if (qtyByGoods.get(g.getIntValue("skuid")) < g.getIntValue("minbuycount")) {
                    throw new ShopServer.ApiError(-1, g.getString("name") + " 起订量为" + g.getIntValue("minbuycount"));
                }
                price = CartApi.ladderPrice(g, spec, qtyByGoods.get(g.getIntValue("skuid")));
                actid = 0;
                protype = 0;
            } else if (protype == 5 && line.containsKey("price")) {
                price = line.getDoubleValue("price");
            } else {
                int real = CartApi.lineActid(st, g, actid);
                if (real != actid) {
                    actid = st.markets.containsKey(real) ? real : 0;
                }
                protype = CartApi.actType(st, g, actid);
                if (protype == 21 || protype == 22 || protype == 23) CartApi.checkCount(st, u, g, spec, actid, count);
                price = st.unitPrice(g, spec, actid);
                if (st.markets.containsKey(actid)) marketMoney.merge(actid, price * count, Double::sum);
            }
            total += price * count;
            pros.add(pro(st, g, spec, count, price, protype, actid));
        }
        double del = 0;
        for (Map.Entry<Integer, Double> e : marketMoney.entrySet()) {
            JSONObject m = st.markets.get(e.getKey());
            if (m.getIntValue("type") == 1 && e.getValue() >= m.getDoubleValue("fullmoney")) del += m.getDoubleValue("delmoney");
        }
        for (JSONObject gift : gifts) {
            JSONObject m = st.markets.get(gift.getIntValue("actid"));
            Double money = marketMoney.get(gift.getIntValue("actid"));
            if (m == null || m.getIntValue("type") != 2 || money == null || money < m.getDoubleValue("fullmoney")) continue;
            JSONObject spec = gift.getJSONObject("spec");
            if (spec.getIntValue("stock") <= 0) continue;
            JSONObject g = st.goods.get(spec.getIntValue("skuid"));
            pros.add(pro(st, g, spec, Math.min(gift.getIntValue("proCount"), spec.getIntValue("stock")), 0, 10, m.getIntValue("actid")));
        }
        if (pros.isEmpty()) throw new ShopServer.ApiError(-1, "订单商品为空");
        JSONObject p = new JSONObject(true);
        p.put("shopid", shopid);
        p.put("remark", shop.getString("remark") == null ? "" : shop.getString("remark"));
        p.put("pros", pros);
        p.put("orderprice", Store.money(total));
        p.put("discount", Store.money(del));
        p.put("freight", CartApi.freight(st, shopid, total - del, addr));
        p.put("couponprice", 0.0);
        return p;
    }

    /** 用户在该限购活动里已买（未取消订单）的件数 */
    static int bought(Store st, Store.User u, int actid) {
        int n = 0;
        for (JSONObject o : st.orders) {
            if (o.getIntValue("userid") != u.id || o.getIntValue("status") == 6) continue;
            for (JSONObject x : Store.objs(o.getJSONArray("pros"))) {
                if (String.valueOf(actid).equals(x.getString("activityid")) && !"10".equals(x.getString("acttype"))) n += x.getIntValue("procount");
            }
        }
        return n;
    }

    static JSONObject pro(Store st, JSONObject g, JSONObject spec, int count, double price, int acttype, int actid) {
        JSONObject x = new JSONObject(true);
        x.put("detailid", st.newId());
        x.put("skuid", g.getIntValue("skuid"));
        x.put("sskuid", spec.getIntValue("sskuid"));
        x.put("proname", g.getString("name"));
        x.put("proimg", g.getString("imgurl"));
        x.put("proprice", price);
        x.put("procount", count);
        x.put("specsvalue", g.getString("specsname") + ":" + spec.getString("value"));
        x.put("acttype", String.valueOf(acttype));
        x.put("activityid", String.valueOf(actid));
        x.put("returncount", 0);
        x.put("skucode", "SKU" + spec.getIntValue("sskuid"));
        return x;
    }

    /** 使用用户已领的券：未用、未过期、满足门槛、店铺范围内 */
    static JSONObject applyCoupon(Store st, Store.User u, int couponid, List<JSONObject> priced) {
        JSONObject c = MineApi.userCoupon(st, u, couponid);
        if (c == null || c.getIntValue("status") != 1) throw new ShopServer.ApiError(-1, "优惠券不可用");
        Integer shopid = c.getInteger("shopid");
        JSONObject target = null;
        double base = 0;
        for (JSONObject p : priced) {
            double money = p.getDoubleValue("orderprice") - p.getDoubleValue("discount");
            if (shopid != null && p.getIntValue("shopid") != shopid) continue;
            base += money;
            if (target == null || money > target.getDoubleValue("orderprice") - target.getDoubleValue("discount")) target = p;
        }
        if (target == null || base < c.getDoubleValue("fullreductionvalue")) throw new ShopServer.ApiError(-1, "未满足优惠券使用条件");
        double money = target.getDoubleValue("orderprice") - target.getDoubleValue("discount");
        target.put("couponprice", Store.money(Math.min(c.getDoubleValue("facevalue"), money)));
        return c;
    }

    static JSONObject newOrder(Store st, Store.User u, JSONObject p, JSONObject addr, String groupcode, int ordertype) {
        JSONObject shop = st.shops.get(p.getIntValue("shopid"));
        long now = st.now();
        JSONObject o = new JSONObject(true);
        o.put("oid", st.newId());
        o.put("code", st.newCode("D"));
        o.put("groupcode", groupcode);
        o.put("userid", u.id);
        o.put("status", 0);
        o.put("ordertype", ordertype);
        o.put("otype", ordertype);
        o.put("shopid", shop.getIntValue("shopid"));
        o.put("shopname", shop.getString("shopname"));
        o.put("shopimg", shop.getString("shopimg"));
        o.put("shoptel", shop.getString("shoptel"));
        o.put("shopaddress", shop.getString("address"));
        o.put("customerid", shop.getString("customerid"));
        o.put("customerservice", shop.getString("customerservice"));
        double pay = p.getDoubleValue("orderprice") - p.getDoubleValue("discount") - p.getDoubleValue("couponprice") + p.getDoubleValue("freight");
        o.put("orderprice", p.getDoubleValue("orderprice"));
        o.put("discount", p.getDoubleValue("discount"));
        o.put("couponprice", p.getDoubleValue("couponprice"));
        o.put("freight", p.getDoubleValue("freight"));
        o.put("balance", 0.0);
        o.put("payprice", Store.money(Math.max(0, pay)));
        o.put("createtime", Store.fmt(now));
        o.put("closetime", Store.fmt(now + (ordertype == 1 ? 24 * 60 : CLOSE_MINUTES) * 60_000L));
        o.put("paytime", "");
        o.put("paytype", 0);
        o.put("iscomment", 0);
        o.put("isinvoice", 0);
        o.put("ispaydeposit", 0);
        int n = 0;
        for (JSONObject x : Store.objs(p.getJSONArray("pros"))) n += x.getIntValue("procount");
        o.put("ocount", n);
        o.put("getpoint", 0);
        o.put("contact", addr.getString("name"));
        o.put("recphone", addr.getString("mobile"));
        o.put("recaddress", MineApi.fullAddress(addr));
        o.put("provincename", addr.getString("provincename"));
        o.put("cityname", addr.getString("cityname"));
        o.put("areaname", addr.getString("areaname"));
        o.put("remarks", p.getString("remark"));
        o.put("expername", "");
        o.put("logisticscode", "");
        o.put("deliverymode", ordertype == 1 ? 1 : 0);
        if (ordertype == 1) {
            JSONObject acc = st.seed.getJSONObject("account");
            o.put("companyname", acc.getString("companyname"));
            o.put("companyacount", acc.getString("companyacount"));
            o.put("bankinfo", acc.getString("bankinfo"));
            o.put("clerkname", shop.getString("customerservice"));
            o.put("clerkphone", shop.getString("shoptel"));
        }
        o.put("pros", p.getJSONArray("pros"));
        return o;
    }

    /** 扣减（sign = -1）或恢复（sign = 1）库存、秒杀库存、销量 */
    static void takeStock(Store st, JSONObject o, int sign) {
        for (JSONObject x : Store.objs(o.getJSONArray("pros"))) {
            JSONObject spec = st.spec(x.getIntValue("sskuid"));
            int n = x.getIntValue("procount");
            spec.put("stock", spec.getIntValue("stock") + sign * n);
            JSONObject g = st.goods.get(spec.getIntValue("skuid"));
            g.put("salescount", g.getIntValue("salescount") - sign * n);
            if ("22".equals(x.getString("acttype"))) {
                JSONObject sk = st.seckills.get(Integer.parseInt(x.getString("activityid")));
                if (sk != null) sk.put("stock", sk.getIntValue("stock") + sign * n);
            }
        }
    }

    static void cancel(Store st, JSONObject o, String why) {
        o.put("status", 6);
        o.put("canceltime", Store.fmt(st.now()));
        o.put("cancelreason", why);
        takeStock(st, o, 1);
        Store.User u = st.usersById.get(o.getIntValue("userid"));
        if (o.containsKey("usedCoupon")) {
            boolean stillUsed = false;
            for (JSONObject x : st.orders) {
                if (x != o && x.getIntValue("status") != 6 && o.getInteger("usedCoupon").equals(x.getInteger("usedCoupon"))) stillUsed = true;
            }
            JSONObject c = MineApi.userCoupon(st, u, o.getIntValue("usedCoupon"));
            if (c != null && !stillUsed) c.put("status", 1);
        }
        if (o.getIntValue("ordertype") == 2) {
            JSONObject team = team(st, o.getString("ugnum"));
            if (team != null) {
                team.getJSONArray("members").removeIf(m -> ((JSONObject) m).getIntValue("oid") == o.getIntValue("oid"));
                if (team.getIntValue("status") == -1) team.put("status", 2);
            }
        }
    }

    /** 关闭超时未付订单；拼团到期未满员则失败并退款 */
    static void expire(Store st) {
        long now = st.now();
        for (JSONObject o : st.orders) {
            if (o.getIntValue("status") == 0 && o.getIntValue("ordertype") != 1 && Store.parse(o.getString("closetime")) < now) {
                cancel(st, o, "超时未支付，订单自动关闭");
            }
        }
        for (JSONObject t : st.teams) {
            if (t.getIntValue("status") == 0 && Store.parse(t.getString("endtime")) < now) {
                t.put("status", 2);
                for (JSONObject m : Store.objs(t.getJSONArray("members"))) {
                    for (JSONObject o : st.orders) {
                        if (o.getIntValue("oid") == m.getIntValue("oid") && o.getIntValue("status") == 1) {
                            o.put("status", 6);
                            o.put("cancelreason", "拼团失败，已退款");
                            takeStock(st, o, 1);
                        }
                    }
                }
            }
        }
    }

    // ------------------------------------------------------------------ 支付

    static List<JSONObject> groupOrders(Store st, Store.User u, String groupcode) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject o : st.orders) {
            if (o.getIntValue("userid") == u.id && groupcode.equals(o.getString("groupcode"))) list.add(o);
        }
        return list;
    }

    static double groupMoney(Store st, Store.User u, String groupcode) {
        List<JSONObject> list = groupOrders(st, u, groupcode);
        if (list.isEmpty()) throw new ShopServer.ApiError(-1, "订单不存在");
        double sum = 0;
        for (JSONObject o : list) if (o.getIntValue("status") == 0) sum += o.getDoubleValue("payprice");
        return Store.money(sum);
    }

    /** 支付参数：没有真实网关，返回一个本地支付串（云闪付为含 tn 的对象） */
    static Object payParam(Store st, Store.User u, String code, String paytype) {
        JSONObject owner = payable(st, u, code);
        if (owner == null) throw new ShopServer.ApiError(-1, "订单不存在或已支付");
        owner.put("requestedPaytype", paytype);
        String tn = "LOCAL" + code + "T" + paytype + "N" + st.code6();
        if ("3".equals(paytype)) {
            JSONObject o = new JSONObject(true);
            o.put("tn", tn);
            return o;
        }
        return tn;
    }

    /** 找到待付款的对象：普通/拼团订单组、会员卡订单、积分订单 */
    static JSONObject payable(Store st, Store.User u, String code) {
        for (JSONObject o : groupOrders(st, u, code)) if (o.getIntValue("status") == 0) return o;
        JSONObject v = st.vipOrders.get(code);
        if (v != null && v.getIntValue("userid") == u.id && !v.getBooleanValue("paid")) return v;
        for (JSONObject p : u.pointOrders) if (code.equals(p.getString("code")) && p.getIntValue("status") == 0) return p;
        return null;
    }

    /** "false" = 未支付，"true" = 已支付 */
    static String payStatus(Store st, Store.User u, String code) {
        List<JSONObject> list = groupOrders(st, u, code);
        if (!list.isEmpty()) {
            for (JSONObject o : list) if (o.getString("paytime").isEmpty()) return "false";
            return "true";
        }
        JSONObject v = st.vipOrders.get(code);
        if (v != null && v.getIntValue("userid") == u.id) return v.getBooleanValue("paid") ? "true" : "false";
        for (JSONObject p : u.pointOrders) if (code.equals(p.getString("code"))) return p.getIntValue("status") == 0 ? "false" : "true";
        throw new ShopServer.ApiError(-1, "订单不存在");
    }

    /** 标记支付成功（由 ShopServer.markPaid 调用），返回是否找到待付款的对象 */
    static boolean markPaid(Store st, String code, int paytype) {
        long now = st.now();
        boolean found = false;
        for (JSONObject o : st.orders) {
            if (!code.equals(o.getString("groupcode")) || o.getIntValue("status") != 0 || o.getIntValue("ordertype") == 1) continue;
            found = true;
            o.put("paytime", Store.fmt(now));
            o.put("paytype", paytype > 0 ? paytype : parseInt(o.getString("requestedPaytype"), 1));
            o.put("getpoint", (int) o.getDoubleValue("payprice"));
            if (o.getIntValue("ordertype") == 2) {
                o.put("status", 1); // 待成团
                JSONObject team = team(st, o.getString("ugnum"));
                for (JSONObject m : Store.objs(team.getJSONArray("members"))) {
                    if (m.getIntValue("oid") == o.getIntValue("oid")) m.put("paid", true);
                }
                if (team.getIntValue("status") == -1) team.put("status", 0);
                if (lack(team) <= 0) {
                    team.put("status", 1);
                    for (JSONObject m : Store.objs(team.getJSONArray("members"))) {
                        for (JSONObject x : st.orders) {
                            if (x.getIntValue("oid") == m.getIntValue("oid") && x.getIntValue("status") == 1) x.put("status", 2);
                        }
                    }
                }
            } else {
                o.put("status", 2);
            }
        }
        JSONObject v = st.vipOrders.get(code);
        if (v != null && !v.getBooleanValue("paid")) {
            found = true;
            v.put("paid", true);
            v.put("paytime", Store.fmt(now));
            Store.User u = st.usersById.get(v.getIntValue("userid"));
            long from = Math.max(now, u.vipend);
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.setTimeInMillis(from);
            c.add(java.util.Calendar.MONTH, v.getIntValue("months"));
            u.isvip = 1;
            u.vipend = c.getTimeInMillis();
        }
        for (Store.User u : st.usersById.values()) {
            for (JSONObject p : u.pointOrders) {
                if (code.equals(p.getString("code")) && p.getIntValue("status") == 0) {
                    found = true;
                    p.put("status", 1);
                    p.put("paytime", Store.fmt(now));
                }
            }
        }
        return found;
    }

    /** 支付成功送积分（每单实付 1 元 1 分，只送一次），返回本组积分数 */
    static int awardPoints(Store st, Store.User u, String code) {
        int total = 0;
        for (JSONObject o : groupOrders(st, u, code)) {
            if (o.getString("paytime").isEmpty()) continue;
            int pts = o.getIntValue("getpoint");
            total += pts;
            if (!o.getBooleanValue("pointsGiven") && pts > 0) {
                o.put("pointsGiven", true);
                st.addPoints(u, pts, "购物赠送积分（订单" + o.getString("code") + "）");
            }
        }
        return total;
    }

    private static int parseInt(String s, int def) {
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            return def;
        }
    }

    // ------------------------------------------------------------------ 查询辅助

    static JSONObject order(Store st, Store.User u, int oid) {
        for (JSONObject o : st.orders) {
            if (o.getIntValue("oid") == oid && o.getIntValue("userid") == u.id && !o.getBooleanValue("deleted")) return o;
        }
        throw new ShopServer.ApiError(-1, "订单不存在");
    }

    /** 订单页签：-1 全部，0 待付款，1 待发货，2 待收货，3 待评价，4 售后 */
    static boolean inTab(JSONObject o, String tab) {
        int s = o.getIntValue("status");
        switch (tab) {
            case "0":
                return s == 0;
            case "1":
                return s == 1 || s == 2;
            case "2":
                return s == 3;
            case "3":
                return (s == 4 || s == 5) && o.getIntValue("iscomment") == 0;
            case "4":
                return s >= 9;
            default:
                return true;
        }
    }

    static boolean afterInProgress(int s) {
        return s == 9 || s == 10 || s == 12 || s == 13 || s == 15 || s == 16 || s == 18 || s == 19 || s == 20;
    }

    /** 去掉内部字段后输出 */
    static Object out(Object o) {
        if (o instanceof List) {
            JSONArray a = new JSONArray();
            for (Object x : (List<?>) o) a.add(out(x));
            return a;
        }
        JSONObject src = (JSONObject) o;
        JSONObject c = new JSONObject(true);
        for (Map.Entry<String, Object> e : src.entrySet()) {
            String k = e.getKey();
            if (k.equals("userid") || k.equals("deleted") || k.equals("timeline") || k.equals("requestedPaytype")
                    || k.equals("pointsGiven") || k.equals("beforeAfter") || k.equals("usedCoupon")) continue;
            c.put(k, e.getValue());
        }
        return c;
    }

    static JSONObject logistic(Store st, JSONObject o) {
        JSONArray data = new JSONArray();
        List<String[]> steps = new ArrayList<>();
        steps.add(new String[]{o.getString("createtime"), "订单已提交"});
        if (!o.getString("paytime").isEmpty()) steps.add(new String[]{o.getString("paytime"), "订单已支付，仓库正在备货"});
        if (o.containsKey("shiptime")) {
            steps.add(new String[]{o.getString("shiptime"), o.getString("shopname") + " 已发货，" + o.getString("expername") + " 运单号 " + o.getString("logisticscode")});
        }
        if (o.containsKey("receivetime")) steps.add(new String[]{o.getString("receivetime"), "已签收，感谢您的购买"});
        for (int i = steps.size() - 1; i >= 0; i--) {
            JSONObject x = new JSONObject(true);
            x.put("time", steps.get(i)[0]);
            x.put("context", steps.get(i)[1]);
            data.add(x);
        }
        JSONObject l = new JSONObject(true);
        l.put("orderid", o.getIntValue("oid"));
        l.put("expername", o.getString("expername"));
        l.put("logisticscode", o.getString("logisticscode"));
        l.put("state", o.containsKey("receivetime") ? 3 : o.containsKey("shiptime") ? 1 : 0);
        l.put("data", data);
        return l;
    }

    /** 发货（由 ShopServer.shipOrder 调用） */
    static boolean ship(Store st, int oid) {
        for (JSONObject o : st.orders) {
            int s = o.getIntValue("status");
            if (o.getIntValue("oid") == oid && (s == 1 || s == 2) && (o.getIntValue("ordertype") != 2 || s == 2)) {
                JSONObject company = st.seed.getJSONArray("logistics").getJSONObject(oid % st.seed.getJSONArray("logistics").size());
                o.put("status", 3);
                o.put("shiptime", Store.fmt(st.now()));
                o.put("expername", company.getString("logisticsname"));
                o.put("logisticscode", company.getString("companycode") + (100000000L + oid));
                return true;
            }
        }
        return false;
    }

    static void timeline(Store st, JSONObject o, int status, String remark, JSONObject logistics) {
        JSONObject x = new JSONObject(true);
        x.put("status", status);
        x.put("createtime", Store.fmt(st.now()));
        x.put("remark", remark);
        x.put("logisticsname", logistics == null ? "" : logistics.getString("logisticsname"));
        x.put("logisticscode", logistics == null ? "" : logistics.getString("logisticscode"));
        o.getJSONArray("timeline").add(x);
    }

    private static String afterStep(Store st, JSONObject o, int status, int step, String remark) {
        o.put("status", status);
        timeline(st, o, step, remark, null);
        return remark;
    }

    /**
     * 卖家处理售后（由 ShopServer.advanceAfterSale 调用）：9/15 审核（通过或驳回），12/18 收到退回，
     * 13 退款，19 再次发货。
     */
    static boolean advanceAfter(Store st, int oid, boolean pass) {
        for (JSONObject o : st.orders) {
            if (o.getIntValue("oid") != oid) continue;
            switch (o.getIntValue("status")) {
                case 9:
                    afterStep(st, o, pass ? 10 : 11, pass ? 1 : 2, pass ? "审核通过，请寄回商品" : "审核不通过");
                    return true;
                case 15:
                    afterStep(st, o, pass ? 16 : 17, pass ? 1 : 2, pass ? "审核通过，请寄回商品" : "审核不通过");
                    return true;
                case 12:
                    afterStep(st, o, 13, 4, "卖家已收到退回商品");
                    return true;
                case 13:
                    afterStep(st, o, 14, 7, "已退款 ¥" + Store.fmtMoney(o.getDoubleValue("returnmoney")));
                    return true;
                case 18:
                    afterStep(st, o, 19, 4, "卖家已收到退回商品");
                    return true;
                case 19:
                    JSONObject lg = new JSONObject();
                    lg.put("logisticsname", "顺丰速运");
                    lg.put("logisticscode", "SF" + (200000000L + oid));
                    o.put("status", 20);
                    timeline(st, o, 5, "卖家已重新发货", lg);
                    return true;
                default:
                    return false;
            }
        }
        return false;
    }

    /** 集采订单审核付款凭证（由 ShopServer.reviewJcPayment 调用） */
    static boolean reviewJc(Store st, String code, boolean pass) {
        for (JSONObject o : st.orders) {
            if (o.getIntValue("ordertype") == 1 && o.getIntValue("status") == 1
                    && (code.equals(o.getString("code")) || code.equals(o.getString("groupcode")))) {
                o.put("status", pass ? 2 : 7);
                if (pass) o.put("paytime", Store.fmt(st.now()));
                return true;
            }
        }
        return false;
    }

    // ------------------------------------------------------------------ 拼团

    static JSONObject team(Store st, String ugnum) {
        for (JSONObject t : st.teams) if (t.getString("ugnum").equals(ugnum)) return t;
        return null;
    }

    /** 还差几人（按已付款成员计） */
    static int lack(JSONObject team) {
        int paid = 0;
        for (Iterator<Object> it = team.getJSONArray("members").iterator(); it.hasNext(); ) {
            if (((JSONObject) it.next()).getBooleanValue("paid")) paid++;
        }
        return team.getIntValue("size") - paid;
    }

    /** 拼团详情的 isleader：不在本活动进行中的队伍里的用户看到团长价，发起或参团都按团长价收 */
    static boolean leaderPrice(Store st, int marketid, Store.User u) {
        if (u == null) return true;
        for (JSONObject team : st.teams) {
            if (team.getIntValue("marketid") == marketid && team.getIntValue("status") == 0 && lack(team) > 0
                    && isMember(team, u.id)) return false;
        }
        return true;
    }

    static boolean isMember(JSONObject team, int userid) {
        for (JSONObject m : Store.objs(team.getJSONArray("members"))) if (m.getIntValue("userid") == userid) return true;
        return false;
    }
}
