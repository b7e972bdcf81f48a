/*
 * Sends the home-screen, topic, news, search, user-auth and group-buy requests, and turns each
 * reply into a typed callback on an HttpBack. Every method follows one path: resolve the endpoint
 * URL from a string resource with getServerUrl, start a parameter map with getReqParams(url), add
 * its own arguments, then enqueue a RawResponseHandler. putUserauth and putTakeGroupon send POST;
 * all the others send GET. On success the raw body is parsed into a BaseBean envelope, stamped
 * with the URL and a parameter string, and given to a new JsonFormatUtil, whose format method
 * picks the HttpBack call from the bean's code and the shape of its data. Transport failures skip
 * JsonFormatUtil and go straight to httpBack.onFailure, with the message passed through
 * getErrorMsg; the class declares no fields of its own.
 */
package com.lannevan.gjjtproject.network;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.expand.m;
import com.lannevan.expand.network.response.RawResponseHandler;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.base.BaseBean;
import com.lannevan.gjjtproject.bean.category.GoodsListBean;
import com.lannevan.gjjtproject.bean.home.BannerBean;
import com.lannevan.gjjtproject.bean.home.GroupGoodsBean;
import com.lannevan.gjjtproject.bean.home.HomeSeckillGoodsBean;
import com.lannevan.gjjtproject.bean.home.NewsListBean;
import com.lannevan.gjjtproject.bean.home.OperateInfoBean;
import com.lannevan.gjjtproject.bean.home.SearchHotBean;
import com.lannevan.gjjtproject.bean.home.ThemeInfoBean;
import com.lannevan.gjjtproject.bean.home.TopicChildThemeSkuBean;
import com.lannevan.gjjtproject.bean.home.TopicGoodsBean;
import com.lannevan.gjjtproject.bean.home.TopicListBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Extends NetworkBaseUtils for the four helpers every method here relies on: getServerUrl,
 * getReqParams, getParamsStr and getErrorMsg.
 */
public class HomeNetworkUtils extends NetworkBaseUtils {


