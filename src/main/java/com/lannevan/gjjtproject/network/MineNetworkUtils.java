/*
 * Wraps each of the server endpoints whose resource names cover phone and password changes,
 * profile, points, coupons, orders, after-sales, invoices, membership, messages and feedback in
 * one method that sends a request and routes the reply to an HttpBack. Every method takes the same
 * path: getServerUrl turns a string resource id into the endpoint, getReqParams(url) supplies the
 * parameter map, and the method adds its own keys before a post() or get() builder sends the
 * request with a RawResponseHandler. On success fastjson parses the raw body into BaseBean, which
 * JsonFormatUtil.format receives together with httpBack and the payload class. On failure the
 * status code and getErrorMsg(response) go straight to httpBack.onFailure. The methods share no
 * state, and nothing here requires one call to come before another.
 */
package com.lannevan.gjjtproject.network;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.expand.m;
import com.lannevan.expand.network.response.RawResponseHandler;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.bean.mine.InvoiceOrderBean;
import com.lannevan.gjjtproject.adapter.mine.VipInfoBean;
import com.lannevan.gjjtproject.base.BaseBean;
import com.lannevan.gjjtproject.bean.category.GoodsListBean;
import com.lannevan.gjjtproject.bean.mine.AccountInfoBean;
import com.lannevan.gjjtproject.bean.mine.AfterReasonBean;
import com.lannevan.gjjtproject.bean.mine.BrowseListBean;
import com.lannevan.gjjtproject.bean.mine.CompanyInfoBean;
import com.lannevan.gjjtproject.bean.mine.CouponListBean;
import com.lannevan.gjjtproject.bean.mine.GroupOrderBean;
import com.lannevan.gjjtproject.bean.mine.IndexCouponBean;
import com.lannevan.gjjtproject.bean.mine.IntegralGoodsBean;
import com.lannevan.gjjtproject.bean.mine.IntegralRecordBean;
import com.lannevan.gjjtproject.bean.mine.InvoiceBean;
import com.lannevan.gjjtproject.bean.mine.IsSignInBean;
import com.lannevan.gjjtproject.bean.mine.LogisticBean;
import com.lannevan.gjjtproject.bean.mine.LogisticsCompanyBean;
import com.lannevan.gjjtproject.bean.mine.MessageBean;
import com.lannevan.gjjtproject.bean.mine.MsgCountBean;
import com.lannevan.gjjtproject.bean.mine.OrderBean;
import com.lannevan.gjjtproject.bean.mine.OrderCountBean;
import com.lannevan.gjjtproject.bean.mine.PointOrderBean;
import com.lannevan.gjjtproject.bean.mine.PtMsgBean;
import com.lannevan.gjjtproject.bean.mine.SaleProgressBean;
import com.lannevan.gjjtproject.bean.mine.SystemMsgBean;
import com.lannevan.gjjtproject.bean.mine.UserInfoBean;

import java.util.Map;

/**
 * Inherits getServerUrl, getReqParams, getParamsStr and getErrorMsg from NetworkBaseUtils, and
 * every method below calls them. The class declares no fields of its own. Every method returns
 * void, so a caller sees an outcome only when one of the handler callbacks forwards it to the
 * HttpBack it passed in.
 */
public class MineNetworkUtils extends NetworkBaseUtils {

