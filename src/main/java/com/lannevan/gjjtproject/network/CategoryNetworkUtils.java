/*
 * Wraps a set of server endpoints, one public method per endpoint, behind one request-and-reply
 * pattern. Each method resolves its url from a string resource with getServerUrl, starts from the
 * parameter map getReqParams builds for that url, adds its own arguments, and sends a GET or POST
 * through the client returned by getNetUtils(). On success the raw body is parsed into a BaseBean,
 * stamped with the url and a string form of the parameters, and handed with the caller's HttpBack
 * and a target class to JsonFormatUtil. On failure nothing is parsed; the status code and the text
 * from getErrorMsg go straight to httpBack.onFailure. No state is kept between calls.
 */
package com.lannevan.gjjtproject.network;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.expand.m;
import com.lannevan.expand.network.response.RawResponseHandler;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.base.BaseBean;
import com.lannevan.gjjtproject.bean.category.CategoryList1Bean;
import com.lannevan.gjjtproject.bean.category.CollectionBean;
import com.lannevan.gjjtproject.bean.category.GoodsDetailsBean;
import com.lannevan.gjjtproject.bean.category.GoodsDetailsBean1;
import com.lannevan.gjjtproject.bean.category.GoodsListBean;
import com.lannevan.gjjtproject.bean.category.MembersGroup;
import com.lannevan.gjjtproject.bean.category.MiaoShaGoodsDetailsBean;
import com.lannevan.gjjtproject.bean.home.IconBean;
import com.lannevan.gjjtproject.bean.shopcar.CartBean;
import com.lannevan.gjjtproject.bean.shopcar.JcCartBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 分类网络请求工具类
 */

