// Stand-in for the shop's H5 pages (/h5/...): agreements, goods detail pages that call back into the
// app's "Android" JavaScript interface, points goods, group info, news and messages, built from state.
package shopserver;

import com.alibaba.fastjson.JSONObject;

/** H5 页面（纯 HTML，由目录与状态生成） */
final class H5Pages {

    private H5Pages() {
    }

    static String page(Store st, String name, ShopServer.Req r) {
        switch (name) {
            case "single.html": {
                JSONObject p = st.seed.getJSONObject("pages").getJSONObject(r.p("type"));
                return p == null ? null : html(p.getString("title"), p.getString("body"));
            }
            case "productDetail.html":
            case "seckillDetail.html":
            case "groupDetail.html":
            case "collectDetail.html":
                return goods(st, r);
            case "pointDetail.html": {
                JSONObject p = st.pointGoods.get(r.i("spuid", -1));
                if (p == null) return null;
                return html(p.getString("name"), "<img src=\"" + p.getString("imgurl") + "\" style=\"width:100%\"/>"
                        + "<p>" + esc(p.getString("prodesc")) + "</p><p>所需积分：" + p.getIntValue("point")
                        + (p.getDoubleValue("price") > 0 ? " + ¥" + Store.fmtMoney(p.getDoubleValue("price")) : "")
                        + "</p><p>库存：" + p.getIntValue("stock") + "</p>");
            }
            case "groupbuyinfo.html": {
                JSONObject t = OrderApi.team(st, r.p("ugnum"));
                if (t == null) return null;
                JSONObject g = st.goods.get(t.getIntValue("skuid"));
                String state = t.getIntValue("status") == 1 ? "拼团成功" : t.getIntValue("status") == 2 ? "拼团失败"
                        : "还差 " + OrderApi.lack(t) + " 人成团";
                StringBuilder sb = new StringBuilder("<p>" + esc(g.getString("name")) + "</p><p>" + state
                        + "</p><p>截止时间：" + t.getString("endtime") + "</p><ul>");
                for (Object u : CatalogApi.members(st, t).getJSONArray("userlist")) {
                    JSONObject m = (JSONObject) u;
                    sb.append("<li>").append(esc(m.getString("username"))).append(m.getIntValue("islaunch") == 1 ? "（团长）" : "").append("</li>");
                }
                return html("拼团详情", sb.append("</ul>").toString());
            }
            case "news.html":
                for (JSONObject n : Store.objs(st.seed.getJSONArray("news"))) {
                    if (n.getString("id").equals(r.p("id"))) {
                        return html(n.getString("title"), "<p>" + n.getString("createtime") + "</p>" + n.getString("content"));
                    }
                }
                return null;
            case "message.html":
                for (JSONObject m : Store.objs(st.seed.getJSONArray("messages"))) {
                    if (m.getString("messageid").equals(r.p("id"))) {
                        return html(m.getString("title"), "<p>" + m.getString("createtime") + "</p>" + m.getString("content"));
                    }
                }
                return null;
            default:
                return null;
        }
    }

    /** 商品详情页：图片、价格、参数、服务，按钮回调 App 的 Android 接口 */
    private static String goods(Store st, ShopServer.Req r) {
        JSONObject g = st.goods.get(r.i("skuid", -1));
        if (g == null) return null;
        JSONObject item = st.listItem(g);
        StringBuilder sb = new StringBuilder();
        sb.append("<img src=\"").append(g.getString("imgurl")).append("\" style=\"width:100%\" onclick=\"Android.bigImg('0')\"/>");
        sb.append("<h3>").append(esc(g.getString("name"))).append("</h3><p>").append(esc(g.getString("subtitle"))).append("</p>");
        sb.append("<p>¥").append(Store.fmtMoney(g.getDoubleValue("price")));
        if (item.getDoubleValue("disPrice") > 0) sb.append(" 活动价 ¥").append(Store.fmtMoney(item.getDoubleValue("disPrice")));
        sb.append("</p><p>销量 ").append(g.getIntValue("salescount")).append(" · 库存 ").append(st.stockOf(g)).append("</p>");
        sb.append("<p><a href=\"javascript:Android.appParameter('')\">商品参数</a> · ");
        sb.append("<a href=\"javascript:Android.appService('')\">服务说明</a> · ");
        sb.append("<a href=\"javascript:Android.appCoupon('')\">领券</a> · ");
        sb.append("<a href=\"javascript:Android.appSku('')\">选择规格</a></p><table>");
        for (Object a : CatalogApi.attrs(st, g)) {
            JSONObject x = (JSONObject) a;
            sb.append("<tr><td>").append(esc(x.getString("attrname"))).append("</td><td>").append(esc(x.getString("value"))).append("</td></tr>");
        }
        sb.append("</table>");
        return html(g.getString("name"), sb.toString());
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"/><meta name=\"viewport\" content=\"width=device-width\"/>"
                + "<title>" + esc(title) + "</title></head><body><h2>" + esc(title) + "</h2>" + body + "</body></html>";
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
