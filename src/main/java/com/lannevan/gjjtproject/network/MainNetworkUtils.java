/*
 * Wraps each server endpoint in one asynchronous request method; no state is kept between calls. A
 * call resolves the endpoint address from a string resource with getServerUrl and takes a
 * parameter map from getReqParams for that address. It then adds its own fields and queues the
 * request on the shared client from m.getInstance().getNetUtils() as a GET, a POST or a multipart
 * upload, and returns at once. In the success handler, fastjson parses the raw body into the
 * generic BaseBean envelope. Most handlers stamp that bean with the URL and a text form of the
 * sent parameters, then pass it to JsonFormatUtil with the payload class to deliver to httpBack.
 * Transport failures go straight to httpBack.onFailure, with the message run through getErrorMsg.
 */
package com.lannevan.gjjtproject.network;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.expand.m;
import com.lannevan.expand.network.response.RawResponseHandler;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.base.BaseBean;
import com.lannevan.gjjtproject.bean.main.AliPayBean;
import com.lannevan.gjjtproject.bean.main.AllAddressBean;
import com.lannevan.gjjtproject.bean.main.CityListBean;
import com.lannevan.gjjtproject.bean.main.UpdateBean;
import com.lannevan.gjjtproject.bean.main.UserBean;
import com.lannevan.gjjtproject.bean.main.WeChatBean;
import com.lannevan.gjjtproject.bean.mine.AddressListBean;
import com.lannevan.gjjtproject.enumer.FileTypeEnum;
import com.lannevan.gjjtproject.enumer.SmsEnum;

import java.io.File;
import java.util.Map;

/**
 * Description:首页接口
 */
public class MainNetworkUtils extends NetworkBaseUtils {