public class CategoryNetworkUtils extends NetworkBaseUtils {
    /**
     * Sends a GET carrying only what getReqParams supplies for this url, and asks JsonFormatUtil
     * to deliver the reply to httpBack as a CategoryList1Bean; the method returns at once and the
     * result arrives later through the callback.
     */
    public void getClalist(final HttpBack<CategoryList1Bean> httpBack) {
        // The endpoint path is kept in a string resource, so repointing this call means editing
        // R.string.getClalist; the resolved url is both the request target and the value recorded
        // on the reply bean.
        final String url = super.getServerUrl(R.string.getClalist);
        // Declared final so the anonymous handler below can read the same map again when the reply
        // arrives and record it on the bean.
        final HashMap<String, String> params = super.getReqParams(url);
        m.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        // Every reply is first read as the common BaseBean envelope, whatever the
                        // endpoint; a body that is not valid JSON makes fastjson throw here,
                        // inside onSuccess, so that path never reaches httpBack.onFailure.
                        BaseBean bean = JSONObject.parseObject(response, BaseBean.class);
                        // The url and parameter string are set before format is called, so the
                        // bean JsonFormatUtil receives already carries the request that produced
                        // it.
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        // The class argument names the type the caller's HttpBack expects; it must
                        // match the generic type of httpBack.
                        new JsonFormatUtil().format(bean, httpBack, CategoryList1Bean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        // Failures bypass parsing and JsonFormatUtil entirely, so the caller only
                        // ever sees the status code and whatever message getErrorMsg pulls out of
                        // the raw body.
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * Sends paging, filtering and sorting choices as a GET and expects a GoodsListBean; all eight
     * values travel as strings, so a caller asking for page 1 of 20 items passes "1" and "20".
     */
    public void getSkulist(String page, String size, String classid, String keyword, String secondid, String sortfield,
                           String sorttype, String goodsprotype, final HttpBack<GoodsListBean> httpBack) {
        final String url = super.getServerUrl(R.string.getSkulist);
        final HashMap<String, String> params = super.getReqParams(url);
        // Each put replaces any value getReqParams already stored under the same key, so these
        // arguments take precedence over the base parameters.
        params.put("page", page);
        params.put("size", size);
        params.put("classid", classid);
        params.put("keyword", keyword);
        params.put("secondid", secondid);
        params.put("sortfield", sortfield);
        params.put("sorttype", sorttype);
        params.put("goodsprotype", goodsprotype);
        // Parameters are all added before the request is built, and the same map is read again in
        // onSuccess, so changing it after this point would make the recorded parameter string
        // differ from what was sent.
        m.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean bean = JSONObject.parseObject(response, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, GoodsListBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * Sends the four identifiers skuid, sskuid, actid and type as a GET and expects a
     * GoodsDetailsBean; getProSpecs, getProcouponinfo, getProattr and getProService send exactly
     * these keys too and differ only in the endpoint resource.
     */
    public void getProBaseinfo(String skuid, String sskuid, String actid, String type, final HttpBack<GoodsDetailsBean> httpBack) {
        final String url = super.getServerUrl(R.string.getProBaseinfo);
        // Held as a Map here rather than the HashMap used above; the object is the same one
        // getReqParams returns, only the declared type differs.
        final Map<String, String> params = super.getReqParams(url);
        params.put("skuid", skuid);
        params.put("sskuid", sskuid);
        params.put("actid", actid);
        params.put("type", type);
        m.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean bean = JSONObject.parseObject(response, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, GoodsDetailsBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * The keys sent are skuId and sskuId with a capital I, unlike the lowercase skuid and sskuid
     * of the other detail calls; the server receives exactly these spellings, so renaming them
     * changes the request.
     */
    public void getMiaoshaGoodsInfo(String skuId, String sskuid, final HttpBack<MiaoShaGoodsDetailsBean> httpBack) {
        final String url = super.getServerUrl(R.string.getMiaoshaGoodsInfo);
        final Map<String, String> params = super.getReqParams(url);
        params.put("skuId", skuId);
        params.put("sskuId", sskuid);
        m.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean bean = JSONObject.parseObject(response, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, MiaoShaGoodsDetailsBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * Sends a GET with no arguments of its own and passes String.class as the target, so httpBack
     * is typed to String rather than to a bean.
     */
    public void miaoshaIsOpen(final HttpBack<String> httpBack) {
        final String url = super.getServerUrl(R.string.miaoshaIsOpen);
        final Map<String, String> params = super.getReqParams(url);
        m.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean bean = JSONObject.parseObject(response, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * Same four keys as getProBaseinfo, sent to the getProSpecs endpoint; the reply is decoded
     * into the same GoodsDetailsBean type.
     */
    public void getProSpecs(String skuid, String sskuid, String actid, String type, final HttpBack<GoodsDetailsBean> httpBack) {
        final String url = super.getServerUrl(R.string.getProSpecs);
        final Map<String, String> params = super.getReqParams(url);
        params.put("skuid", skuid);
        params.put("sskuid", sskuid);
        params.put("actid", actid);
        params.put("type", type);
        m.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean bean = JSONObject.parseObject(response, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, GoodsDetailsBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * Same four keys and reply type as getProBaseinfo, sent to the getProcouponinfo endpoint.
     */
    public void getProcouponinfo(String skuid, String sskuid, String actid, String type, final HttpBack<GoodsDetailsBean> httpBack) {
        final String url = super.getServerUrl(R.string.getProcouponinfo);
        final Map<String, String> params = super.getReqParams(url);
        params.put("skuid", skuid);
        params.put("sskuid", sskuid);
        params.put("actid", actid);
        params.put("type", type);
        m.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean bean = JSONObject.parseObject(response, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, GoodsDetailsBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * Same four keys and reply type as getProBaseinfo, sent to the getProattr endpoint.
     */
    public void getProattr(String skuid, String sskuid, String actid, String type, final HttpBack<GoodsDetailsBean> httpBack) {
        final String url = super.getServerUrl(R.string.getProattr);
        final Map<String, String> params = super.getReqParams(url);
        params.put("skuid", skuid);
        params.put("sskuid", sskuid);
        params.put("actid", actid);
        params.put("type", type);
        m.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean bean = JSONObject.parseObject(response, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, GoodsDetailsBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * Same four keys and reply type as getProBaseinfo, sent to the getProService endpoint.
     */
    public void getProService(String skuid, String sskuid, String actid, String type, final HttpBack<GoodsDetailsBean> httpBack) {
        final String url = super.getServerUrl(R.string.getProService);
        final Map<String, String> params = super.getReqParams(url);
        params.put("skuid", skuid);
        params.put("sskuid", sskuid);
        params.put("actid", actid);
        params.put("type", type);
        m.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean bean = JSONObject.parseObject(response, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, GoodsDetailsBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * Sends a quantity, shop and the four product identifiers and expects a CartBean; count is a
     * string, so a quantity of 2 is passed as "2".
     */
    public void getBuynowInfo(String count, String shopid, String skuid, String sskuid, String actid, String type,
                              final HttpBack<CartBean> httpBack) {
        final String url = super.getServerUrl(R.string.getBuynowInfo);
        final Map<String, String> params = super.getReqParams(url);
        params.put("count", count);
        params.put("shopid", shopid);
        params.put("skuid", skuid);
        params.put("sskuid", sskuid);
        params.put("actid", actid);
        params.put("type", type);
        // This call uses post() where the detail lookups use get(); the parameter map and reply
        // handling are otherwise identical.
        m.getInstance().getNetUtils().post().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean bean = JSONObject.parseObject(response, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, CartBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * Replaces the separate count and id arguments of getBuynowInfo with a single paramstr value,
     * sent unchanged under that key, and expects a JcCartBean; like getBuynowInfo it goes out as a
     * POST.
     */
    public void getJcBuynowInfo(String paramstr, String shopid, String actid, String type,
                                final HttpBack<JcCartBean> httpBack) {
        final String url = super.getServerUrl(R.string.getJcBuynowInfo);
        final Map<String, String> params = super.getReqParams(url);
        params.put("paramstr", paramstr);
        params.put("shopid", shopid);
        params.put("actid", actid);
        params.put("type", type);
        m.getInstance().getNetUtils().post().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean bean = JSONObject.parseObject(response, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, JcCartBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * Posts a relateid and type to the endpoint named by R.string.putCollection, whose resource
     * name differs from this method's name, and expects a CollectionBean back.
     */
    public void putProductCollect(String relateid, String type, final HttpBack<CollectionBean> httpBack) {
        final String url = super.getServerUrl(R.string.putCollection);
        final Map<String, String> params = super.getReqParams(url);
        params.put("relateid", relateid);
        params.put("type", type);
        // POST like the purchase calls; the reply is still routed through JsonFormatUtil with the
        // url and parameters recorded.
        m.getInstance().getNetUtils().post().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean bean = JSONObject.parseObject(response, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, CollectionBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * Sends skuid, sskuid and actid with no type key, unlike the four-key detail calls, and
     * decodes into GoodsDetailsBean.
     */
    public void getTgGoodDetail(String skuid, String sskuid, String actid, final HttpBack<GoodsDetailsBean> httpBack) {
        final String url = super.getServerUrl(R.string.getTgGoodDetail);
        final Map<String, String> params = super.getReqParams(url);
        params.put("skuid", skuid);
        params.put("sskuid", sskuid);
        params.put("actid", actid);
        m.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean bean = JSONObject.parseObject(response, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, GoodsDetailsBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * Same three keys and reply type as getTgGoodDetail, sent to the getTgProBaseinfo endpoint.
     */
    public void getTgProBaseinfo(String skuid, String sskuid, String actid, final HttpBack<GoodsDetailsBean> httpBack) {
        final String url = super.getServerUrl(R.string.getTgProBaseinfo);
        final Map<String, String> params = super.getReqParams(url);
        params.put("skuid", skuid);
        params.put("sskuid", sskuid);
        params.put("actid", actid);
        m.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean bean = JSONObject.parseObject(response, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, GoodsDetailsBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });

    }

    /**
     * Same three keys and reply type as getTgGoodDetail, sent to the getTgProgroupinfo endpoint.
     */
    public void getTgProgroupinfo(String skuid, String sskuid, String actid, final HttpBack<GoodsDetailsBean> httpBack) {
        final String url = super.getServerUrl(R.string.getTgProgroupinfo);
        final Map<String, String> params = super.getReqParams(url);
        params.put("skuid", skuid);
        params.put("sskuid", sskuid);
        params.put("actid", actid);
        m.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean bean = JSONObject.parseObject(response, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, GoodsDetailsBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * Sends tgid and ugnum as a GET and expects a MembersGroup; both are strings and go out
     * unchanged.
     */
    public void getGrouponDetail(String tgid, String ugnum, final HttpBack<MembersGroup> httpBack) {
        final String url = super.getServerUrl(R.string.getGrouponDetail);
        final Map<String, String> params = super.getReqParams(url);
        params.put("tgid", tgid);
        params.put("ugnum", ugnum);
        m.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean bean = JSONObject.parseObject(response, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, MembersGroup.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * Sends only skuid and decodes into GoodsDetailsBean1 rather than GoodsDetailsBean;
     * getJcProSpecs, getJcProattr and getJcProService follow the same shape and differ only in the
     * endpoint resource.
     */
    public void getJcProBaseinfo(String skuid, final HttpBack<GoodsDetailsBean1> httpBack) {
        final String url = super.getServerUrl(R.string.getJcProBaseinfo);
        final Map<String, String> params = super.getReqParams(url);
        params.put("skuid", skuid);
        m.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean bean = JSONObject.parseObject(response, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, GoodsDetailsBean1.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * Same single skuid key and GoodsDetailsBean1 reply as getJcProBaseinfo, sent to the
     * getJcProSpecs endpoint.
     */
    public void getJcProSpecs(String skuid, final HttpBack<GoodsDetailsBean1> httpBack) {
        final String url = super.getServerUrl(R.string.getJcProSpecs);
        final Map<String, String> params = super.getReqParams(url);
        params.put("skuid", skuid);
        m.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean bean = JSONObject.parseObject(response, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, GoodsDetailsBean1.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * Same single skuid key and GoodsDetailsBean1 reply as getJcProBaseinfo, sent to the
     * getJcProattr endpoint.
     */
    public void getJcProattr(String skuid, final HttpBack<GoodsDetailsBean1> httpBack) {
        final String url = super.getServerUrl(R.string.getJcProattr);
        final Map<String, String> params = super.getReqParams(url);
        params.put("skuid", skuid);
        m.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean bean = JSONObject.parseObject(response, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, GoodsDetailsBean1.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * Same single skuid key and GoodsDetailsBean1 reply as getJcProBaseinfo, sent to the
     * getJcProService endpoint.
     */
    public void getJcProService(String skuid, final HttpBack<GoodsDetailsBean1> httpBack) {
        final String url = super.getServerUrl(R.string.getJcProService);
        final Map<String, String> params = super.getReqParams(url);
        params.put("skuid", skuid);
        m.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean bean = JSONObject.parseObject(response, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, GoodsDetailsBean1.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * Sends a GET with only the base parameters and decodes the reply into an IconBean, a bean
     * from the home package, although the request path matches every other method here.
     */
    public void getIndexIcon(final HttpBack<IconBean> httpBack) {
        final String url = super.getServerUrl(R.string.getIndexIcon);
        final Map<String, String> params = super.getReqParams(url);
        m.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean bean = JSONObject.parseObject(response, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        // As in every method of this class, the recorded parameter string is built
                        // with null as the first argument to getParamsStr, so only the map's
                        // contents feed it.
                        new JsonFormatUtil().format(bean, httpBack, IconBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }
}
