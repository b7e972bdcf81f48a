// Stand-in for the shop server's "mine" endpoints: coupons, addresses and regions, invoices, points,
// sign-in, the points mall and points orders, messages, staff/company authentication and VIP cards.
package shopserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** 优惠券、地址、发票、积分、消息、员工/企业认证、会员卡 */
final class MineApi {

    private MineApi() {
    }

    static void register(ShopServer s) {
        final Store st = s.store;

        // ---------------------------------------------------------------- 优惠券
        s.on("getCouponList", r -> {
            Store.User u = r.userOrNull();
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject c : st.couponTpl.values()) if (c.getIntValue("isnew") == 0) list.add(couponTemplate(st, c, u));
            return Store.arr(Store.page(list, r.page(), r.size(10)));
        });

        s.on("putTakeCoupon", r -> {
            Store.User u = r.user();
            JSONObject c = st.couponTpl.get(r.i("couponid", -1));
            if (c == null || c.getIntValue("isnew") == 1) throw new ShopServer.ApiError(-1, "优惠券不存在");
            if (c.getIntValue("taken") >= c.getIntValue("total")) throw new ShopServer.ApiError(-1, "优惠券已领完");
            if (taken(u, c.getIntValue("id")) >= c.getIntValue("perUser")) throw new ShopServer.ApiError(-1, "您已领取过该优惠券");
            grant(st, u, c);
            return "领取成功";
        });

        s.on("getUserCoupon", r -> {
            Store.User u = r.user();
            boolean usable = !"2".equals(r.p("status"));
            List<JSONObject> list = new ArrayList<>();
            for (int i = u.coupons.size() - 1; i >= 0; i--) {
                JSONObject c = u.coupons.get(i);
                if (usable == usable(st, c)) list.add(couponOut(st, c));
            }
            return Store.arr(Store.page(list, r.page(), r.size(10)));
        });

        s.on("getPayCouponList", r -> {
            Store.User u = r.user();
            JSONArray shops = JSON.parseArray(r.p("paramstr").isEmpty() ? "[]" : r.p("paramstr"));
            double total = 0;
            for (JSONObject x : Store.objs(shops)) total += x.getDoubleValue("money");
            JSONArray a = new JSONArray();
            for (JSONObject c : u.coupons) {
                if (!usable(st, c)) continue;
                Integer shopid = c.getInteger("shopid");
                double base = 0;
                if (shopid == null) {
                    base = total;
                } else {
                    for (JSONObject x : Store.objs(shops)) if (x.getIntValue("shopid") == shopid) base = x.getDoubleValue("money");
                }
                if (base > 0 && base >= c.getDoubleValue("fullreductionvalue")) a.add(couponOut(st, c));
            }
            return a;
        });

        s.on("getCouponPrice", r -> {
            Store.User u = r.user();
            double sum = 0;
            for (JSONObject c : u.coupons) if (usable(st, c)) sum += c.getDoubleValue("facevalue");
            return Store.fmtMoney(sum);
        });

        // 新人券：新用户第一次请求时发放并弹窗（只一次）
        s.on("getIndexCouponprice", r -> {
            Store.User u = r.user();
            JSONObject o = new JSONObject(true);
            JSONObject tpl = null;
            for (JSONObject c : st.couponTpl.values()) if (c.getIntValue("isnew") == 1) tpl = c;
            boolean give = tpl != null && !u.indexCouponShown && taken(u, tpl.getIntValue("id")) == 0;
            u.indexCouponShown = true;
            o.put("isnew", give ? 1 : 0);
            if (give) {
                JSONObject uc = grant(st, u, tpl);
                o.put("price", tpl.getIntValue("facevalue"));
                o.put("couponname", tpl.getString("couponname"));
                o.put("expirestime", uc.getString("outtime"));
            } else {
                o.put("price", 0);
                o.put("couponname", "");
                o.put("expirestime", "");
            }
            return o;
        });

        // ---------------------------------------------------------------- 地址
        s.on("addAddressData", r -> {
            Store.User u = r.user();
            JSONObject a = new JSONObject(true);
            a.put("id", st.newId());
            fillAddress(a, r);
            if (u.addresses.isEmpty()) a.put("isdefault", 1);
            if (a.getIntValue("isdefault") == 1) for (JSONObject x : u.addresses) x.put("isdefault", 0);
            u.addresses.add(a);
            return "添加成功";
        });