    /**
     * 短信验证码
     *
     * @param phone    手机号
     * @param smsEnum  短信类型
     * @param httpBack
     */
    public void sendSms(String phone, SmsEnum smsEnum, String clientType, final HttpBack<String> httpBack) {
        // Resolves the address from the sendSms string resource and sends it as a GET. The phone,
        // client type and SMS type travel as query parameters alongside whatever getReqParams
        // already put in the map. The method returns as soon as the request is queued, and the
        // outcome reaches httpBack later on the handler.
        String url = getServerUrl(R.string.sendSms);
        final Map params = getReqParams(url);
        params.put("phone", phone);
        params.put("clienttype", clientType);
        // The enum's numeric value becomes text by concatenation with an empty string. A null
        // smsEnum throws NullPointerException here, before anything is sent.
        params.put("smstype", smsEnum.value() + "");

        // The anonymous handler reads url and params. So params is declared final and url must
        // never be reassigned after its first assignment, or the code stops compiling.
        m.getInstance().getNetUtils().get()
                .url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                // The body is first parsed only as the BaseBean envelope. Decoding into the
                // payload type, String here, happens inside JsonFormatUtil, which receives the
                // class as its third argument.
                BaseBean bean = JSONObject.parseObject(rawResponse, BaseBean.class);
                // The envelope carries the request address and the parameter text into the
                // formatter, so anything it reports can be tied to the exact request. getParamsStr
                // is given null as its first argument and the same map that was sent.
                bean.setServerUrl(url);
                bean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(bean, httpBack, String.class);
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                // Transport failures skip parsing entirely. The status code is passed through
                // unchanged and only the message goes through getErrorMsg.
                httpBack.onFailure(code, getErrorMsg(errorMessage));
            }
        });
    }

    /**
     * 密码登录
     *
     * @param phone    手机号
     * @param pwd      密码
     * @param httpBack
     */
    public void putPwdLoginData(String phone, String pwd, final HttpBack<UserBean> httpBack) {
        // Password login is sent as a POST with the phone and password. The payload is decoded
        // into UserBean, so on success httpBack receives the user record rather than a plain
        // string.
        String url = getServerUrl(R.string.putPwdLogin);
        final Map params = getReqParams(url);
        params.put("phone", phone);
        // The password is put into the map exactly as given. This method does no hashing, trimming
        // or empty check.
        params.put("password", pwd);

        m.getInstance().getNetUtils().post()
                .url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean bean = JSONObject.parseObject(rawResponse, BaseBean.class);
                bean.setServerUrl(url);
                bean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(bean, httpBack, UserBean.class);
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                httpBack.onFailure(code, getErrorMsg(errorMessage));
            }
        });
    }

    /**
     * 手机直接登录
     *
     * @param phone    手机号
     * @param code     验证码
     * @param httpBack
     */
    public void putSmsLoginData(String phone, String code, final HttpBack<UserBean> httpBack) {
        // Works like password login, but the verification code goes under the key "code" instead
        // of a password. The payload is again decoded into UserBean.
        String url = getServerUrl(R.string.putSmsLogin);
        final Map params = getReqParams(url);
        params.put("phone", phone);
        params.put("code", code);

        m.getInstance().getNetUtils().post()
                .url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean bean = JSONObject.parseObject(rawResponse, BaseBean.class);
                bean.setServerUrl(url);
                bean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(bean, httpBack, UserBean.class);
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                httpBack.onFailure(code, getErrorMsg(errorMessage));
            }
        });
    }

    /**
     * 注册短信验证
     *
     * @param phone    手机号
     * @param code     验证码
     * @param httpBack
     */
    public void registerCheck(String phone, String code, final HttpBack<String> httpBack) {
        // Posts only the phone and the code for a registration check. The reply payload is decoded
        // as a String and no user record is produced here.
        String url = getServerUrl(R.string.registerCheck);
        final Map params = getReqParams(url);
        params.put("phone", phone);
        params.put("code", code);

        m.getInstance().getNetUtils().post()
                .url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean bean = JSONObject.parseObject(rawResponse, BaseBean.class);
                bean.setServerUrl(url);
                bean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(bean, httpBack, String.class);
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                httpBack.onFailure(code, getErrorMsg(errorMessage));
            }
        });
    }

    /**
     * 注册
     *
     * @param code         验证码
     * @param phone        电话
     * @param pwd          密码
     * @param pwdAgain     再次输入密码
     * @param pCode
     * @param httpBack
     */
    public void putRegisterData(String code, String phone, String pwd, String pwdAgain,String pCode, final HttpBack<UserBean> httpBack) {
        // Posts the registration form with five fields and decodes the reply into UserBean.
        // Nothing here compares pwd with pwdAgain; both are sent unchanged.
        String url = getServerUrl(R.string.putRegister);
        final Map params = getReqParams(url);
        params.put("code", code);
        params.put("phone", phone);
        params.put("pwd", pwd);
        // The key is sent spelled exactly "pwdagein", just as in putForgetData and
        // putThirdLoginData. Renaming it in one method changes only that method's request.
        params.put("pwdagein", pwdAgain);
        // pCode is always put, whether or not it is null, unlike the null-guarded fields in
        // putThirdLoginData.
        params.put("pcode",pCode);

        m.getInstance().getNetUtils().post()
                .url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean bean = JSONObject.parseObject(rawResponse, BaseBean.class);
                bean.setServerUrl(url);
                bean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(bean, httpBack, UserBean.class);
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                httpBack.onFailure(code, getErrorMsg(errorMessage));
            }
        });
    }

    /**
     * 忘记密码
     *
     * @param phone        电话
     * @param code        验证码
     * @param pwd        密码
     * @param pwdAgain        再次输入密码
     * @param httpBack
     */
    public void putForgetData(String phone,String code, String pwd, String pwdAgain, final HttpBack<String> httpBack) {
        // Resets a password by POST with the phone, code and both password entries, using the same
        // keys as registration. The payload comes back as a String.
        String url = getServerUrl(R.string.putForgetData);
        final Map params = getReqParams(url);
        params.put("phone", phone);
        params.put("code", code);
        params.put("pwd", pwd);
        params.put("pwdagein", pwdAgain);

        m.getInstance().getNetUtils().post()
                .url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean bean = JSONObject.parseObject(rawResponse, BaseBean.class);
                bean.setServerUrl(url);
                bean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(bean, httpBack, String.class);
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                httpBack.onFailure(code, getErrorMsg(errorMessage));
            }
        });
    }

    /**
     * 第三方登录
     *
     * @param phone        电话
     * @param code         验证码
     * @param type         类型
     * @param pwd          密码
     * @param pwdAgain     再次输入密码
     * @param httpBack
     */
    public void putThirdLoginData(String openId, String phone, String code,
                                  String type, String imgUrl, String nickname,
                                  String pwd, String pwdAgain,String pCode, String loginType, final HttpBack<UserBean> httpBack) {
        // Posts a third-party login or binding request and decodes the reply into UserBean. Its
        // parameter list is long and every parameter is a String, so swapping two arguments at a
        // call site compiles and silently sends the wrong values.
        String url = getServerUrl(R.string.putThirdlogin);
        final Map params = getReqParams(url);
        // Only code, phone, imgUrl and nickname are skipped when null, so callers can leave them
        // out by passing null. For example, a call with only openId, type and loginType set still
        // puts all six unconditional keys (openid, type, pwd, pwdagein, pcode, logintype), with
        // null values for the password fields.
        if (code != null) {
            params.put("code", code);
        }
        if (phone != null) {
            params.put("phone", phone);
        }
        if (imgUrl != null) {
            params.put("imgurl", imgUrl);
        }
        if (nickname != null) {
            params.put("nickname", nickname);
        }
        // These six keys are put on every call, with no null check.
        params.put("openid", openId);
        params.put("type", type);
        params.put("pwd", pwd);
        params.put("pwdagein", pwdAgain);
        params.put("pcode", pCode);
        params.put("logintype",loginType);

        m.getInstance().getNetUtils().post()
                .url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                // Unlike the other handlers in this class, the parsed bean goes straight to the
                // formatter here, without the request URL or parameter text set on it.
                BaseBean bean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtil().format(bean, httpBack, UserBean.class);
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                httpBack.onFailure(code, getErrorMsg(errorMessage));
            }
        });
    }

    /**
     * 上传图片
     *
     * @param fileType 文件类型
     * @param files    文件集合
     * @param httpBack
     */
    public void putUploadFile(FileTypeEnum fileType, Map<String, File> files, final HttpBack<String> httpBack) {
        // Sends a multipart upload in which the files map travels next to the usual form
        // parameters. The reply payload is decoded as a String.
        String url = getServerUrl(R.string.putUploadFile);
        final Map params = getReqParams(url);
        // relationtype is the enum's numeric value turned into text. A null fileType throws
        // NullPointerException before the upload starts.
        params.put("relationtype", fileType.value() + "");

        // The files map is handed to the upload builder as the caller built it, so its keys and
        // its File entries come from the caller, not from this method.
        m.getInstance().getNetUtils().upload()
                .url(url).params(params).files(files).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean bean = JSONObject.parseObject(rawResponse, BaseBean.class);
                bean.setServerUrl(url);
                bean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(bean, httpBack, String.class);
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                httpBack.onFailure(code, getErrorMsg(errorMessage));
            }
        });
    }

    /**
     * 新增收货地址
     *
     * @param provinceName 省份名称
     * @param provinceCode 省份编码
     * @param cityName     城市名称
     * @param cityCode     城市编码
     * @param areaName     地区名称
     * @param areaCode     地区编码
     * @param address      具体地址
     * @param name         收货人
     * @param mobile       电话号码
     * @param isDefault    是否是默认地址
     * @param sign         地址标签，1：家  2：学校  3：公司  4：其他
     * @param httpBack
     */
    public void addAddressData(String provinceName, String provinceCode, String cityName, String cityCode,
                               String areaName, String areaCode, String address, String name, String mobile, String isDefault, String sign, final HttpBack<String> httpBack) {
        // Posts a new delivery address with eleven fields. Each value is a String put in as given,
        // and the order of the puts has no effect on the map.
        String url = getServerUrl(R.string.addAddressData);
        final Map params = getReqParams(url);
        params.put("address", address);
        params.put("areaname", areaName);
        params.put("cityname", cityName);
        params.put("isdefault", isDefault);
        params.put("mobile", mobile);
        params.put("name", name);
        params.put("provincename", provinceName);
        params.put("areacode", areaCode);
        params.put("citycode", cityCode);
        params.put("provincecode", provinceCode);
        // sign is sent without checking it against the 1 to 4 labels listed in the method's doc,
        // so any string reaches the server.
        params.put("sign", sign);

        m.getInstance().getNetUtils().post()
                .url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean bean = JSONObject.parseObject(rawResponse, BaseBean.class);
                bean.setServerUrl(url);
                bean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(bean, httpBack, String.class);
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                httpBack.onFailure(code, getErrorMsg(errorMessage));
            }
        });
    }

    /**
     * 获取收货地址列表
     *
     * @param httpBack
     */
    public void getAddressList(final HttpBack<AddressListBean> httpBack) {
        // Sends a GET that carries only what getReqParams placed in the map for this address. The
        // reply is decoded into AddressListBean.
        String url = getServerUrl(R.string.getAddressList);
        final Map params = getReqParams(url);

        m.getInstance().getNetUtils().get()
                .url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean bean = JSONObject.parseObject(rawResponse, BaseBean.class);
                bean.setServerUrl(url);
                bean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(bean, httpBack, AddressListBean.class);
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                httpBack.onFailure(code, getErrorMsg(errorMessage));
            }
        });
    }

    /**
     * 删除收货地址
     *
     * @param id       地址唯一标识
     * @param httpBack
     */
    public void putAddressDelete(String id, final HttpBack<String> httpBack) {
        // Deletes an address by POSTing its id, and the payload returns as a String. The id is not
        // checked for null or empty.
        String url = getServerUrl(R.string.putAddressDelete);
        final Map params = getReqParams(url);
        params.put("id", id);

        m.getInstance().getNetUtils().post()
                .url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean bean = JSONObject.parseObject(rawResponse, BaseBean.class);
                bean.setServerUrl(url);
                bean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(bean, httpBack, String.class);
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                httpBack.onFailure(code, getErrorMsg(errorMessage));
            }
        });
    }

    /**
     * 设置默认收货地址
     *
     * @param id       收货地址唯一码
     * @param httpBack
     */
    public void putAddressDefault(String id, final HttpBack<String> httpBack) {
        // Has the same shape as putAddressDelete; the two differ only in the string resource that
        // picks the endpoint. Using the wrong resource would send the id to the other action.
        String url = getServerUrl(R.string.putAddressDefault);
        final Map params = getReqParams(url);
        params.put("id", id);

        m.getInstance().getNetUtils().post()
                .url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean bean = JSONObject.parseObject(rawResponse, BaseBean.class);
                bean.setServerUrl(url);
                bean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(bean, httpBack, String.class);
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                httpBack.onFailure(code, getErrorMsg(errorMessage));
            }
        });
    }

    /**
     * 获取默认收货地址
     *
     * @param httpBack
     */
    public void getPayaddress(final HttpBack<AddressListBean> httpBack) {
        // Fetches the default address with a GET that adds no parameters of its own. It decodes
        // into AddressListBean, the same type as getAddressList, so callers read both replies
        // through one class.
        String url = getServerUrl(R.string.getPayaddress);
        final Map params = getReqParams(url);

        m.getInstance().getNetUtils().get()
                .url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean bean = JSONObject.parseObject(rawResponse, BaseBean.class);
                bean.setServerUrl(url);
                bean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(bean, httpBack, AddressListBean.class);
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                httpBack.onFailure(code, getErrorMsg(errorMessage));
            }
        });
    }

    /**
     * 修改收货地址
     *
     * @param id           地址主键
     * @param provinceName 省份名称
     * @param provinceCode 省份编码
     * @param cityName     城市名称
     * @param cityCode     城市编码
     * @param areaName     地区名称
     * @param areaCode     地区编码
     * @param address      具体地址
     * @param name         收货人
     * @param mobile       电话号码
     * @param isDefault    是否是默认地址
     * @param sign         地址标签，1：家  2：学校  3：公司  4：其他
     * @param httpBack
     */
    public void editAddressData(String id, String provinceName, String provinceCode, String cityName, String cityCode,
                                String areaName, String areaCode, String address, String name, String mobile, String isDefault, String sign, final HttpBack<String> httpBack) {
        // Sends the same eleven fields as addAddressData plus the address id, all by POST. When a
        // key changes in one of the two methods, the other has to change as well so adding and
        // editing stay consistent.
        String url = getServerUrl(R.string.editAddressData);
        final Map params = getReqParams(url);
        params.put("address", address);
        params.put("areaname", areaName);
        params.put("cityname", cityName);
        // The id picks which stored address is overwritten. It is put even when null, just as
        // every other field here is.
        params.put("id", id);
        params.put("isdefault", isDefault);
        params.put("mobile", mobile);
        params.put("name", name);
        params.put("provincename", provinceName);
        params.put("areacode", areaCode);
        params.put("citycode", cityCode);
        params.put("provincecode", provinceCode);
        params.put("sign", sign);

        m.getInstance().getNetUtils().post()
                .url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean bean = JSONObject.parseObject(rawResponse, BaseBean.class);
                bean.setServerUrl(url);
                bean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(bean, httpBack, String.class);
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                httpBack.onFailure(code, getErrorMsg(errorMessage));
            }
        });
    }

    /**
     * 获取所有的省、市、区信息
     *
     * @param httpBack
     */
    public void getAllAreaDate(final HttpBack<AllAddressBean> httpBack) {
        // Fetches the whole province, city and area tree with a GET that adds no parameters of its
        // own. The reply is decoded into AllAddressBean.
        String url = getServerUrl(R.string.getAllAreaDate);
        final Map params = getReqParams(url);

        m.getInstance().getNetUtils().get()
                .url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean bean = JSONObject.parseObject(rawResponse, BaseBean.class);
                bean.setServerUrl(url);
                bean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(bean, httpBack, AllAddressBean.class);
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                httpBack.onFailure(code, getErrorMsg(errorMessage));
            }
        });
    }

    /**
     * 获取市、区信息
     *
     * @param provinceCode
     * @param httpBack
     */
    public void getCityList(String provinceCode, final HttpBack<CityListBean> httpBack) {
        String url = getServerUrl(R.string.getCityList);
        final Map params = getReqParams(url);
        // This key is camel-case "provinceCode", unlike the lowercase keys used everywhere else in
        // this class. It is sent exactly as written.
        params.put("provinceCode", provinceCode);

        m.getInstance().getNetUtils().get()
                .url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean bean = JSONObject.parseObject(rawResponse, BaseBean.class);
                bean.setServerUrl(url);
                bean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(bean, httpBack, CityListBean.class);
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                httpBack.onFailure(code, getErrorMsg(errorMessage));
            }
        });
    }

    /**
     * 获取支付宝参数
     *
     * @param type
     * @param httpBack
     */
    public void getalipayconfig(String type, final HttpBack<AliPayBean> httpBack) {
        // Sends the type as a GET parameter and decodes the reply into AliPayBean for the payment
        // setup.
        String url = getServerUrl(R.string.getAlipayconfig);
        final Map params = getReqParams(url);
        params.put("type", type);

        m.getInstance().getNetUtils().get()
                .url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean bean = JSONObject.parseObject(rawResponse, BaseBean.class);
                bean.setServerUrl(url);
                bean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(bean, httpBack, AliPayBean.class);
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                httpBack.onFailure(code, getErrorMsg(errorMessage));
            }
        });
    }

    /**
     * 获取微信参数
     *
     * @param groupNum
     * @param httpBack
     */
    public void getWechatpay(String groupNum, String type, final HttpBack<WeChatBean> httpBack) {
        // Sends the order group number and type as GET parameters and decodes the reply into
        // WeChatBean.
        String url = getServerUrl(R.string.getWechatpay);
        final Map params = getReqParams(url);
        params.put("groupnum", groupNum);
        params.put("type",type);

        m.getInstance().getNetUtils().get()
                .url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean bean = JSONObject.parseObject(rawResponse, BaseBean.class);
                bean.setServerUrl(url);
                bean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(bean, httpBack, WeChatBean.class);
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                httpBack.onFailure(code, getErrorMsg(errorMessage));
            }
        });
    }

    /**
     * 查看拼团金额
     *
     * @param grouponCode
     * @param httpBack
     */
    public void getMoney(String grouponCode, final HttpBack<String> httpBack) {
        // Looks up a group-buy amount by grouponcode with a GET. The amount comes back as a String
        // payload, and no numeric parsing happens here.
        String url = getServerUrl(R.string.getMoney);
        final Map params = getReqParams(url);
        params.put("grouponcode", grouponCode);

        m.getInstance().getNetUtils().get()
                .url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean bean = JSONObject.parseObject(rawResponse, BaseBean.class);
                bean.setServerUrl(url);
                bean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(bean, httpBack, String.class);
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                httpBack.onFailure(code, getErrorMsg(errorMessage));
            }
        });
    }

    /**
     * 获取支付参数
     *
     * @param payType  1:余额支付     2:支付宝支付     3:微信支付
     * @param groupNum 团队订单编号
     * @param type     订单类型   1:普通订单 2：拼团   3:vip会员购买订单    4：自学书包积分订单
     */
    public void getPayParam(String groupNum, String payType, String type, final HttpBack<String> httpBack) {
        // Arguments arrive in the order groupNum, payType, type, which differs from the order in
        // the doc comment. Since all three are Strings, passing them in the doc's order compiles
        // and swaps the values. Neither code is checked against the ranges in the doc.
        String url = getServerUrl(R.string.getPayParam);
        final Map params = getReqParams(url);
        params.put("groupnum", groupNum);
        params.put("paytype", payType);
        params.put("type", type);
        m.getInstance().getNetUtils().get().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean bean = JSONObject.parseObject(rawResponse, BaseBean.class);
                bean.setServerUrl(url);
                bean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(bean, httpBack, String.class);
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                httpBack.onFailure(code, getErrorMsg(errorMessage));
            }
        });

    }

    /**
     * 获取支付自学书包积分参数
     *
     * @param payType  1:余额支付     2:支付宝支付     3:微信支付
     * @param groupNum 团队订单编号
     */
    public void getPointPayParam(String groupNum, String payType, final HttpBack<String> httpBack) {

        // Behaves like getPayParam with type fixed to "4", but it resolves a different string
        // resource for the address. For example, getPointPayParam("G1", "2", cb) sends
        // groupnum=G1, paytype=2 and type=4.
        String url = getServerUrl(R.string.getPointPayParam);
        final Map params = getReqParams(url);
        params.put("groupnum", groupNum);
        params.put("paytype", payType);
        params.put("type", "4");

        m.getInstance().getNetUtils().get().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean bean = JSONObject.parseObject(rawResponse, BaseBean.class);
                bean.setServerUrl(url);
                bean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(bean, httpBack, String.class);
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                httpBack.onFailure(code, getErrorMsg(errorMessage));
            }
        });


    }

    /**
     * 获取支付订单信息详情
     *
     * @param groupCode 团队订单编号
     * @param httpBack
     */
    public void getorderpaystatus(String groupCode,final HttpBack<String> httpBack) {
        // Sent as a POST even though the name starts with "get". Only groupcode is added, and the
        // status arrives as a String payload.
        String url = getServerUrl(R.string.getorderpaystatus);
        final Map params = getReqParams(url);
        params.put("groupcode", groupCode);

        m.getInstance().getNetUtils().post()
                .url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean bean = JSONObject.parseObject(rawResponse, BaseBean.class);
                bean.setServerUrl(url);
                bean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(bean, httpBack, String.class);
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                httpBack.onFailure(code, getErrorMsg(errorMessage));
            }
        });
    }

    /**
     * 拼团订单支付编号
     *
     * @param groupCode 订单编号
     * @param httpBack
     */
    public void getgrouporderpaystatus(String groupCode,final HttpBack<String> httpBack) {
        // Has the same body as getorderpaystatus except for the resource, so the endpoint choice
        // alone separates group-buy orders from ordinary ones.
        String url = getServerUrl(R.string.getgrouporderpaystatus);
        final Map params = getReqParams(url);
        params.put("groupcode", groupCode);

        m.getInstance().getNetUtils().post()
                .url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean bean = JSONObject.parseObject(rawResponse, BaseBean.class);
                bean.setServerUrl(url);
                bean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(bean, httpBack, String.class);
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                httpBack.onFailure(code, getErrorMsg(errorMessage));
            }
        });
    }

    /**
     * vip会员订单编号
     *
     * @param groupCode
     * @param httpBack
     */
    public void getviporderpaystatus(String groupCode,final HttpBack<String> httpBack) {
        // Has the same shape again, with the address taken from the getviporderpaystatus resource.
        // The payload returns as a String.
        String url = getServerUrl(R.string.getviporderpaystatus);
        final Map params = getReqParams(url);
        params.put("groupcode", groupCode);

        m.getInstance().getNetUtils().post()
                .url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean bean = JSONObject.parseObject(rawResponse, BaseBean.class);
                bean.setServerUrl(url);
                bean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(bean, httpBack, String.class);
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                httpBack.onFailure(code, getErrorMsg(errorMessage));
            }
        });
    }

    /**
     * 获取版本更新信息
     *
     * @param httpBack
     */
    public void getUpdateData(final HttpBack<UpdateBean> httpBack) {
        // Requests version information with a GET and type fixed to "0", which callers cannot
        // change. The reply is decoded into UpdateBean.
        String url = getServerUrl(R.string.getVersionInfo);
        final Map params = getReqParams(url);
        params.put("type", "0");

        m.getInstance().getNetUtils().get().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean bean = JSONObject.parseObject(rawResponse, BaseBean.class);
                bean.setServerUrl(url);
                bean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(bean, httpBack, UpdateBean.class);
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                httpBack.onFailure(code, getErrorMsg(errorMessage));
            }
        });
    }
}