    /**
     * 验证旧手机号码
     * @param validationcode
     * @param phonenumber
     * @param httpBack
     */
    public void updphoneone(String validationcode,
                            String phonenumber,
                            final HttpBack<String> httpBack) {
        // The R.string id selects the endpoint through the inherited getServerUrl. The resulting
        // url is used three times: it is passed to getReqParams, it is the request target, and it
        // is stored on the parsed reply.
        final String url = getServerUrl(R.string.updphoneone);
        // getReqParams(url) yields the starting parameter map, and the keys put below are added to
        // it. Map.put replaces any value already stored under the same key, so an endpoint key
        // that clashes with a base key overrides the base key. Both locals are final because the
        // anonymous handler reads them when the reply arrives.
        final Map<String, String> params = getReqParams(url);
        // The server keys are literal and differ from the Java parameter names. validationcode
        // goes out as code and phonenumber as phone, and renaming a key here changes what the
        // endpoint receives.
        params.put("code", validationcode);
        params.put("phone", phonenumber);

        // The request is sent as a POST through the builder chain. enqueue takes the handler
        // instead of returning a response, so any work that depends on the result belongs in
        // httpBack rather than after this call.
        m.getInstance().getNetUtils().post()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        // fastjson parses the raw body into the shared BaseBean envelope. The
                        // payload type is not fixed at this step; it is chosen by the class
                        // argument given to format below.
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        // The endpoint and a text form of the sent parameters, built by
                        // getParamsStr with a null first argument, are stored on the bean.
                        // JsonFormatUtil and httpBack can then see which request produced this
                        // reply.
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // String.class matches the HttpBack<String> type parameter. The class
                        // handed to format must agree with the callback's type, since format
                        // receives both the envelope and the callback.
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        // The failure path does no parsing. The status code is forwarded
                        // unchanged, and the raw body is reduced to a message by the inherited
                        // getErrorMsg before httpBack sees it.
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 验证新手机号码
     * @param validationcode
     * @param phonenumber
     * @param httpBack
     */
    public void updphonetwo(String validationcode,
                            String phonenumber,
                            final HttpBack<String> httpBack) {
        // This request has the same shape as updphoneone, with the code and phone keys, but it
        // targets the updphonetwo resource. Nothing in this class checks that the first step
        // succeeded before this one is sent, so any ordering of the two calls rests with the
        // caller.
        final String url = getServerUrl(R.string.updphonetwo);
        final Map<String, String> params = getReqParams(url);
        params.put("code", validationcode);
        params.put("phone", phonenumber);

        // It is a POST like the first step, and its reply is likewise formatted as String. A
        // caller of both steps therefore handles the two results the same way.
        m.getInstance().getNetUtils().post()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 设置新密码
     * @param validationcode
     * @param phonenumber
     * @param password
     * @param passwordtwo
     * @param httpBack
     */
    public void setpwd(String validationcode,
                       String phonenumber,
                       String password,
                       String passwordtwo,
                       final HttpBack<String> httpBack) {
        // Four values are posted: the verification code, the phone number, the new password and
        // its repeat. The two passwords are not compared here and are sent exactly as given.
        final String url = getServerUrl(R.string.setpwd);
        final Map<String, String> params = getReqParams(url);
        params.put("code", validationcode);
        params.put("phone", phonenumber);
        params.put("pwd", password);
        // The repeat password goes out under the key pwdagein, spelled as shown, and the server
        // receives exactly this key name.
        params.put("pwdagein", passwordtwo);

        m.getInstance().getNetUtils().post()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 编辑更新个人信息
     */
    public void editUserInfo(String imgurl, String nickname,
                             final HttpBack<String> httpBack) {
        final String url = getServerUrl(R.string.putEditinfo);
        final Map<String, String> params = getReqParams(url);
        // A null image URL or nickname becomes an empty string, so both keys are always present.
        // For example, editUserInfo(null, "abc", cb) sends imgurl="" and nickname="abc". This is
        // one of only two places in the class where a null argument is replaced before sending.
        params.put("imgurl", imgurl != null ? imgurl : "");
        params.put("nickname", nickname != null ? nickname : "");

        m.getInstance().getNetUtils().post()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 获取个人信息
     *
     * @param httpBack
     */
    public void getUserInfo(final HttpBack<UserInfoBean> httpBack) {
        // The profile is fetched with a GET carrying only what getReqParams supplies. The reply is
        // formatted as UserInfoBean, so a change to that bean changes what every caller of this
        // method receives.
        final String url = getServerUrl(R.string.getUserinfo);
        final Map<String, String> params = getReqParams(url);

        m.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, UserInfoBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 签到
     *
     * @param httpBack
     */
    public void putSignIn(final HttpBack<IsSignInBean> httpBack) {
        // The sign-in request is a POST that adds no keys of its own. Its success payload is
        // formatted as IsSignInBean rather than String, so the caller receives a bean instead of a
        // plain value.
        final String url = getServerUrl(R.string.putSignIn);
        final Map<String, String> params = getReqParams(url);

        m.getInstance().getNetUtils().post()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, IsSignInBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 我的积分
     *
     * @param httpBack
     */
    public void getPoint(final HttpBack<String> httpBack) {
        // This is a GET with no extra keys. The result is requested as String, unlike the points
        // record list below, which asks for IntegralRecordBean.
        final String url = getServerUrl(R.string.getPoint);
        final Map<String, String> params = getReqParams(url);

        m.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 获取积分记录
     *
     * @param page
     * @param size
     * @param httpBack
     */
    public void getMypointslist(int page, int size,
                                final HttpBack<IntegralRecordBean> httpBack) {
        // This paged list sends its position as pageindex and pagesize, the same key names used by
        // the coupon, collection, points-order and message lists.
        final String url = getServerUrl(R.string.getMypointslist);
        final Map<String, String> params = getReqParams(url);
        // The int arguments become decimal text by string concatenation. For example, page 2 and
        // size 10 become pageindex=2 and pagesize=10. No bounds are checked, so zero or negative
        // values reach the server unchanged.
        params.put("pageindex", page + "");
        params.put("pagesize", size + "");

        m.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, IntegralRecordBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 企业认证
     *
     * @param httpBack
     */
    public void putCompanyAuth(String phone, String contacts, String company, String bankaccount, final HttpBack<String> httpBack) {
        // The company certification request posts four caller strings under phone, contacts,
        // company and bankaccount. None of them is null-checked, trimmed or validated before
        // sending.
        final String url = getServerUrl(R.string.putCompanyAuth);
        final Map<String, String> params = getReqParams(url);
        params.put("phone", phone);
        params.put("contacts", contacts);
        params.put("company", company);
        params.put("bankaccount", bankaccount);
        m.getInstance().getNetUtils().post()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 查询认证信息
     *
     * @param httpBack
     */
    public void getCompanyAuth(final HttpBack<CompanyInfoBean> httpBack) {
        // This GET adds nothing to the base parameters and formats its reply as CompanyInfoBean.
        // It uses a different resource id from the POST above, so the two calls can point at
        // different endpoints.
        final String url = getServerUrl(R.string.getCompanyAuth);
        final Map<String, String> params = getReqParams(url);

        m.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, CompanyInfoBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 绑定微信
     *
     * @param openid
     * @param httpBack
     */
    public void bindwx(String openid,
                       final HttpBack<String> httpBack) {
        // The WeChat bind request is a POST whose only added key is openid, which carries the
        // argument as given.
        final String url = getServerUrl(R.string.bindwx);
        final Map<String, String> params = getReqParams(url);
        params.put("openid", openid);

        m.getInstance().getNetUtils().post()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 解绑微信
     *
     * @param httpBack
     */
    public void unbindwx(final HttpBack<String> httpBack) {
        // The unbind request sends no identifier of its own. Whatever identifies the account must
        // come from the map that getReqParams returns.
        final String url = getServerUrl(R.string.unbindwx);
        final Map<String, String> params = getReqParams(url);

        m.getInstance().getNetUtils().post()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 绑定支付宝
     *
     * @param openid
     * @param httpBack
     */
    public void bindalipay(String openid,
                           final HttpBack<String> httpBack) {
        final String url = getServerUrl(R.string.bindalipay);
        final Map<String, String> params = getReqParams(url);
        // The Java parameter is named openid here too, but this endpoint receives it under the key
        // alipayopenid. Copying code from bindwx without changing the key would send the value
        // under the wrong name.
        params.put("alipayopenid", openid);

        m.getInstance().getNetUtils().post()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 解绑支付宝
     *
     * @param httpBack
     */
    public void unbindalipay(final HttpBack<String> httpBack) {
        // This mirrors unbindwx. It is a POST with only the base parameters and a String result,
        // and it differs only in the resource id.
        final String url = getServerUrl(R.string.unbindalipay);
        final Map<String, String> params = getReqParams(url);

        m.getInstance().getNetUtils().post()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 积分商城
     *
     * @param page
     * @param size
     * @param httpBack
     */
    public void getPointspulist(String page,
                                String size,
                                final HttpBack<IntegralGoodsBean> httpBack) {
        // The points-mall list targets the getpointspulist resource. Its resource name is
        // lowercase, unlike the method name.
        final String url = getServerUrl(R.string.getpointspulist);
        final Map<String, String> params = getReqParams(url);
        // Unlike the pageindex/pagesize lists, this endpoint takes page and size. The arguments
        // are already Strings, so the caller converts the numbers to text and any null passes
        // straight into the map.
        params.put("page", page);
        params.put("size", size);

        m.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, IntegralGoodsBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 获取优惠券列表
     */
    public void getCouponList(String pageindex, String pagesize,
                              final HttpBack<CouponListBean> httpBack) {
        // The coupon list pages with pageindex and pagesize, passed as caller-built Strings. Its
        // reply type, CouponListBean, is shared with getPayCouponList and getUserCoupon.
        final String url = getServerUrl(R.string.getCouponList);
        final Map<String, String> params = getReqParams(url);
        params.put("pageindex", pageindex);
        params.put("pagesize", pagesize);

        m.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, CouponListBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 优惠卷使用
     *
     * @param addressId
     * @param httpBack
     */
    public void getPayCouponList(String addressId,
                                 String paramsStr,
                                 final HttpBack<CouponListBean> httpBack) {
        // addressId goes out as addressid and paramsStr as paramstr. paramsStr is sent verbatim,
        // so its internal format is whatever the caller builds.
        final String url = getServerUrl(R.string.getPayCouponList);
        final Map<String, String> params = getReqParams(url);
        params.put("addressid", addressId);
        params.put("paramstr", paramsStr);

        // This call uses POST even though it returns a list, unlike the GET-based coupon lists
        // around it.
        m.getInstance().getNetUtils().post()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, CouponListBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 获取用户优惠券列表
     */
    public void getUserCoupon(String status, String pageindex, String pagesize,
                              final HttpBack<CouponListBean> httpBack) {
        final String url = getServerUrl(R.string.getUserCoupon);
        final Map<String, String> params = getReqParams(url);
        params.put("pageindex", pageindex);
        params.put("pagesize", pagesize);
        // status is a filter added on top of paging. Its value is passed through untouched, so the
        // accepted codes are defined by the server, not here.
        params.put("status", status);

        m.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, CouponListBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 领取优惠券
     */
    public void putTakeCoupon(String couponId,
                              final HttpBack<String> httpBack) {
        // Claiming a coupon posts a single key, couponid, which carries the couponId argument. The
        // result is requested as String.
        final String url = getServerUrl(R.string.putTakeCoupon);
        final Map<String, String> params = getReqParams(url);
        params.put("couponid", couponId);

        m.getInstance().getNetUtils().post()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 优惠券列表使用的总钱数
     */
    public void getCouponPrice(final HttpBack<String> httpBack) {
        // This GET adds no keys and asks for a String result, while the similar
        // getIndexCouponprice below asks for IndexCouponBean. The two use separate resources.
        final String url = getServerUrl(R.string.getCouponPrice);
        final Map<String, String> params = getReqParams(url);

        m.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 首页地址栏使用的总钱数
     */
    public void getIndexCouponprice(final HttpBack<IndexCouponBean> httpBack) {
        // The reply is formatted as IndexCouponBean. Switching this call to the other coupon-price
        // resource would also require a matching change to the class argument and the HttpBack
        // type.
        final String url = getServerUrl(R.string.getIndexCouponprice);
        final Map<String, String> params = getReqParams(url);

        m.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, IndexCouponBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 获取订单列表
     */
    public void getOrder(String status, int page, int size,
                         final HttpBack<OrderBean> httpBack) {
        final String url = getServerUrl(R.string.getOrder);
        final Map<String, String> params = getReqParams(url);
        // String.valueOf on a String returns it unchanged, except that a null status becomes the
        // text "null". page and size are ints, so for example 1 and 20 are sent as "1" and "20".
        params.put("status", String.valueOf(status));
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(size));

        m.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, OrderBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 订单详情
     */
    public void getOrderinfo(String id,
                             final HttpBack<OrderBean> httpBack) {
        // The detail lookup sends the id under the key id. It reuses OrderBean, the same class as
        // the list call, so one bean type serves both list and detail replies.
        final String url = getServerUrl(R.string.getOrderinfo);
        final Map<String, String> params = getReqParams(url);
        params.put("id", id);

        m.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, OrderBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 拆单
     */
    public void putSplitorderlist(final HttpBack<String> httpBack) {
        // The split-order call is a GET despite the put prefix. No order identifier is added, so
        // only the base parameters reach this endpoint.
        final String url = getServerUrl(R.string.putSplitorderlist);
        final Map<String, String> params = getReqParams(url);

        m.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 订单取消
     */
    public void putOrderCancel(String orderid,
                               final HttpBack<String> httpBack) {
        final String url = getServerUrl(R.string.putOrderCancel);
        final Map<String, String> params = getReqParams(url);
        // The order id is posted under orderid, the key shared by most order, after-sales and
        // logistics calls in this class.
        params.put("orderid", orderid);

        m.getInstance().getNetUtils().post()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 取消积分下单
     *
     * @param orderId
     */
    public void cancelPointOrder(String orderId,
                                 final HttpBack<String> httpBack) {
        final String url = getServerUrl(R.string.cancelPointOrder);
        final Map<String, String> params = getReqParams(url);
        // The points-order cancel endpoint takes its identifier under the key id, whereas
        // putOrderCancel uses orderid. Keep each key with its own endpoint.
        params.put("id", orderId);
        m.getInstance().getNetUtils().post()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 订单删除
     */
    public void putOrderDel(String orderid,
                            final HttpBack<String> httpBack) {
        final String url = getServerUrl(R.string.putOrderDel);
        final Map<String, String> params = getReqParams(url);
        // Deletion has the same request shape as cancellation above, an orderid POST with a String
        // result, and it differs only in the resource id.
        params.put("orderid", orderid);

        m.getInstance().getNetUtils().post()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 支付成功后操作积分
     */
    public void putPaymentSuccessPoints(String groupcode,
                                        final HttpBack<String> httpBack) {
        final String url = getServerUrl(R.string.putPaymentSuccessPoints);
        final Map<String, String> params = getReqParams(url);
        // The request is keyed by groupcode rather than an order id. It shares key and shape with
        // putPtPaymentSuccessPoints, and the two differ only in the resource they target.
        params.put("groupcode", groupcode);

        m.getInstance().getNetUtils().post()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 支付成功后操作拼团积分
     */
    public void putPtPaymentSuccessPoints(String groupcode,
                                          final HttpBack<String> httpBack) {
        // This is the same groupcode POST as putPaymentSuccessPoints but aimed at the group-buy
        // resource. Passing a groupcode to the wrong one of the two methods would send it to the
        // other endpoint.
        final String url = getServerUrl(R.string.putPtPaymentSuccessPoints);
        final Map<String, String> params = getReqParams(url);
        params.put("groupcode", groupcode);

        m.getInstance().getNetUtils().post()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 订单列表 购物车下单
     */
    public void putCreateOrder(String orderparams, String ordertype,
                               String conponid, String receiveaddrid, String scids,
                               final HttpBack<String> httpBack) {
        // Order creation from the cart posts five values. orderparams and scids are prebuilt
        // strings that this method forwards without parsing.
        final String url = getServerUrl(R.string.createOrder);
        final Map<String, String> params = getReqParams(url);
        params.put("orderparams", orderparams);
        params.put("ordertype", ordertype);//订单类型：1:普通商品》2：秒杀商品
        // A null coupon id is replaced by "0", so the key is always present. For example, null is
        // sent as conponid=0 and "15" as conponid=15. The key is spelled conponid, exactly as the
        // server receives it.
        params.put("conponid", conponid != null ? conponid : "0");
        params.put("receiveaddrid", receiveaddrid);
        params.put("scids", scids);//购物车id集合（orderparams取决与购物车里面的shopId）

        getParamsStr(url, params);
        m.getInstance().getNetUtils().post()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onProgress(long done, long total) {
                        super.onProgress(done, total);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 订单列表 拼团列表下单
     */
    public void putGroupCreateOrder(String receiveaddrid,
                                    String shopid,
                                    String skucount,
                                    String skuid,
                                    String sskuid,
                                    String type,
                                    String freight,
                                    String notes,
                                    String sgid,
                                    String ugnum,
                                    final HttpBack<String> httpBack) {
        // Ten caller strings are posted one-to-one under keys named like the parameters. Combined
        // values such as the sku and freight lists must arrive already joined, because nothing
        // here splits, joins or validates them.
        final String url = getServerUrl(R.string.createMakeGroupOrder);
        final Map<String, String> params = getReqParams(url);
        params.put("receiveaddrid", receiveaddrid);//收货地址id
        params.put("shopid", shopid);//店铺id
        params.put("skucount", skucount);//下单件数
        params.put("skuid", skuid);//普通单商品sku集合》单】（skuid=22+23,sskuid=0,type=0）
        params.put("sskuid", sskuid);//拼团（skuid=22+23,sskuid=0;type=1）》参团skuid 》开团skuid 》拼团】
        params.put("type", type);//拼团类型：【0：普通单】【1：开团】【2：参团】
        params.put("freight", freight);//渠道运费总额（freight=13.1+22.3;
        //备注数量 与导购名称数量一致
        params.put("notes", notes);
        params.put("sgid", sgid);//导购码
        params.put("ugnum", ugnum);//UG编号

        m.getInstance().getNetUtils().post()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onProgress(long done, long total) {
                        super.onProgress(done, total);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 确认收货
     */
    public void putComfirmreceive(String orderid,
                                  final HttpBack<Object> httpBack) {
        // The reply is typed as Object, and the matching Object.class is passed to format. No
        // specific bean is built, so callers get only the generic content.
        final String url = getServerUrl(R.string.putComfirmreceive);
        final Map<String, String> params = getReqParams(url);
        params.put("orderid", orderid);

        m.getInstance().getNetUtils().post()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, Object.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 订单提醒
     */
    public void putRemindorder(String orderid,
                               final HttpBack<Object> httpBack) {
        // The order reminder has the same shape as confirm receipt: an orderid POST with an Object
        // result. Only the resource id differs.
        final String url = getServerUrl(R.string.putRemindorder);
        final Map<String, String> params = getReqParams(url);
        params.put("orderid", orderid);

        m.getInstance().getNetUtils().post()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, Object.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 增加评论
     */
    public void putAddcomment(String commentstr,
                              String orderid,
                              String shopcontent,
                              String shopid,
                              String shopstar,
                              String showname,
                              final HttpBack<Object> httpBack) {
        final String url = getServerUrl(R.string.putAddcomment);
        final Map<String, String> params = getReqParams(url);
        // Six values are posted under keys matching the parameter names. commentstr and shopstar
        // are single strings, so any per-item comments or ratings must already be serialized by
        // the caller.
        params.put("commentstr", commentstr);
        params.put("orderid", orderid);
        params.put("shopcontent", shopcontent);
        params.put("shopid", shopid);
        params.put("shopstar", shopstar);
        params.put("showname", showname);

        m.getInstance().getNetUtils().post()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, Object.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 提交售后
     */
    public void putApplyafter(String orderid,
                              String reason,
                              String type,
                              String imgs,
                              String orderdetaiparams,
                              String returntype,
                              String addressid,
                              String describe,
                              final HttpBack<Object> httpBack) {
        final String url = getServerUrl(R.string.putApplyafter);
        final Map<String, String> params = getReqParams(url);
        // Eight values are posted for the after-sales request. imgs and orderdetaiparams are
        // forwarded as prebuilt strings, and the key orderdetaiparams is sent exactly as spelled.
        params.put("orderid", orderid);
        params.put("reason", reason);
        params.put("type", type);
        params.put("imgs", imgs);
        params.put("orderdetaiparams", orderdetaiparams);
        params.put("returntype", returntype);
        params.put("addressid", addressid);
        params.put("describe", describe);

        m.getInstance().getNetUtils().post()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, Object.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 售后确认收货
     */
    public void putAfterreceived(String orderid,
                                 final HttpBack<Object> httpBack) {
        final String url = getServerUrl(R.string.putAfterreceived);
        final Map<String, String> params = getReqParams(url);
        // Receipt of after-sales goods is confirmed by orderid alone, and the Object result is
        // handled the same way as in putComfirmreceive.
        params.put("orderid", orderid);

        m.getInstance().getNetUtils().post()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, Object.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 售后物流填写填写接口
     */
    public void putAftersend(String orderid,
                             String companycode,
                             String logisticscode,
                             String logisticsname,
                             final HttpBack<Object> httpBack) {
        final String url = getServerUrl(R.string.putAftersend);
        final Map<String, String> params = getReqParams(url);
        // The order id is posted along with three shipment strings under companycode,
        // logisticscode and logisticsname. All four are copied without checks.
        params.put("orderid", orderid);
        params.put("companycode", companycode);
        params.put("logisticscode", logisticscode);
        params.put("logisticsname", logisticsname);

        m.getInstance().getNetUtils().post()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, Object.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 取消申请
     */
    public void putCancleapplyafter(String orderid,
                                    String remarks,
                                    final HttpBack<Object> httpBack) {
        final String url = getServerUrl(R.string.putCancleapplyafter);
        final Map<String, String> params = getReqParams(url);
        // Withdrawing an after-sales request sends the order id together with free-text remarks.
        // Both are passed as given.
        params.put("orderid", orderid);
        params.put("remarks", remarks);

        m.getInstance().getNetUtils().post()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, Object.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 售后信息查询
     */
    public void getAfterinfo(String orderid,
                             final HttpBack<SaleProgressBean> httpBack) {
        // Although the method reads data, the request is sent as a POST below. The reply is
        // formatted as SaleProgressBean.
        final String url = getServerUrl(R.string.getAfterinfo);
        final Map<String, String> params = getReqParams(url);
        params.put("orderid", orderid);

        m.getInstance().getNetUtils().post()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, SaleProgressBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 获取售后原因列表
     */
    public void getAfterreason(final HttpBack<AfterReasonBean> httpBack) {
        // The reason list is fetched with a POST carrying only the base parameters, and its reply
        // is formatted as AfterReasonBean.
        final String url = getServerUrl(R.string.getAfterreason);
        final Map<String, String> params = getReqParams(url);

        m.getInstance().getNetUtils().post()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, AfterReasonBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 查询订单物流信息
     */
    public void getLogistic(String orderid,
                            final HttpBack<LogisticBean> httpBack) {
        // Order logistics are requested by GET with orderid, and the reply is formatted as
        // LogisticBean. getPointLogistic uses the same bean.
        final String url = getServerUrl(R.string.getLogistic);
        final Map<String, String> params = getReqParams(url);
        params.put("orderid", orderid);

        m.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, LogisticBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 获取物流公司列表
     */
    public void getLogisticsCompany(String orderid,
                                    final HttpBack<LogisticsCompanyBean> httpBack) {
        // The resource id is R.string.getLogistics even though the method's name mentions
        // companies. The request carries orderid, and the reply is formatted as
        // LogisticsCompanyBean.
        final String url = getServerUrl(R.string.getLogistics);
        final Map<String, String> params = getReqParams(url);
        params.put("orderid", orderid);

        m.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, LogisticsCompanyBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 订单再次购买
     */
    public void putBuyagain(String cartstr,
                            final HttpBack<String> httpBack) {
        final String url = getServerUrl(R.string.putBuyagain);
        final Map<String, String> params = getReqParams(url);
        // Buy-again posts one prebuilt cartstr string. Its structure is decided by the caller,
        // since this method only forwards it.
        params.put("cartstr", cartstr);

        m.getInstance().getNetUtils().post()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 积分订单物流
     *
     * @param httpBack
     */
    public void getPointLogistic(String id,
                                 final HttpBack<LogisticBean> httpBack) {
        final String url = getServerUrl(R.string.getPointLogistic);
        final Map<String, String> params = getReqParams(url);
        // The id argument is sent under the key orderid, and the reply reuses LogisticBean, so
        // regular and points orders share one logistics type.
        params.put("orderid", id);

        m.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, LogisticBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 企采订单列表
     *
     * @param page
     * @param size
     * @param httpBack
     */
    public void getJcOrderList(int page, int size,
                               final HttpBack<OrderBean> httpBack) {
        final String url = getServerUrl(R.string.getJcOrderList);
        final Map<String, String> params = getReqParams(url);
        // Paging here uses page and size, not pageindex and pagesize. The ints are converted by
        // String.valueOf, so page 3 is sent as "3".
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(size));

        m.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, OrderBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 企采订单详情
     *
     * @param id
     * @param httpBack
     */
    public void getJcOrderInfo(String id,
                               final HttpBack<OrderBean> httpBack) {
        final String url = getServerUrl(R.string.getJcOrderInfo);
        final Map<String, String> params = getReqParams(url);
        // The detail lookup sends id and reuses OrderBean, matching the regular getOrderinfo call
        // but targeting the getJcOrderInfo resource.
        params.put("id", id);

        m.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, OrderBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 企采拆单
     *
     * @param httpBack
     */
    public void getJcSplitOrderList(final HttpBack<String> httpBack) {
        // This is a GET with base parameters only and a String result, the counterpart of
        // putSplitorderlist for the other order list.
        final String url = getServerUrl(R.string.getJcSplitOrderList);
        final Map<String, String> params = getReqParams(url);

        m.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 企采确认收货
     */
    public void putJcComfirmreceive(String orderid,
                                    final HttpBack<Object> httpBack) {
        final String url = getServerUrl(R.string.putJcComfirmreceive);
        final Map<String, String> params = getReqParams(url);
        // Confirm receipt for these orders is an orderid POST with an Object result, the same
        // shape as putComfirmreceive, but with its own resource id.
        params.put("orderid", orderid);

        m.getInstance().getNetUtils().post()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, Object.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 企采下单后支付
     *
     * @param groupcode  组号
     * @param payvoucher 支付凭证
     */
    public void putPayJcOrder(String groupcode, String payvoucher,
                              final HttpBack<Object> httpBack) {
        final String url = getServerUrl(R.string.putPayJcOrder);
        final Map<String, String> params = getReqParams(url);
        // Two values are posted, groupcode and payvoucher. The voucher string is forwarded as
        // given, with no check that it is present.
        params.put("groupcode", groupcode);
        params.put("payvoucher", payvoucher);

        m.getInstance().getNetUtils().post()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, Object.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }


    /**
     * 获取账户信息
     */
    public void getAccount(final HttpBack<AccountInfoBean> httpBack) {
        final String url = getServerUrl(R.string.getAccount);
        final Map<String, String> params = getReqParams(url);

        // Account information is fetched with a POST rather than a GET, carrying only the base
        // parameters. The reply is formatted as AccountInfoBean.
        m.getInstance().getNetUtils().post()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, AccountInfoBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 获取收藏列表
     */
    public void getCollectList(int pageIndex, int pageSize,
                               final HttpBack<GoodsListBean> httpBack) {
        final String url = getServerUrl(R.string.getCollectList);
        final Map<String, String> params = getReqParams(url);
        // String.valueOf turns the int paging arguments into text under pageindex and pagesize.
        // For example, 1 and 10 are sent as "1" and "10". The reply reuses GoodsListBean from the
        // category package.
        params.put("pageindex", String.valueOf(pageIndex));
        params.put("pagesize", String.valueOf(pageSize));

        m.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, GoodsListBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 积分订单列表
     */
    public void getPointOrder(String status, String pageIndex, String pageSize,
                              final HttpBack<PointOrderBean> httpBack) {
        final String url = getServerUrl(R.string.getPointorderlist);
        final Map<String, String> params = getReqParams(url);
        // All three values arrive as Strings and are sent unchanged. status, pageindex and
        // pagesize go out with no conversion or default.
        params.put("status", status);
        params.put("pageindex", pageIndex);
        params.put("pagesize", pageSize);

        m.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, PointOrderBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 积分订单详情
     *
     * @param id
     * @param httpBack
     */
    public void getPointOrderdetail(String id,
                                    final HttpBack<PointOrderBean> httpBack) {
        final String url = getServerUrl(R.string.getPointOrderdetail);
        final Map<String, String> params = getReqParams(url);
        // The id argument is sent under orderid, not id as in the regular order detail call. The
        // reply type, PointOrderBean, is shared with the points-order list.
        params.put("orderid", id);

        m.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, PointOrderBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }


    /**
     * 积分订单收货
     *
     * @param orderid
     * @param httpBack
     */
    public void putPointOrderReceive(String orderid,
                                     final HttpBack<Object> httpBack) {
        // The resource is R.string.putPointComfirmreceive. The request and the Object result have
        // the same shape as regular order receipt.
        final String url = getServerUrl(R.string.putPointComfirmreceive);
        final Map<String, String> params = getReqParams(url);
        params.put("orderid", orderid);

        m.getInstance().getNetUtils().post()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, Object.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }


    /**
     * 积分订单删除
     *
     * @param orderid
     * @param httpBack
     */
    public void putPointDelorder(String orderid,
                                 final HttpBack<Object> httpBack) {
        final String url = getServerUrl(R.string.putPointDelorder);
        final Map<String, String> params = getReqParams(url);
        // Points-order deletion posts orderid and formats an Object result. The regular
        // putOrderDel uses the same key but requests a String.
        params.put("orderid", orderid);

        m.getInstance().getNetUtils().post()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, Object.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }


    /**
     * 积分商城下单
     */
    public void addpointorder(int count, int point, int receiveaddrid, int spuid, String rmark, final HttpBack<String> httpBack) {
        final String url = getServerUrl(R.string.addpointorder);
        final Map<String, String> params = getReqParams(url);
        // The four int arguments are converted by concatenation. For example, count 2, point 300,
        // address 7 and spuid 45 become "2", "300", "7" and "45". rmark is put as given, without a
        // null check.
        params.put("count", count + "");
        params.put("point", point + "");
        params.put("receiveaddrid", receiveaddrid + "");
        params.put("spuid", spuid + "");
        params.put("rmark", rmark);

        m.getInstance().getNetUtils().post()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 积分订单支付
     *
     * @param orderNum
     * @param httpBack
     */
    public void getPointOrderPrice(String orderNum,
                                   final HttpBack<String> httpBack) {
        final String url = getServerUrl(R.string.getPointOrderPrice);
        final Map<String, String> params = getReqParams(url);
        // This call uses the camelCase key orderNum, unlike the lowercase keys used elsewhere in
        // this class, and it is sent as a GET. The reply is requested as String.
        params.put("orderNum", orderNum);

        m.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }


    /**
     * 拼团订单
     *
     * @param page
     * @param size
     * @param status 订单状态
     * @param httpBack
     */
    public void getTgList(String page,
                          String size,
                          int status,
                          final HttpBack<GroupOrderBean> httpBack) {
        final String url = getServerUrl(R.string.getTgList);
        final Map<String, String> params = getReqParams(url);
        // page and size are Strings passed as given, while status is an int concatenated to text.
        // For example, status 0 is sent as "0".
        params.put("page", page);
        params.put("size", size);
        params.put("status", status + "");

        m.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, GroupOrderBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 查询浏览历史
     */
    public void getBrowseList(final HttpBack<BrowseListBean> httpBack) {
        // Browsing history is fetched with a GET carrying no extra keys, and the reply is
        // formatted as BrowseListBean.
        final String url = getServerUrl(R.string.getBrowseList);
        final Map<String, String> params = getReqParams(url);

        m.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, BrowseListBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 开具发票
     */
    public void putAddInvoice(String orderids, String invoicetitle, String invoicetype,
                              String price, String content, String address, String bank, String banknum,
                              String email, String invoicenum, String invoicetitletype,
                              String receiveaddress, String receivename, String receivephone,
                              String regphone, final HttpBack<String> httpBack) {
        // Fifteen caller strings are copied one-to-one into the map. None of them is checked for
        // null or for consistency with the chosen invoice type before the POST.
        final String url = getServerUrl(R.string.putAddInvoice);
        final Map<String, String> params = getReqParams(url);
        params.put("orderids", orderids); //订单编号集合
        params.put("invoicetitle", invoicetitle); //发票抬头
        params.put("invoicetype", invoicetype); //发票类型 1=普通发票 2=增值税专用发票
        params.put("price", price); //开票的总金额
        params.put("content", content); //发票内容
        params.put("address", address); //地址
        params.put("bank", bank); //开户银行
        params.put("banknum", banknum); //银行账户
        params.put("email", email); //电子邮箱
        params.put("invoicenum", invoicenum); //发票号码
        params.put("invoicetitletype", invoicetitletype); //发票抬头类型
        params.put("receiveaddress", receiveaddress); //收票地址
        params.put("receivename", receivename); //收票人姓名
        params.put("receivephone", receivephone); //收票人电话
        params.put("regphone", regphone); //注册电话
        m.getInstance().getNetUtils().post()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        // From here to the end of the class, onSuccess skips setServerUrl and
                        // setParams. The BaseBean that reaches JsonFormatUtil in these methods
                        // therefore carries no endpoint or parameter text.
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }


    /**
     * 开具发票订单列表
     */
    public void getInvoiceOrderList(String type, final HttpBack<InvoiceOrderBean> httpBack) {
        // This is a GET with one filter key, type, and the reply is formatted as InvoiceOrderBean.
        final String url = getServerUrl(R.string.getInvoiceOrderList);
        final Map<String, String> params = getReqParams(url);
        params.put("type", type); //1=普通订单 2=积分订单
        m.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, InvoiceOrderBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 获取发票列表
     */
    public void getInvoiceList(final HttpBack<InvoiceBean> httpBack) {
        // The invoice list is fetched with base parameters only. Its reply type, InvoiceBean, is
        // shared with the detail call below.
        final String url = getServerUrl(R.string.getInvoiceList);
        final Map<String, String> params = getReqParams(url);
        m.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, InvoiceBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 获取发票详情
     */
    public void getInvoiceDetails(String invoiceid, final HttpBack<InvoiceBean> httpBack) {
        final String url = getServerUrl(R.string.getInvoiceDetails);
        final Map<String, String> params = getReqParams(url);
        // The detail lookup adds invoiceid and parses into InvoiceBean, the same class as the
        // list.
        params.put("invoiceid", invoiceid);//发票id
        m.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, InvoiceBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 获取会员信息
     */
    public void getVipcard(final HttpBack<VipInfoBean> httpBack) {
        // Membership data is fetched by GET with no extra keys. The reply is formatted as
        // VipInfoBean, which is imported from the adapter package rather than a bean package.
        final String url = getServerUrl(R.string.getVipcard);
        final Map<String, String> params = getReqParams(url);
        m.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, VipInfoBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 会员购买
     */
    public void putBuycard(String vipcardid,
                           final HttpBack<String> httpBack) {
        // The card purchase posts the card id and requests a String result.
        final String url = getServerUrl(R.string.putBuycard);
        final Map<String, String> params = getReqParams(url);
        params.put("vipcardid", vipcardid);//会员卡id
        m.getInstance().getNetUtils().post()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 获取未读消息总数
     */
    public void getMsgCount(final HttpBack<MsgCountBean> httpBack) {
        final String url = getServerUrl(R.string.getMsgCount);
        final Map<String, String> params = getReqParams(url);
        // The unread count is fetched with a POST carrying only the base parameters. The reply is
        // formatted as MsgCountBean.
        m.getInstance().getNetUtils().post()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, MsgCountBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 标记运营消息为已读
     */
    public void putReadTsMessage(String messageid,
                                 final HttpBack<String> httpBack) {
        // Marking a message as read posts the messageid key and requests a String result.
        final String url = getServerUrl(R.string.putReadTsMessage);
        final Map<String, String> params = getReqParams(url);
        params.put("messageid", messageid);//消息id
        m.getInstance().getNetUtils().post()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 删除消息
     */
    public void putDelMessage(String messageid,
                              final HttpBack<String> httpBack) {
        final String url = getServerUrl(R.string.putDelMessage);
        final Map<String, String> params = getReqParams(url);
        // Deletion uses the same messageid key as marking a message read and differs only in the
        // resource id. Passing an id to the wrong method would delete instead of mark it, or the
        // reverse.
        params.put("messageid", messageid);//消息id
        m.getInstance().getNetUtils().post()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 运营消息
     *
     * @param pageindex
     * @param pagesize
     * @param httpBack
     */
    public void getMsgTslist(String pageindex, String pagesize,
                             final HttpBack<PtMsgBean> httpBack) {
        final String url = getServerUrl(R.string.getMsgTslist);
        final Map<String, String> params = getReqParams(url);
        // Paging keys are pageindex and pagesize, passed as caller Strings. The reply is formatted
        // as PtMsgBean.
        params.put("pageindex", pageindex);
        params.put("pagesize", pagesize);
        m.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, PtMsgBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 系统消息
     *
     * @param pageindex
     * @param pagesize
     * @param httpBack
     */
    public void getMsgXtlist(String pageindex, String pagesize,
                             final HttpBack<SystemMsgBean> httpBack) {
        final String url = getServerUrl(R.string.getMsgXtlist);
        final Map<String, String> params = getReqParams(url);
        // The request has the same paging shape as getMsgTslist but a different resource, and its
        // reply is formatted as SystemMsgBean.
        params.put("pageindex", pageindex);
        params.put("pagesize", pagesize);
        m.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, SystemMsgBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }


    /**
     * 消息详情
     */
    public void getMsgDetail(String messageid,
                             final HttpBack<MessageBean> httpBack) {
        final String url = getServerUrl(R.string.getMsgDetail);
        final Map<String, String> params = getReqParams(url);
        params.put("messageid", messageid);
        // The message detail is fetched with a POST keyed by messageid, and the reply is formatted
        // as MessageBean.
        m.getInstance().getNetUtils().post()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, MessageBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }


    /**
     * 获取订单数量
     */
    public void getOrderCount(final HttpBack<OrderCountBean> httpBack) {
        // Order counts are fetched by GET with only base parameters, and the reply is formatted as
        // OrderCountBean.
        final String url = getServerUrl(R.string.getOrderCount);
        final Map<String, String> params = getReqParams(url);
        m.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, OrderCountBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 意见反馈
     */
    public void putFeedback(String content,
                            final HttpBack<String> httpBack) {
        final String url = getServerUrl(R.string.putFeedback);
        final Map<String, String> params = getReqParams(url);
        params.put("content", content);//内容
        // The type value is fixed in code, so callers cannot choose it. Sending a different type
        // means changing this literal.
        params.put("type", "1");//类型 1=其余项目反馈 2=SpringCloud项目反馈
        m.getInstance().getNetUtils().post()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        final BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, final String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

}