        s.on("editAddressData", r -> {
            Store.User u = r.user();
            JSONObject a = address(u, r.i("id", -1));
            if (a == null) throw new ShopServer.ApiError(-1, "地址不存在");
            fillAddress(a, r);
            if (a.getIntValue("isdefault") == 1) {
                for (JSONObject x : u.addresses) if (x != a) x.put("isdefault", 0);
            }
            return "修改成功";
        });

        // 默认地址排在最前，其余按添加顺序
        s.on("getAddressList", r -> {
            List<JSONObject> list = new ArrayList<>(r.user().addresses);
            list.sort((a, b) -> b.getIntValue("isdefault") - a.getIntValue("isdefault"));
            return Store.arr(list);
        });

        s.on("putAddressDelete", r -> {
            Store.User u = r.user();
            JSONObject a = address(u, r.i("id", -1));
            if (a == null) throw new ShopServer.ApiError(-1, "地址不存在");
            u.addresses.remove(a);
            if (a.getIntValue("isdefault") == 1 && !u.addresses.isEmpty()) u.addresses.get(0).put("isdefault", 1);
            return "删除成功";
        });

        s.on("putAddressDefault", r -> {
            Store.User u = r.user();
            JSONObject a = address(u, r.i("id", -1));
            if (a == null) throw new ShopServer.ApiError(-1, "地址不存在");
            for (JSONObject x : u.addresses) x.put("isdefault", x == a ? 1 : 0);
            return "设置成功";
        });

        s.on("getPayaddress", r -> {
            Store.User u = r.user();
            for (JSONObject a : u.addresses) if (a.getIntValue("isdefault") == 1) return a;
            return u.addresses.isEmpty() ? "" : u.addresses.get(0);
        });

        s.on("getAllAreaDate", r -> st.seed.getJSONArray("regions"));

        s.on("getCityList", r -> {
            for (JSONObject p : Store.objs(st.seed.getJSONArray("regions"))) {
                if (p.getString("code").equals(r.p("provinceCode"))) {
                    JSONArray a = new JSONArray();
                    for (JSONObject c : Store.objs(p.getJSONArray("list"))) {
                        JSONObject x = new JSONObject(true);
                        x.put("code", c.getString("code"));
                        x.put("name", c.getString("name"));
                        a.add(x);
                    }
                    return a;
                }
            }
            throw new ShopServer.ApiError(-1, "省份不存在");
        });

        // ---------------------------------------------------------------- 发票
        s.on("getInvoiceOrderList", r -> {
            Store.User u = r.user();
            boolean jc = "1".equals(r.p("type"));
            JSONArray a = new JSONArray();
            for (int i = st.orders.size() - 1; i >= 0; i--) {
                JSONObject o = st.orders.get(i);
                int status = o.getIntValue("status");
                if (o.getIntValue("userid") != u.id || o.getBooleanValue("deleted") || o.getIntValue("isinvoice") == 1) continue;
                if ((o.getIntValue("ordertype") == 1) != jc || status < 2 || status > 5) continue;
                JSONObject x = new JSONObject(true);
                x.put("oid", o.getIntValue("oid"));
                x.put("code", o.getString("code"));
                x.put("shopname", o.getString("shopname"));
                x.put("payprice", o.getDoubleValue("payprice"));
                x.put("createtime", o.getString("createtime"));
                x.put("pros", o.getJSONArray("pros"));
                a.add(x);
            }
            return a;
        });