    /**
     * 用户认证接口
     */
    public void putUserauth(String uname, String idcard, String brith, String cardno, String secondcompany, final HttpBack<String> httpBack) {
        // The endpoint path lives in the string resource R.string.putUserauth, so a server path
        // change is made there, not in this method.
        final String url = getServerUrl(R.string.putUserauth);
        // Declared final because the anonymous handler below reads params again in onSuccess to
        // build the parameter string; every put happens before enqueue.
        final Map params = getReqParams(url);
        // Keys are sent exactly as written: the argument uname goes out under name, and the birth
        // field uses the key brith as spelled.
        params.put("name", uname);
        params.put("idcard", idcard);
        params.put("brith", brith);
        params.put("cardno", cardno);
        params.put("secondcompany", secondcompany);
        // A POST request; the body reaches onSuccess as a raw string, and parsing is done there
        // rather than by the network layer.
        m.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int requestId, String response) {
                // The body is first read as the generic BaseBean envelope; the typed payload is
                // pulled out of its data field later, inside JsonFormatUtil.
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                // URL and parameter string are set on the bean before format runs, because format
                // logs the bean and then decides the outcome from it.
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                JsonFormatUtil jsonFormat = new JsonFormatUtil();
                // With String.class as the target, a code-0 reply whose data is empty or plain
                // text reaches httpBack.onSuccess(String) unchanged.
                jsonFormat.format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int requestId, String msg) {
                // Network-level failures never see a BaseBean; only the message passes through
                // getErrorMsg before reaching the caller.
                httpBack.onFailure(requestId, getErrorMsg(msg));
            }

        });
    }


    /**
     * Banner列表
     */
    public void getBannerList(String type, String size, final HttpBack<BannerBean> httpBack) {
        final String url = getServerUrl(R.string.getBannerList);
        // The map from getReqParams is extended in place, and the same object is later turned into
        // the parameter string in onSuccess.
        final HashMap params = getReqParams(url);
        // type is put unconditionally, even when it is null.
        params.put("type", type);
        // size is optional: it is added only when it is non-null and non-empty. For example, size
        // null or "" leaves the key out, while "5" sends size=5.
        if (size != null && !size.isEmpty() && !size.equals("")) {
            params.put("size", size);
        }

        // A GET request; from here on the handling matches putUserauth, except that data is
        // decoded into BannerBean.
        m.getInstance().getNetUtils().get().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int requestId, String response) {
                // A non-zero code sends desc to onFailure, and code -401 may instead start an
                // auto-login or open the login screen without any httpBack call.
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                JsonFormatUtil jsonFormat = new JsonFormatUtil();
                // A JSON object in data arrives as onSuccess(BannerBean) and a JSON array as
                // onSuccess(ArrayList<BannerBean>), so callers must handle both overloads.
                jsonFormat.format(baseBean, httpBack, BannerBean.class);
            }

            @Override
            public void onFailure(int requestId, String msg) {
                httpBack.onFailure(requestId, getErrorMsg(msg));
            }
        });
    }


    /**
     * 科创专区对应主题详情-根据主题获取banner列表
     */
    public void getBannerdetail(String id, final HttpBack<BannerBean> httpBack) {
        final String url = getServerUrl(R.string.getBannerdetail);
        final HashMap params = getReqParams(url);
        // Only id is added. The reply decodes into the same BannerBean as getBannerList, so one
        // callback implementation can serve both.
        params.put("id", id);

        m.getInstance().getNetUtils().get().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int requestId, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                JsonFormatUtil jsonFormat = new JsonFormatUtil();
                jsonFormat.format(baseBean, httpBack, BannerBean.class);
            }

            @Override
            public void onFailure(int requestId, String msg) {
                httpBack.onFailure(requestId, getErrorMsg(msg));
            }
        });
    }


    /**
     * 科创专区-展示对应的主题专区
     */
    public void getJcSkulist(String page, String size, String classid, String topicid, String secondid, String sortfield,
                             String sorttype,
                             final HttpBack<GoodsListBean> httpBack) {
        final String url = getServerUrl(R.string.getJcSkulist);
        // The seven paging, filter and sort values are put with no null or empty check, unlike
        // size in getBannerList.
        final HashMap params = getReqParams(url);
        params.put("page", page);
        params.put("size", size);
        params.put("classid", classid);
        params.put("topicid", topicid);
        params.put("secondid", secondid);
        params.put("sortfield", sortfield);
        params.put("sorttype", sorttype);

        m.getInstance().getNetUtils().get().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int requestId, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                JsonFormatUtil jsonFormat = new JsonFormatUtil();
                // Decoded into GoodsListBean from the category package, not into a home bean like
                // its neighbours.
                jsonFormat.format(baseBean, httpBack, GoodsListBean.class);
            }

            @Override
            public void onFailure(int requestId, String msg) {
                httpBack.onFailure(requestId, getErrorMsg(msg));
            }
        });
    }


    /**
     * 品牌会
     */
    public void getPtSkulist(String page, String size, String topicid, String sortfield, String sorttype,
                             final HttpBack<TopicGoodsBean> httpBack) {
        // Uses the same paging and sorting keys as getJcSkulist but without classid and secondid,
        // and decodes into TopicGoodsBean.
        final String url = getServerUrl(R.string.getPtSkulist);
        final HashMap params = getReqParams(url);
        params.put("page", page);
        params.put("size", size);
        params.put("topicid", topicid);
        params.put("sortfield", sortfield);
        params.put("sorttype", sorttype);
        m.getInstance().getNetUtils().get().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int requestId, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                JsonFormatUtil jsonFormat = new JsonFormatUtil();
                // TopicGoodsBean is shared with getSingletj, getSkulist and getUserSkulist, so a
                // change to that bean affects all four replies.
                jsonFormat.format(baseBean, httpBack, TopicGoodsBean.class);
            }

            @Override
            public void onFailure(int requestId, String msg) {
                httpBack.onFailure(requestId, getErrorMsg(msg));
            }
        });
    }


    /**
     * 严选头部接口
     */
    public void getSingletj(final HttpBack<TopicGoodsBean> httpBack) {
        final String url = getServerUrl(R.string.getSingletj);
        // Nothing is added beyond the base parameters from getReqParams; the request is fully
        // described by its URL.
        final HashMap params = getReqParams(url);
        m.getInstance().getNetUtils().get().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int requestId, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                JsonFormatUtil jsonFormat = new JsonFormatUtil();
                jsonFormat.format(baseBean, httpBack, TopicGoodsBean.class);
            }

            @Override
            public void onFailure(int requestId, String msg) {
                httpBack.onFailure(requestId, getErrorMsg(msg));
            }
        });
    }


    /**
     * Sends page, size and type to the URL in R.string.getTopicSkulist, a resource whose name
     * differs from this method's, and decodes into TopicGoodsBean.
     */
    public void getSkulist(String page, String size, String type, final HttpBack<TopicGoodsBean> httpBack) {
        final String url = getServerUrl(R.string.getTopicSkulist);
        final HashMap params = getReqParams(url);
        params.put("page", page);
        params.put("size", size);
        params.put("type", type);
        m.getInstance().getNetUtils().get().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int requestId, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                JsonFormatUtil jsonFormat = new JsonFormatUtil();
                jsonFormat.format(baseBean, httpBack, TopicGoodsBean.class);
            }

            @Override
            public void onFailure(int requestId, String msg) {
                httpBack.onFailure(requestId, getErrorMsg(msg));
            }
        });
    }


    /**
     * 品牌专区-主题/品牌专区列表根据类型筛选
     */
    public void getTopicList(String type, final HttpBack<TopicListBean> httpBack) {
        final String url = getServerUrl(R.string.getTopicList);
        final HashMap params = getReqParams(url);
        // type is the only argument added. The reply decodes into TopicListBean, and a list-shaped
        // data arrives through the ArrayList overload.
        params.put("type", type);

        m.getInstance().getNetUtils().get().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int requestId, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                JsonFormatUtil jsonFormat = new JsonFormatUtil();
                jsonFormat.format(baseBean, httpBack, TopicListBean.class);
            }

            @Override
            public void onFailure(int requestId, String msg) {
                httpBack.onFailure(requestId, getErrorMsg(msg));
            }
        });
    }

    /**
     * 主题/品牌详情-主题/品牌信息
     */
    public void getThemeInfo(String id, final HttpBack<ThemeInfoBean> httpBack) {
        final String url = getServerUrl(R.string.getThemeInfo);
        final HashMap params = getReqParams(url);
        // id is sent under the key id and the reply decodes into ThemeInfoBean.
        params.put("id", id);

        m.getInstance().getNetUtils().get().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int requestId, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                JsonFormatUtil jsonFormat = new JsonFormatUtil();
                jsonFormat.format(baseBean, httpBack, ThemeInfoBean.class);
            }

            @Override
            public void onFailure(int requestId, String msg) {
                httpBack.onFailure(requestId, getErrorMsg(msg));
            }
        });
    }

    /**
     * 主题/品牌详情-主题子主题商品
     */
    public void getChildThemeSkuList(String topicid, final HttpBack<TopicChildThemeSkuBean> httpBack) {
        final String url = getServerUrl(R.string.getChildThemeSkuList);
        final HashMap params = getReqParams(url);
        // Sends only topicid and decodes into TopicChildThemeSkuBean.
        params.put("topicid", topicid);

        m.getInstance().getNetUtils().get().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int requestId, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                JsonFormatUtil jsonFormat = new JsonFormatUtil();
                jsonFormat.format(baseBean, httpBack, TopicChildThemeSkuBean.class);
            }

            @Override
            public void onFailure(int requestId, String msg) {
                httpBack.onFailure(requestId, getErrorMsg(msg));
            }
        });
    }


    /**
     * 猜你喜欢
     */
    public void getUserSkulist(String page, String size, String sortfield, String sorttype,
                               final HttpBack<TopicGoodsBean> httpBack) {
        final String url = getServerUrl(R.string.getUserSkulist);
        final HashMap params = getReqParams(url);
        // Paging and sorting only, with no topicid filter, unlike getPtSkulist, which otherwise
        // sends the same keys.
        params.put("page", page);
        params.put("size", size);
        params.put("sortfield", sortfield);
        params.put("sorttype", sorttype);
        m.getInstance().getNetUtils().get().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int requestId, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                JsonFormatUtil jsonFormat = new JsonFormatUtil();
                // Reuses TopicGoodsBean, so a page whose data is a JSON array arrives as
                // onSuccess(ArrayList<TopicGoodsBean>).
                jsonFormat.format(baseBean, httpBack, TopicGoodsBean.class);
            }

            @Override
            public void onFailure(int requestId, String msg) {
                httpBack.onFailure(requestId, getErrorMsg(msg));
            }
        });
    }


    /**
     * Sends page and size to R.string.getSkuGroupon and decodes the reply into GroupGoodsBean.
     */
    public void getSkuGroupon(String page, String size, final HttpBack<GroupGoodsBean> httpBack) {
        final String url = getServerUrl(R.string.getSkuGroupon);
        final HashMap params = getReqParams(url);
        params.put("page", page);
        params.put("size", size);
        m.getInstance().getNetUtils().get().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int requestId, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                JsonFormatUtil jsonFormat = new JsonFormatUtil();
                jsonFormat.format(baseBean, httpBack, GroupGoodsBean.class);
            }

            @Override
            public void onFailure(int requestId, String msg) {
                httpBack.onFailure(requestId, getErrorMsg(msg));
            }
        });
    }

    /**
     * 拼团下单；reserved 不参与请求
     */
    public void putTakeGroupon(String receiveaddrid, String shopid, String skucount, String skuid,
                               String sskuid, String type, String balance, String freight,
                               String notes, String sgid, String ugnum, String reserved,
                               final HttpBack<String> httpBack) {
        final String url = getServerUrl(R.string.putTakeGroupon);
        final Map params = getReqParams(url);
        // Eleven fields are put, in signature order. balance, freight and notes travel as strings,
        // so any number formatting is done by the caller.
        params.put("receiveaddrid", receiveaddrid);
        params.put("shopid", shopid);
        params.put("skucount", skucount);
        params.put("skuid", skuid);
        params.put("sskuid", sskuid);
        params.put("type", type);
        params.put("balance", balance);
        params.put("freight", freight);
        params.put("notes", notes);
        params.put("sgid", sgid);
        params.put("ugnum", ugnum);
        // POST, like putUserauth. The result is decoded as String, so the caller gets either raw
        // text or, for empty data, the empty or null value itself.
        m.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int requestId, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                JsonFormatUtil jsonFormat = new JsonFormatUtil();
                jsonFormat.format(baseBean, httpBack, String.class);
            }

            @Override
            public void onProgress(long total, long current) {
                super.onProgress(total, current);
            }

            @Override
            public void onFailure(int requestId, String msg) {
                httpBack.onFailure(requestId, getErrorMsg(msg));
            }
        });
    }


    /**
     * Sends only grouponcode and returns the reply through the String overloads.
     */
    public void getSkuGrouponMoney(String grouponcode, final HttpBack<String> httpBack) {
        final String url = getServerUrl(R.string.getSkuGrouponMoney);
        final HashMap params = getReqParams(url);
        params.put("grouponcode", grouponcode);
        m.getInstance().getNetUtils().get().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int requestId, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                JsonFormatUtil jsonFormat = new JsonFormatUtil();
                jsonFormat.format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int requestId, String msg) {
                httpBack.onFailure(requestId, getErrorMsg(msg));
            }
        });
    }

    /**
     * Same shape as getSkuGrouponMoney, keyed by grouponcode, but sent to the URL in
     * R.string.getGroupPoint.
     */
    public void getGroupPoint(String grouponcode, final HttpBack<String> httpBack) {
        final String url = getServerUrl(R.string.getGroupPoint);
        final HashMap params = getReqParams(url);
        params.put("grouponcode", grouponcode);
        m.getInstance().getNetUtils().get().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int requestId, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                JsonFormatUtil jsonFormat = new JsonFormatUtil();
                jsonFormat.format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int requestId, String msg) {
                httpBack.onFailure(requestId, getErrorMsg(msg));
            }
        });
    }

    /**
     * 资讯列表
     */
    public void getNewsList(String page, String size, final HttpBack<NewsListBean> httpBack) {
        final String url = getServerUrl(R.string.getNewsList);
        final HashMap params = getReqParams(url);
        // page and size are sent as given, and the reply decodes into NewsListBean.
        params.put("page", page);
        params.put("size", size);
        m.getInstance().getNetUtils().get().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int requestId, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                JsonFormatUtil jsonFormat = new JsonFormatUtil();
                jsonFormat.format(baseBean, httpBack, NewsListBean.class);
            }

            @Override
            public void onFailure(int requestId, String msg) {
                httpBack.onFailure(requestId, getErrorMsg(msg));
            }
        });
    }

    /**
     * 资讯详情
     */
    public void getNewsDetail(String id, final HttpBack<NewsListBean> httpBack) {
        final String url = getServerUrl(R.string.getNewsDetail);
        final HashMap params = getReqParams(url);
        // Reuses NewsListBean for a single item, so a detail reply whose data is a JSON object
        // arrives through onSuccess(NewsListBean).
        params.put("id", id);
        m.getInstance().getNetUtils().get().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int requestId, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                JsonFormatUtil jsonFormat = new JsonFormatUtil();
                jsonFormat.format(baseBean, httpBack, NewsListBean.class);
            }

            @Override
            public void onFailure(int requestId, String msg) {
                httpBack.onFailure(requestId, getErrorMsg(msg));
            }
        });
    }

    /**
     * 热门搜索
     */
    public void getSearchHotList(final HttpBack<SearchHotBean> httpBack) {

        // The URL comes from R.string.getsearchkey, and no parameters are added beyond the base
        // map.
        final String url = getServerUrl(R.string.getsearchkey);
        final HashMap params = getReqParams(url);
        m.getInstance().getNetUtils().get().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int requestId, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                JsonFormatUtil jsonFormat = new JsonFormatUtil();
                jsonFormat.format(baseBean, httpBack, SearchHotBean.class);
            }

            @Override
            public void onFailure(int requestId, String msg) {
                httpBack.onFailure(requestId, getErrorMsg(msg));
            }
        });
    }

    /**
     * 首页秒杀专区商品列表
     */
    public void getHomeSeckill(String page, String size, final HttpBack<HomeSeckillGoodsBean> httpBack) {

        final String url = getServerUrl(R.string.getHomeSeckill);
        final HashMap params = getReqParams(url);
        // Paging only; the reply decodes into HomeSeckillGoodsBean.
        params.put("page", page);
        params.put("size", size);
        m.getInstance().getNetUtils().get().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int requestId, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                JsonFormatUtil jsonFormat = new JsonFormatUtil();
                jsonFormat.format(baseBean, httpBack, HomeSeckillGoodsBean.class);
            }

            @Override
            public void onFailure(int requestId, String msg) {
                httpBack.onFailure(requestId, getErrorMsg(msg));
            }
        });
    }

    /**
     * 运营信息（秒杀/热销）
     *
     * @param skuId
     */
    public void getOperateInfo(String skuId, final HttpBack<OperateInfoBean> httpBack) {
        final String url = getServerUrl(R.string.getOperateInfo);
        final HashMap params = getReqParams(url);
        // The key is camel-case skuId, unlike the lower-case skuid sent by putTakeGroupon; each
        // key must stay as written.
        params.put("skuId", skuId);
        m.getInstance().getNetUtils().get().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int requestId, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                JsonFormatUtil jsonFormat = new JsonFormatUtil();
                jsonFormat.format(baseBean, httpBack, OperateInfoBean.class);
            }

            @Override
            public void onFailure(int requestId, String msg) {
                httpBack.onFailure(requestId, getErrorMsg(msg));
            }
        });
    }


}