        s.on("putAddInvoice", r -> {
            Store.User u = r.user();
            List<JSONObject> orders = new ArrayList<>();
            double money = 0;
            for (String id : r.p("orderids").split(",")) {
                if (id.trim().isEmpty()) continue;
                JSONObject o = OrderApi.order(st, u, Integer.parseInt(id.trim()));
                if (o.getIntValue("isinvoice") == 1) throw new ShopServer.ApiError(-1, "订单已开过发票");
                int status = o.getIntValue("status");
                if (status < 2 || status > 5) throw new ShopServer.ApiError(-1, "订单未支付，不能开票");
                orders.add(o);
                money += o.getDoubleValue("payprice");
            }
            if (orders.isEmpty()) throw new ShopServer.ApiError(-1, "请选择开票订单");
            if (r.p("invoicetitle").isEmpty()) throw new ShopServer.ApiError(-1, "请填写发票抬头");
            JSONObject inv = new JSONObject(true);
            inv.put("invoiceid", st.newId());
            inv.put("type", r.p("invoicetype"));
            inv.put("titleyype", r.p("invoicetitletype"));
            inv.put("invoicetitle", r.p("invoicetitle"));
            inv.put("identnum", r.p("invoicenum"));
            inv.put("adress", r.p("address"));
            inv.put("regphone", r.p("regphone"));
            inv.put("bank", r.p("bank"));
            inv.put("banknum", r.p("banknum"));
            inv.put("content", r.p("content"));
            inv.put("money", Store.money(money));
            inv.put("receivename", r.p("receivename"));
            inv.put("receivephone", r.p("receivephone"));
            inv.put("receiveaddress", r.p("receiveaddress"));
            inv.put("email", r.p("email"));
            inv.put("createtime", Store.fmt(st.now()));
            inv.put("status", 0);
            JSONArray ids = new JSONArray();
            for (JSONObject o : orders) {
                o.put("isinvoice", 1);
                o.put("invoicetitle", r.p("invoicetitle"));
                o.put("invoicecontent", r.p("content"));
                o.put("invoicetype", r.i("invoicetype", 1));
                ids.add(o.getIntValue("oid"));
            }
            inv.put("orderids", ids);
            u.invoices.add(0, inv);
            return "申请成功";
        });

        s.on("getInvoiceList", r -> Store.arr(r.user().invoices));

        s.on("getInvoiceDetails", r -> {
            for (JSONObject inv : r.user().invoices) if (inv.getString("invoiceid").equals(r.p("invoiceid"))) return inv;
            throw new ShopServer.ApiError(-1, "发票不存在");
        });

        // ---------------------------------------------------------------- 积分与签到
        s.on("putSignIn", r -> {
            Store.User u = r.user();
            String today = Store.today();
            if (u.signDays.contains(today)) throw new ShopServer.ApiError(-101, "今日已签到");
            u.signDays.add(today);
            int pts = st.seed.getIntValue("signinPoints");
            st.addPoints(u, pts, "每日签到");
            JSONObject o = new JSONObject(true);
            o.put("temp", 1);
            o.put("points", pts);
            int streak = 0; // 连续签到天数（截至今天）
            for (java.time.LocalDate d = java.time.LocalDate.parse(today); u.signDays.contains(d.toString()); d = d.minusDays(1)) streak++;
            o.put("days", streak);
            return o;
        });

        s.on("getPoint", r -> String.valueOf(r.user().points));

        s.on("getMypointslist", r -> {
            JSONObject o = new JSONObject(true);
            o.put("list", Store.arr(Store.page(r.user().pointLog, r.page(), r.size(10))));
            return o;
        });

        s.on("getpointspulist", r -> {
            Store.User u = r.userOrNull();
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject p : st.pointGoods.values()) {
                JSONObject x = new JSONObject(true);
                x.put("spuid", p.getIntValue("spuid"));
                x.put("name", p.getString("name"));
                x.put("imgurl", p.getString("imgurl"));
                x.put("point", p.getIntValue("point"));
                if (p.getDoubleValue("price") > 0) x.put("price", p.getDoubleValue("price")); // 纯积分商品不带 price
                x.put("prodesc", p.getString("prodesc"));
                x.put("stock", p.getIntValue("stock"));
                boolean exchanged = false;
                if (u != null) {
                    for (JSONObject po : u.pointOrders) {
                        if (po.getIntValue("spuid") == p.getIntValue("spuid") && po.getIntValue("status") != 5) exchanged = true;
                    }
                }
                x.put("isuserexchange", exchanged ? 1 : 0);
                x.put("ispoints", u != null && u.points >= p.getIntValue("point") && p.getIntValue("stock") > 0 ? 1 : 0);
                list.add(x);
            }
            return Store.arr(Store.page(list, r.page(), r.size(10)));
        });

        s.on("addpointorder", r -> {
            Store.User u = r.user();
            JSONObject p = st.pointGoods.get(r.i("spuid", -1));
            if (p == null) throw new ShopServer.ApiError(-1, "商品不存在");
            int count = Math.max(1, r.i("count", 1));
            JSONObject addr = address(u, r.i("receiveaddrid", -1));
            if (addr == null) throw new ShopServer.ApiError(-1, "请选择收货地址");
            int need = p.getIntValue("point") * count;
            if (u.points < need) throw new ShopServer.ApiError(-1, "积分不足");
            if (p.getIntValue("stock") < count) throw new ShopServer.ApiError(-1, "库存不足");
            p.put("stock", p.getIntValue("stock") - count);
            st.addPoints(u, -need, "兑换 " + p.getString("name"));
            double cash = Store.money(p.getDoubleValue("price") * count);
            JSONObject o = new JSONObject(true);
            o.put("orderid", st.newId());
            o.put("code", st.newCode("P"));
            o.put("spuid", p.getIntValue("spuid"));
            o.put("status", cash > 0 ? 0 : 1);
            o.put("proname", p.getString("name"));
            o.put("proimg", p.getString("imgurl"));
            o.put("propoint", p.getIntValue("point"));
            o.put("points", need);
            o.put("price", cash);
            o.put("exchangcount", count);
            o.put("shopName", p.getString("shopName"));
            o.put("createtime", Store.fmt(st.now()));
            o.put("paytime", "");
            o.put("remark", r.p("rmark"));
            o.put("expername", "");
            o.put("logisticscode", "");
            JSONObject rec = new JSONObject(true);
            rec.put("contact", addr.getString("name"));
            rec.put("phone", addr.getString("mobile"));
            rec.put("address", fullAddress(addr));
            o.put("reveiceinfoDto", rec);
            u.pointOrders.add(0, o);
            return o.getString("code");
        });

        s.on("getPointOrderPrice", r -> {
            JSONObject o = pointOrderByCode(r.user(), r.p("orderNum"));
            return o.getIntValue("status") == 0 ? Store.fmtMoney(o.getDoubleValue("price")) : "0";
        });

        s.on("getPointorderlist", r -> {
            Store.User u = r.user();
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject o : u.pointOrders) {
                if (o.getBooleanValue("deleted")) continue;
                if (r.has("status") && !o.getString("status").equals(r.p("status"))) continue;
                list.add(o);
            }
            return Store.arr(Store.page(list, r.page(), r.size(10)));
        });

        s.on("getPointOrderdetail", r -> pointOrder(r.user(), r.i("orderid", -1)));

        s.on("cancelPointOrder", r -> {
            Store.User u = r.user();
            JSONObject o = pointOrder(u, r.i("id", -1));
            if (o.getIntValue("status") > 1) throw new ShopServer.ApiError(-1, "该订单不能取消");
            o.put("status", 5);
            JSONObject p = st.pointGoods.get(o.getIntValue("spuid"));
            p.put("stock", p.getIntValue("stock") + o.getIntValue("exchangcount"));
            st.addPoints(u, o.getIntValue("points"), "取消兑换退回积分");
            return "已取消";
        });

        s.on("putPointComfirmreceive", r -> {
            JSONObject o = pointOrder(r.user(), r.i("orderid", -1));
            if (o.getIntValue("status") != 2) throw new ShopServer.ApiError(-1, "订单不是待收货状态");
            o.put("status", 3);
            o.put("receivetime", Store.fmt(st.now()));
            return "已确认收货";
        });

        s.on("putPointDelorder", r -> {
            JSONObject o = pointOrder(r.user(), r.i("orderid", -1));
            if (o.getIntValue("status") < 3) throw new ShopServer.ApiError(-1, "该订单不能删除");
            o.put("deleted", true);
            return "删除成功";
        });

        s.on("getPointLogistic", r -> {
            JSONObject o = pointOrder(r.user(), r.i("orderid", -1));
            JSONArray data = new JSONArray();
            if (o.containsKey("receivetime")) data.add(step(o.getString("receivetime"), "已签收"));
            if (o.containsKey("shiptime")) data.add(step(o.getString("shiptime"), "已发货，" + o.getString("expername") + " " + o.getString("logisticscode")));
            data.add(step(o.getString("createtime"), "兑换订单已提交"));
            JSONObject l = new JSONObject(true);
            l.put("orderid", o.getIntValue("orderid"));
            l.put("expername", o.getString("expername"));
            l.put("logisticscode", o.getString("logisticscode"));
            l.put("data", data);
            return l;
        });

        // ---------------------------------------------------------------- 消息
        s.on("getMsgCount", r -> {
            Store.User u = r.user();
            int ts = 0, xt = 0;
            for (JSONObject m : Store.objs(st.seed.getJSONArray("messages"))) {
                int id = m.getIntValue("messageid");
                if (u.readMsgs.contains(id) || u.delMsgs.contains(id)) continue;
                if ("ts".equals(m.getString("kind"))) ts++;
                else xt++;
            }
            JSONObject o = new JSONObject(true);
            o.put("tscount", ts);
            o.put("xtcount", xt);
            return o;
        });

        s.on("getMsgTslist", r -> {
            JSONObject o = new JSONObject(true);
            o.put("list", Store.arr(Store.page(messages(st, r.user(), "ts"), r.page(), r.size(10))));
            return o;
        });

        s.on("getMsgXtlist", r -> Store.arr(Store.page(messages(st, r.user(), "xt"), r.page(), r.size(10))));

        s.on("getMsgDetail", r -> {
            Store.User u = r.user();
            JSONObject m = message(st, u, r.i("messageid", -1));
            u.readMsgs.add(m.getIntValue("messageid"));
            return msgOut(m, u);
        });

        // PtMessageUI 标记专题推送（rtype 1）已读传的是 rid，其它推送传 messageid
        s.on("putReadTsMessage", r -> {
            Store.User u = r.user();
            int id = r.i("messageid", -1);
            JSONObject read = null;
            for (JSONObject m : Store.objs(st.seed.getJSONArray("messages"))) {
                if (m.getIntValue("rtype") == 1 && m.getIntValue("rid") == id && !u.delMsgs.contains(m.getIntValue("messageid"))) read = m;
            }
            u.readMsgs.add((read != null ? read : message(st, u, id)).getIntValue("messageid"));
            return "";
        });

        s.on("putDelMessage", r -> {
            Store.User u = r.user();
            u.delMsgs.add(message(st, u, r.i("messageid", -1)).getIntValue("messageid"));
            return "删除成功";
        });

        // ---------------------------------------------------------------- 员工、企业、会员
        s.on("putUserauth", r -> {
            Store.User u = r.user();
            if (u.isopenstaff == 1) throw new ShopServer.ApiError(-1, "您已激活员工专区");
            JSONObject hit = null;
            for (JSONObject e : Store.objs(st.seed.getJSONArray("staff"))) {
                if (e.getString("name").equals(r.p("name")) && e.getString("idcard").equalsIgnoreCase(r.p("idcard"))
                        && e.getString("cardno").equalsIgnoreCase(r.p("cardno"))) {
                    hit = e;
                }
            }
            if (hit == null) throw new ShopServer.ApiError(-103, "员工信息不匹配，激活失败");
            for (Store.User o : st.usersById.values()) {
                if (o != u && o.isopenstaff == 1 && o.usercardno.equalsIgnoreCase(hit.getString("cardno"))) {
                    throw new ShopServer.ApiError(-103, "该员工卡号已被激活");
                }
            }
            u.isopenstaff = 1;
            u.usertype = 4;
            u.realname = hit.getString("name");
            u.idcard = hit.getString("idcard");
            u.usercardno = hit.getString("cardno");
            u.brith = r.p("brith");
            u.secondcompany = r.has("secondcompany") ? r.p("secondcompany") : hit.getString("secondcompany");
            return "激活成功";
        });

        s.on("putCompanyAuth", r -> {
            Store.User u = r.user();
            if (u.company != null && u.company.getIntValue("ischeck") == 1) throw new ShopServer.ApiError(-1, "企业认证已通过");
            for (String k : Arrays.asList("company", "contacts", "phone", "bankaccount")) {
                if (r.p(k).isEmpty()) throw new ShopServer.ApiError(-1, "请完整填写企业信息");
            }
            JSONObject c = new JSONObject(true);
            c.put("company", r.p("company"));
            c.put("contacts", r.p("contacts"));
            c.put("phone", r.p("phone"));
            c.put("bankaccount", r.p("bankaccount"));
            c.put("email", r.p("email"));
            c.put("ischeck", 0);
            c.put("createtime", Store.fmt(st.now()));
            u.company = c;
            return "提交成功，等待审核";
        });

        s.on("getCompanyAuth", r -> {
            Store.User u = r.user();
            return u.company == null ? "" : u.company;
        });

        s.on("getVipcard", r -> {
            JSONObject c = st.seed.getJSONArray("vipcards").getJSONObject(0);
            JSONObject o = new JSONObject(true);
            o.put("vipcardid", c.getIntValue("vipcardid"));
            o.put("price", c.getDoubleValue("price"));
            o.put("imgurl", c.getString("imgurl"));
            o.put("periodstr", c.getString("periodstr"));
            return o;
        });

        s.on("putBuycard", r -> {
            Store.User u = r.user();
            JSONObject card = null;
            for (JSONObject c : Store.objs(st.seed.getJSONArray("vipcards"))) {
                if (c.getString("vipcardid").equals(r.p("vipcardid"))) card = c;
            }
            if (card == null) throw new ShopServer.ApiError(-1, "会员卡不存在");
            JSONObject o = new JSONObject(true);
            o.put("code", st.newCode("V"));
            o.put("userid", u.id);
            o.put("vipcardid", card.getIntValue("vipcardid"));
            o.put("price", card.getDoubleValue("price"));
            o.put("months", card.getIntValue("months"));
            o.put("paid", false);
            o.put("createtime", Store.fmt(st.now()));
            st.vipOrders.put(o.getString("code"), o);
            return o.getString("code");
        });
    }

    // ------------------------------------------------------------------ 优惠券辅助

    static int taken(Store.User u, int templateId) {
        int n = 0;
        for (JSONObject c : u.coupons) if (c.getIntValue("templateid") == templateId) n++;
        return n;
    }

    static JSONObject grant(Store st, Store.User u, JSONObject tpl) {
        long now = st.now();
        JSONObject c = new JSONObject(true);
        c.put("id", st.newId());
        c.put("templateid", tpl.getIntValue("id"));
        c.put("couponname", tpl.getString("couponname"));
        c.put("facevalue", tpl.getDoubleValue("facevalue"));
        c.put("fullreductionvalue", tpl.getIntValue("fullreductionvalue"));
        c.put("shopid", tpl.getInteger("shopid"));
        c.put("coupontype", tpl.getIntValue("coupontype"));
        c.put("providetime", Store.fmt(now));
        c.put("outtime", Store.fmt(now + tpl.getIntValue("days") * 86_400_000L));
        c.put("status", 1);
        tpl.put("taken", tpl.getIntValue("taken") + 1);
        u.coupons.add(c);
        return c;
    }

    static boolean usable(Store st, JSONObject c) {
        return c.getIntValue("status") == 1 && Store.parse(c.getString("outtime")) > st.now();
    }

    static JSONObject userCoupon(Store st, Store.User u, int id) {
        if (u == null) return null;
        for (JSONObject c : u.coupons) if (c.getIntValue("id") == id) return c;
        return null;
    }

    /** 用户券输出：id / couponid 为领券记录 id */
    static JSONObject couponOut(Store st, JSONObject c) {
        JSONObject o = new JSONObject(true);
        o.putAll(c);
        o.put("couponid", c.getIntValue("id"));
        o.put("couponnum", "满" + c.getIntValue("fullreductionvalue") + "减" + c.getIntValue("facevalue"));
        o.put("isreceive", 1);
        o.put("status", c.getIntValue("status") == 1 && !usable(st, c) ? 3 : c.getIntValue("status"));
        return o;
    }

    /** 券模板输出（领券中心、商品详情）：isreceive = 该用户已领满 */
    static JSONObject couponTemplate(Store st, JSONObject c, Store.User u) {
        JSONObject o = new JSONObject(true);
        o.put("id", c.getIntValue("id"));
        o.put("couponid", c.getIntValue("id"));
        o.put("couponname", c.getString("couponname"));
        o.put("couponnum", c.getIntValue("fullreductionvalue") > 0
                ? "满" + c.getIntValue("fullreductionvalue") + "减" + c.getIntValue("facevalue") : "无门槛减" + c.getIntValue("facevalue"));
        o.put("facevalue", c.getDoubleValue("facevalue"));
        o.put("fullreductionvalue", c.getIntValue("fullreductionvalue"));
        o.put("shopid", c.getInteger("shopid"));
        o.put("coupontype", c.getIntValue("coupontype"));
        o.put("conponcount", c.getIntValue("total") - c.getIntValue("taken"));
        int mine = u == null ? 0 : taken(u, c.getIntValue("id"));
        o.put("getcount", mine);
        o.put("isreceive", mine >= c.getIntValue("perUser") ? 1 : 0);
        o.put("endday", c.getIntValue("days"));
        o.put("getmode", 1);
        o.put("providetime", Store.fmt(st.now()));
        o.put("outtime", Store.fmt(st.now() + c.getIntValue("days") * 86_400_000L).substring(0, 10));
        return o;
    }

    // ------------------------------------------------------------------ 地址辅助

    static JSONObject address(Store.User u, int id) {
        for (JSONObject a : u.addresses) if (a.getIntValue("id") == id) return a;
        return null;
    }

    private static void fillAddress(JSONObject a, ShopServer.Req r) {
        if (r.p("name").isEmpty() || r.p("mobile").isEmpty() || r.p("address").isEmpty()) {
            throw new ShopServer.ApiError(-1, "请填写完整的收货信息");
        }
        for (String k : Arrays.asList("name", "mobile", "provincename", "provincecode", "cityname", "citycode",
                "areaname", "areacode", "address", "sign")) {
            a.put(k, r.p(k));
        }
        a.put("isdefault", "1".equals(r.p("isdefault")) ? 1 : 0);
    }

    static String fullAddress(JSONObject a) {
        String city = a.getString("cityname").equals(a.getString("provincename")) ? "" : a.getString("cityname");
        return a.getString("provincename") + city + a.getString("areaname") + a.getString("address");
    }

    // ------------------------------------------------------------------ 积分订单辅助

    static JSONObject pointOrder(Store.User u, int id) {
        for (JSONObject o : u.pointOrders) if (o.getIntValue("orderid") == id && !o.getBooleanValue("deleted")) return o;
        throw new ShopServer.ApiError(-1, "订单不存在");
    }

    private static JSONObject pointOrderByCode(Store.User u, String code) {
        for (JSONObject o : u.pointOrders) if (o.getString("code").equals(code)) return o;
        throw new ShopServer.ApiError(-1, "订单不存在");
    }

    private static JSONObject step(String time, String text) {
        JSONObject x = new JSONObject(true);
        x.put("time", time);
        x.put("context", text);
        return x;
    }

    /** 积分订单发货（由 ShopServer.shipOrder 调用） */
    static boolean shipPoint(Store st, int id) {
        for (Store.User u : st.usersById.values()) {
            for (JSONObject o : u.pointOrders) {
                if (o.getIntValue("orderid") == id && o.getIntValue("status") == 1) {
                    o.put("status", 2);
                    o.put("shiptime", Store.fmt(st.now()));
                    o.put("expername", "顺丰速运");
                    o.put("logisticscode", "SF" + (300000000L + id));
                    return true;
                }
            }
        }
        return false;
    }

    // ------------------------------------------------------------------ 消息辅助

    private static List<JSONObject> messages(Store st, Store.User u, String kind) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject m : Store.objs(st.seed.getJSONArray("messages"))) {
            if (kind.equals(m.getString("kind")) && !u.delMsgs.contains(m.getIntValue("messageid"))) list.add(msgOut(m, u));
        }
        list.sort((a, b) -> b.getString("createtime").compareTo(a.getString("createtime")));
        return list;
    }

    private static JSONObject msgOut(JSONObject m, Store.User u) {
        JSONObject o = new JSONObject(true);
        o.putAll(m);
        o.remove("kind");
        o.put("isread", u.readMsgs.contains(m.getIntValue("messageid")) ? 1 : 0);
        return o;
    }

    /** 按 messageid 找消息 */
    private static JSONObject message(Store st, Store.User u, int id) {
        for (JSONObject m : Store.objs(st.seed.getJSONArray("messages"))) if (m.getIntValue("messageid") == id && !u.delMsgs.contains(id)) return m;
        throw new ShopServer.ApiError(-1, "消息不存在");
    }
}
